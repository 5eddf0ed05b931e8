/*
 * Operand carrying one of twenty-one SptDataPacking literals, with integer values zero through
 * twenty.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptDataPackingOperand extends SptEnumOperand {
	SptDataPacking getDataPacking();

	void setDataPacking(SptDataPacking value);
} // SptDataPackingOperand
