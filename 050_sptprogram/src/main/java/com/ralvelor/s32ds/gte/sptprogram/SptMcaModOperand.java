package com.ralvelor.s32ds.gte.sptprogram;


/**
 * A representation of the model object '<em><b>SptMcaModOperand</b></em>'.
 */
public interface SptMcaModOperand extends SptEnumOperand {
	/** Returns the value of the '<em><b>mcaMod</b></em>' attribute. */
	SptMcaMod getMcaMod();

	/** Sets the value of the '{@link #getMcaMod() <em>mcaMod</em>}' attribute. */
	void setMcaMod(SptMcaMod value);
} // SptMcaModOperand
