/*
 * Operand contract with a typed SptDatSz getter and setter, refining the enumerator operand.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptDatSzOperand extends SptEnumOperand {
	SptDatSz getDatSz();

	void setDatSz(SptDatSz value);
} // SptDatSzOperand
