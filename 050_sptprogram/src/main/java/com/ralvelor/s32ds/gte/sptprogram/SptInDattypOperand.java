package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptInDattypOperand</b></em>'.
 */
public interface SptInDattypOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>inDattyp</b></em>' attribute. */
	SptInDattyp getInDattyp();

	/** Sets the value of the '{@link #getInDattyp() <em>inDattyp</em>}' attribute. */
	void setInDattyp(SptInDattyp value);
} // SptInDattypOperand
