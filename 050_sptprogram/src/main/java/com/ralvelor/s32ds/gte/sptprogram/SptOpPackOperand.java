package com.ralvelor.s32ds.gte.sptprogram;

public interface SptOpPackOperand extends SptEnumOperand {

	/**
	 * Returns the value of the '<em><b>Op Pack</b></em>' attribute. The literals are from the
	 * enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptOpPack}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Op Pack</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpPack
	 * @see #setOpPack(SptOpPack)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptOpPackOperand_OpPack()
	 * @model required="true"
	 * @generated
	 */
	SptOpPack getOpPack();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptOpPackOperand#getOpPack
	 * <em>Op Pack</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Op Pack</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptOpPack
	 * @see #getOpPack()
	 * @generated
	 */
	void setOpPack(SptOpPack value);

}
