package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptJumpSelOperand</b></em>'.
 */
public interface SptJumpSelOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>jumpSel</b></em>' attribute. */
	SptJumpSel getJumpSel();

	/** Sets the value of the '{@link #getJumpSel() <em>jumpSel</em>}' attribute. */
	void setJumpSel(SptJumpSel value);
} // SptJumpSelOperand
