package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptIpPackOperand</b></em>'.
 */
public interface SptIpPackOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>ipPack</b></em>' attribute. */
	SptIpPack getIpPack();

	/** Sets the value of the '{@link #getIpPack() <em>ipPack</em>}' attribute. */
	void setIpPack(SptIpPack value);
} // SptIpPackOperand
