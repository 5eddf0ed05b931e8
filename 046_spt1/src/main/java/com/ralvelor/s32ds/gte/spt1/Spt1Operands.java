/*
 * Holds the operand-name strings used by SPT1 instructions, extending the shared
 * SptProgramOperands. Each constant maps a Java name to its lower-case, underscore-separated text.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramOperands;

public abstract class Spt1Operands extends SptProgramOperands
{
	/**
	 * The Java name abbreviates to OFST, but the string is spelled adptv_offset.
	 */
	public static final String ADPTV_OFST_NAME = "adptv_offset";
	public static final String ADPTV_WR_NAME = "adptv_wrnum";
	public static final String BLK_DEST_INC_NAME = "blk_dest_inc";
	public static final String BLK_SRC_INC_NAME = "blk_src_inc";
	/**
	 * Unlike the surrounding constants, these two carry no _NAME suffix, so search for them by
	 * value as well as by pattern.
	 */
	public static final String CC_IM = "cc_im";
	public static final String CC_RE = "cc_re";
	public static final String DEST_ADD_NAME = "dest_add";
	public static final String DEST_ADD_INC_NAME = "dest_add_inc";
	public static final String INIT_NAME = "init";
	public static final String IMM_DAT_NAME = "imm_dat";
	public static final String MASK_NAME = "mask";
	public static final String MCA_INC_NAME = "mca_inc";
	public static final String MODULO_VAL_NAME = "modulo_val";
	public static final String MULT_COEF_ADD_NAME = "mult_coef_add";
	public static final String NO_OF_TAPS_NAME = "no_of_taps";
	/**
	 * The opram_* and sysram_* names below share the memory-start, skip and continuous-address
	 * wording of the pdma instruction's getters.
	 */
	public static final String OPRAM_CONTINUOUS_ADDR_NAME = "opram_continuous_addr";
	public static final String OPRAM_MEM_START_ADDR_NAME = "opram_mem_start_addr";
	public static final String OPRAM_SKIP_ADDR_NAME = "opram_skip_addr";
	public static final String SHIFT_NAME = "shift";
	public static final String SRC_ADD_NAME = "src_add";
	public static final String SRC_ADD_INC_NAME = "src_add_inc";
	public static final String SRC_ADD_WR_NAME = "src_add_wr";
	public static final String SRC2_ADD_NAME = "src2_add";
	public static final String SYSRAM_CONTINUOUS_ADDR_NAME = "sysram_continuous_addr";
	public static final String SYSRAM_MEM_START_ADDR_NAME = "sysram_mem_start_addr";
	public static final String SYSRAM_OFFSET_WR_NUM_NAME = "sysram_offset_wr_num";
	public static final String SYSRAM_SKIP_ADDR_NAME = "sysram_skip_addr";
	public static final String TAP_COEF_ADD_NAME = "tap_coef_add";
	public static final String VEC_SZ_NAME = "vec_sz";
	public static final String VECTOR_LEN_NAME = "vector_len";
}
