package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptHistModeOperand</b></em>'.
 */
public interface SptHistModeOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>histMode</b></em>' attribute. */
	SptHistMode getHistMode();

	/** Sets the value of the '{@link #getHistMode() <em>histMode</em>}' attribute. */
	void setHistMode(SptHistMode value);
} // SptHistModeOperand
