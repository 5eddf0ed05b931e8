package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptEvtEvOperand</b></em>'.
 */
public interface SptEvtEvOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>evtEv</b></em>' attribute. */
	SptEvtEv getEvtEv();

	/** Sets the value of the '{@link #getEvtEv() <em>evtEv</em>}' attribute. */
	void setEvtEv(SptEvtEv value);
} // SptEvtEvOperand
