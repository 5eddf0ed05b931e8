package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptFftRndOperand</b></em>'.
 */
public interface SptFftRndOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>fftRnd</b></em>' attribute. */
	SptFftRnd getFftRnd();

	/** Sets the value of the '{@link #getFftRnd() <em>fftRnd</em>}' attribute. */
	void setFftRnd(SptFftRnd value);
} // SptFftRndOperand
