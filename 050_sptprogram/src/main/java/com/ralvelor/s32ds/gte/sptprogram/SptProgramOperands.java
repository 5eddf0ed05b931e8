package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Basic SPT operand names that might be used in more than one class.
 */
public abstract class SptProgramOperands {
	/**
	 * Adptv operand name.
	 */
	public final static String ADPTV_NAME = "adptv"; 
	/**
	 * Adptv_shft operand name.
	 */
	public final static String ADPTV_SHFT_NAME = "adptv_shft";
	/**
	 * Bin_sz operand name.
	 */
	public final static String BIN_SZ_NAME = "bin_sz";
	/**
	 * Cp_type operand name.
	 */
	public final static String CP_TYPE_NAME = "cp_type";
	/**
	 * Cyc_extn operand name.
	 */
	public final static String CYC_EXTN_NAME = "cyc_extn";
	/**
	 * Data_packing operand name.
	 */
	public final static String DATA_PACKING_NAME = "data_packing";
	/**
	 * Dat_sz operand name.
	 */
	public final static String DAT_SZ_NAME = "dat_sz";
	/**
	 * Ev_lvl operand name.
	 */
	public final static String EV_LVL_NAME = "ev_lvl";
	/**
	 * Ev_reset operand name.
	 */
	public final static String EV_RESET_NAME = "ev_reset";
	/**
	 * Ev_tr operand name.
	 */
	public final static String EV_TR_NAME = "ev_tr";
	/**
	 * Evt_ev operand name.
	 */
	public final static String EVT_EV_NAME = "evt_ev";
	/**
	 * Fft16 operand name.
	 */
	public final static String FFT16_NAME = "fft16";
	/**
	 * Fft_rnd operand name.
	 */
	public final static String FFT_RND_NAME = "fft_rnd";
	/**
	 * Hist_mode operand name.
	 */
	public final static String HIST_MODE_NAME = "hist_mode";
	/**
	 * Identifier operand name.
	 */
	public final static String IDENTIFIER_NAME = "identifier";
	/**
	 * Im_re operand name.
	 */
	public final static String IM_RE_NAME = "im_re";
	/**
	 * In_dattyp operand name.
	 */
	public final static String IN_DATTYP_NAME = "in_dattyp";
	/**
	 * In_pack operand name.
	 */
	public final static String IN_PACK_NAME = "in_pack";
	/**
	 * In_tag operand name.
	 */
	public final static String IN_TAG_NAME = "in_tag";
	/**
	 * Ip_pack operand name.
	 */
	public final static String IP_PACK_NAME = "ip_pack";
	/**
	 * Lp_cnt operand name.
	 */
	public final static String LP_CNT_NAME = "lp_cnt";
	/**
	 * Maxsn_sel operand name.
	 */
	public final static String MAXSN_SEL_NAME = "maxsn_sel";
	/**
	 * Mca_mod operand name.
	 */
	public final static String MCA_MOD_NAME = "mca_mod";
	/**
	 * Modulo_val operand name.
	 */
	public final static String MODULO_VAL_NAME = "modulo_val";
	/**
	 * Mult_mode operand name.
	 */
	public final static String MULT_MODE_NAME = "mult_mode";
	/**
	 * Op_pack operand name.
	 */
	public final static String OP_PACK_NAME = "op_pack";
	/**
	 * Op_sq1 operand name.
	 */
	public final static String OP_SQ1_NAME = "op_sq1";
	/**
	 * Op_sq2s1 operand name.
	 */
	public final static String OP_SQ2S1_NAME = "op_sq2s1";
	/**
	 * Op_sq2s3 operand name.
	 */
	public final static String OP_SQ2S3_NAME = "op_sq2s3";
	/**
	 * Pack_en operand name.
	 */
	public final static String PACK_EN_NAME = "pack_en";
	/**
	 * Pre_proc operand name.
	 */
	public final static String PRE_PROC_NAME = "pre_proc";
	/**
	 * Quad_ext operand name.
	 */
	public final static String QUAD_EXT_NAME = "quad_ext";
	/**
	 * Real_fft operand name.
	 */
	public final static String REAL_FFT_NAME = "real_fft";
	/**
	 * Re_im_coeff operand name.
	 */
	public final static String RE_IM_COEFF_NAME = "re_im_coeff";
	/**
	 * Repeat operand name.
	 */
	public final static String REPEAT_NAME = "repeat";
	/**
	 * Rst_acc operand name.
	 */
	public final static String RST_ACC_NAME = "rst_acc";
	/**
	 * Rst_n_keep operand name.
	 */
	public final static String RST_N_KEEP_NAME = "rst_n_keep";
	/**
	 * Se operand name.
	 */
	public final static String SE_NAME = "se"; 
	/**
	 * Sel operand name.
	 */
	public final static String SEL_NAME = "sel";
	/**
	 * Shift operand name.
	 */
	public final static String SHIFT_NAME = "shift";
	/**
	 * Shift val operand name.
	 */
	public final static String SHIFT_VAL_NAME = "shft_val";
	/**
	 * Sync_async operand name.
	 */
	public final static String SYNC_ASYNC_NAME = "sync_async";
	/**
	 * Tag operand name.
	 */
	public final static String TAG_NAME = "tag";
	/**
	 * Tag_n_bitfld operand name.
	 */
	public final static String TAG_N_BITFLD_NAME = "tag_n_bitfld";
	/**
	 * Thld_cmp operand name.
	 */
	public final static String THLD_CMP_NAME = "thld_cmp";
	/**
	 * Trans_type operand name.
	 */
	public final static String TRANS_TYPE_NAME = "trans_type";
	/**
	 * Tw_ovs operand name.
	 */
	public final static String TW_OVS_NAME = "tw_ovs";
	/**
	 * Wait_ev operand name.
	 */
	public final static String WAIT_EV_NAME = "wait_ev";
	/**
	 * Watchdog mode operand name.
	 */
	public final static String WATCHDOG_MODE_NAME = "mode";
	/**
	 * Win operand name.
	 */
	public final static String WIN_NAME = "win";
	/**
	 * Win_type operand name.
	 */
	public final static String WIN_TYPE_NAME = "win_type";
}
