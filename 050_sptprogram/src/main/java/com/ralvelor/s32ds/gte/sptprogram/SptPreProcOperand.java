package com.ralvelor.s32ds.gte.sptprogram;

public interface SptPreProcOperand extends SptEnumOperand {

	/**
	 * Returns the value of the '<em><b>Pre Proc</b></em>' attribute. The literals are from the
	 * enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptPreProc}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Pre Proc</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptPreProc
	 * @see #setPreProc(SptPreProc)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptPreProcOperand_PreProc()
	 * @model required="true"
	 * @generated
	 */
	SptPreProc getPreProc();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptPreProcOperand#getPreProc <em>Pre Proc</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Pre Proc</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptPreProc
	 * @see #getPreProc()
	 * @generated
	 */
	void setPreProc(SptPreProc value);

}
