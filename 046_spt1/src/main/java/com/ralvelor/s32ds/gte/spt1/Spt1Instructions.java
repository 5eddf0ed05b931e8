/*
 * Holds the mnemonic strings for every SPT1 instruction form, extending the shared
 * SptProgramInstructions. A variant is named by appending suffixes such as .ind, .immed and .adptv
 * to the base name.
 */
package com.ralvelor.s32ds.gte.spt1;

import com.ralvelor.s32ds.gte.sptprogram.SptProgramInstructions;

public abstract class Spt1Instructions extends SptProgramInstructions
{
	public static final String ADD_NAME = "add";
	public static final String ADD_IMMED_NAME = "add.immed";
	public static final String COPY_NAME = "copy";
	public static final String COPY_IND_NAME = "copy.ind";
	public static final String EVT_NAME = "evt";
	public static final String FIR_NAME = "fir";
	public static final String FIR_IND_NAME = "fir.ind";
	public static final String GET_NAME = "get";
	public static final String GET_IND_NAME = "get.ind";
	public static final String PDMA_NAME = "pdma";
	public static final String PDMA_IND_NAME = "pdma.ind";
	public static final String RDX2_NAME = "rdx2";
	public static final String RDX2_IND_NAME = "rdx2.ind";
	/**
	 * The indirect adaptive form orders its suffixes as .ind.adptv, giving rdx2.ind.adptv, not
	 * rdx2.adptv.ind.
	 */
	public static final String RDX2_ADPTV_NAME = "rdx2.adptv";
	public static final String RDX2_ADPTV_IND_NAME = "rdx2.ind.adptv";
	public static final String RDX4_NAME = "rdx4";
	public static final String RDX4_IND_NAME = "rdx4.ind";
	public static final String RDX4_ADPTV_NAME = "rdx4.adptv";
	public static final String RDX4_ADPTV_IND_NAME = "rdx4.ind.adptv";
	public static final String SET_NAME = "set";
	/**
	 * set is the only base here with both an .immed and an .ind form; add has only .immed.
	 */
	public static final String SET_IMMED_NAME = "set.immed";
	public static final String SET_IND_NAME = "set.ind";
	public static final String WIN_NAME = "win";
	public static final String WIN_IND_NAME = "win.ind";
}
