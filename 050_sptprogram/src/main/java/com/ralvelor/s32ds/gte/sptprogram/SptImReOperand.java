package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptImReOperand</b></em>'.
 */
public interface SptImReOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>imRe</b></em>' attribute. */
	SptImRe getImRe();

	/** Sets the value of the '{@link #getImRe() <em>imRe</em>}' attribute. */
	void setImRe(SptImRe value);
} // SptImReOperand
