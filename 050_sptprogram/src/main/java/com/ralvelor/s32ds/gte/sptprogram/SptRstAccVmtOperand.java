package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program operand of {@link SptRstAccVmt Spt Rst Acc Vmt} type.
 */
public interface SptRstAccVmtOperand extends SptEnumOperand {
	/**
	 * Gets Spt Rst Acc Vmt.
	 * @return Spt Rst Acc Vmt.
	 */
	SptRstAccVmt getRstAccVmt();
	
	/**
	 * Sets Spt Rst Acc Vmt.
	 * @param value Spt Rst Acc Vmt to be set.
	 */
	void setRstAccVmt(SptRstAccVmt value);
}
