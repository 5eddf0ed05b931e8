package com.ralvelor.s32ds.gte.spt25;

import com.ralvelor.s32ds.gte.sptprogram.SptLoopInstruction;
import com.ralvelor.s32ds.gte.sptprogram.SptWorkRegisterOperand;

/**
 * A representation of the model object '<em><b>Spt25LoopInstruction</b></em>'.
 */
public interface Spt25LoopInstruction extends SptLoopInstruction {
	/** Returns the value of the '<em><b>reg</b></em>' attribute. */
	boolean isReg();

	/** Sets the value of the '{@link #isReg() <em>reg</em>}' attribute. */
	void setReg(boolean value);

	/** Returns the value of the '<em><b>lpCntWr</b></em>' containment reference. */
	SptWorkRegisterOperand getLpCntWr();

	/** Sets the value of the '{@link #getLpCntWr() <em>lpCntWr</em>}' reference. */
	void setLpCntWr(SptWorkRegisterOperand value);
} // Spt25LoopInstruction
