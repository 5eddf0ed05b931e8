package com.ralvelor.s32ds.gte.sptprogram;

public interface SptOpSq2s3Operand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Op Sq2s3</b></em>' attribute. The literals are from the
	 * enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Op Sq2s3</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3
	 * @see #setOpSq2s3(SptOpSq2s3)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptOpSq2s3Operand_OpSq2s3()
	 * @model required="true"
	 * @generated
	 */
	SptOpSq2s3 getOpSq2s3();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3Operand#getOpSq2s3 <em>Op Sq2s3</em>}'
	 * attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Op Sq2s3</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpSq2s3
	 * @see #getOpSq2s3()
	 * @generated
	 */
	void setOpSq2s3(SptOpSq2s3 value);

}
