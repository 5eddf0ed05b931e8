package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptFft16Operand</b></em>'.
 */
public interface SptFft16Operand extends SptEnumOperand {
	/** Returns the value of the '<em><b>fft16</b></em>' attribute. */
	SptFft16 getFft16();

	/** Sets the value of the '{@link #getFft16() <em>fft16</em>}' attribute. */
	void setFft16(SptFft16 value);
} // SptFft16Operand
