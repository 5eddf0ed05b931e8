package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptInTagOperand</b></em>'.
 */
public interface SptInTagOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>inTag</b></em>' attribute. */
	SptInTag getInTag();

	/** Sets the value of the '{@link #getInTag() <em>inTag</em>}' attribute. */
	void setInTag(SptInTag value);
} // SptInTagOperand
