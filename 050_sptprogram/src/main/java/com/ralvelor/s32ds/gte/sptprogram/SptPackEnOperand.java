package com.ralvelor.s32ds.gte.sptprogram;

public interface SptPackEnOperand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Pack En</b></em>' attribute. The literals are from the
	 * enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptPackEn}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Pack En</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptPackEn
	 * @see #setPackEn(SptPackEn)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptPackEnOperand_PackEn()
	 * @model required="true"
	 * @generated
	 */
	SptPackEn getPackEn();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptPackEnOperand#getPackEn
	 * <em>Pack En</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Pack En</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptPackEn
	 * @see #getPackEn()
	 * @generated
	 */
	void setPackEn(SptPackEn value);

}
