/*
 * Operand contract with a typed SptBinSz getter and setter, refining the enumerator operand.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptBinSzOperand extends SptEnumOperand {
	SptBinSz getBinSz();

	void setBinSz(SptBinSz value);
} // SptBinSzOperand
