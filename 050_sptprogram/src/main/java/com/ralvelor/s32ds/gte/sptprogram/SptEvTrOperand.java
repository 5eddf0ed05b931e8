/*
 * Operand carrying one of four SptEvTr literals, with integer values zero through three.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptEvTrOperand extends SptEnumOperand {
	SptEvTr getEvTr();

	void setEvTr(SptEvTr value);
} // SptEvTrOperand
