package com.ralvelor.s32ds.gte.sptprogram;

public interface SptOpSq1Operand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Op Sq1</b></em>' attribute. The literals are from the
	 * enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq1}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Op Sq1</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpSq1
	 * @see #setOpSq1(SptOpSq1)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptOpSq1Operand_OpSq1()
	 * @model required="true"
	 * @generated
	 */
	SptOpSq1 getOpSq1();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq1Operand#getOpSq1
	 * <em>Op Sq1</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Op Sq1</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpSq1
	 * @see #getOpSq1()
	 * @generated
	 */
	void setOpSq1(SptOpSq1 value);

}
