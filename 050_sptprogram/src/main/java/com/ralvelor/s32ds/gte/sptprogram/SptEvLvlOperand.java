/*
 * Operand contract with a typed SptEvLvl getter and setter, refining the enumerator operand.
 */
package com.ralvelor.s32ds.gte.sptprogram;

public interface SptEvLvlOperand extends SptEnumOperand {
	SptEvLvl getEvLvl();

	void setEvLvl(SptEvLvl value);
} // SptEvLvlOperand
