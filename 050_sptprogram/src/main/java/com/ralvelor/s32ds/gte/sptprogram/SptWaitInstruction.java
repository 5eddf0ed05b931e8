package com.ralvelor.s32ds.gte.sptprogram;

/**
 * Program instruction representing WAIT instruction.
 */
public interface SptWaitInstruction extends SptInstruction {
	/**
	 * Gets Ev Tr operand.
	 * @return Ev Tr operand.
	 */
	SptEvTrOperand getEvTr();
	
	/**
	 * Sets Ev Tr operand.
	 * @param value Ev Tr operand to be set.
	 */
	void setEvTr(SptEvTrOperand value);
	
	/**
	 * Gets Wait Ev constant operand.
	 * @return Wait Ev constant operand.
	 */
	SptConstantOperand getWaitEv();
	
	/**
	 * Sets Wait Ev constant operand.
	 * @param value Wait Ev constant operand to be set.
	 */
	void setWaitEv(SptConstantOperand value);
}
