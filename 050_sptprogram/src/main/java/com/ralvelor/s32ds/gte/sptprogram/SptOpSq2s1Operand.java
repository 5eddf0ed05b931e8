package com.ralvelor.s32ds.gte.sptprogram;

public interface SptOpSq2s1Operand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Op Sq2s1</b></em>' attribute. The literals are from the
	 * enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Op Sq2s1</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1
	 * @see #setOpSq2s1(SptOpSq2s1)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptOpSq2s1Operand_OpSq2s1()
	 * @model required="true"
	 * @generated
	 */
	SptOpSq2s1 getOpSq2s1();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1Operand#getOpSq2s1 <em>Op Sq2s1</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Op Sq2s1</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s1
	 * @see #getOpSq2s1()
	 * @generated
	 */
	void setOpSq2s1(SptOpSq2s1 value);

}
