package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptInPackOperand</b></em>'.
 */
public interface SptInPackOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>inPack</b></em>' attribute. */
	SptInPack getInPack();

	/** Sets the value of the '{@link #getInPack() <em>inPack</em>}' attribute. */
	void setInPack(SptInPack value);
} // SptInPackOperand
