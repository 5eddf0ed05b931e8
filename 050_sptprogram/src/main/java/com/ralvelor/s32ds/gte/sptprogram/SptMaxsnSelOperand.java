package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptMaxsnSelOperand</b></em>'.
 */
public interface SptMaxsnSelOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>maxsnSel</b></em>' attribute. */
	SptMaxsnSel getMaxsnSel();

	/** Sets the value of the '{@link #getMaxsnSel() <em>maxsnSel</em>}' attribute. */
	void setMaxsnSel(SptMaxsnSel value);
} // SptMaxsnSelOperand
