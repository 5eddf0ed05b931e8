package com.ralvelor.s32ds.gte.sptprogram;

public interface SptMultModeOperand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Mult Mode</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Mult Mode</em>' attribute.
	 * @see #setMultMode(SptMultMode)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptMultModeOperand_MultMode()
	 * @model required="true"
	 * @generated
	 */
	SptMultMode getMultMode();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptMultModeOperand#getMultMode
	 * <em>Mult Mode</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Mult Mode</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptMultMode
	 * @see #getMultMode()
	 * @generated
	 */
	void setMultMode(SptMultMode value);

}
