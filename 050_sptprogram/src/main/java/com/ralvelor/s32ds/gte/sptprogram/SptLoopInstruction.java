package com.ralvelor.s32ds.gte.sptprogram;

import com.ralvelor.s32ds.gte.gas.GasStatementContainer;

/**
 * A representation of the model object '<em><b>SptLoopInstruction</b></em>'.
 */
public interface SptLoopInstruction extends SptInstruction, GasStatementContainer {
	/** Returns the value of the '<em><b>lpCnt</b></em>' containment reference. */
	SptImmediateValueOperand getLpCnt();

	/** Sets the value of the '{@link #getLpCnt() <em>lpCnt</em>}' reference. */
	void setLpCnt(SptImmediateValueOperand value);
} // SptLoopInstruction
