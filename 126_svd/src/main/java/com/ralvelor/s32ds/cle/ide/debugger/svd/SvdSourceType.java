package com.ralvelor.s32ds.cle.ide.debugger.svd;

/**
 * Kind of a register description file named by a debug launch.
 */
public enum SvdSourceType {
	/** CMSIS-SVD file of the device peripherals. */
	SVD,
	/** ARM core peripherals (SVD format). */
	ARM,
	/** ARM system registers (SVD format, addresses are not shown). */
	SYS,
	/** Control and status registers of the core. */
	CSR,
	/** Control and status registers of a simulated core. */
	CSR_SIM
}
