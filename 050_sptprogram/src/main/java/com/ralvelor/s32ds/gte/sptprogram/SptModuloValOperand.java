package com.ralvelor.s32ds.gte.sptprogram;

public interface SptModuloValOperand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Modulo Val</b></em>' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @return the value of the '<em>Modulo Val</em>' attribute.
	 * @see #setModuloVal(SptModuloVal)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptModuloValOperand_ModuloVal()
	 * @model required="true"
	 * @generated
	 */
	SptModuloVal getModuloVal();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptModuloValOperand#getModuloVal
	 * <em>Modulo Val</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Modulo Val</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptModuloVal
	 * @see #getModuloVal()
	 * @generated
	 */
	void setModuloVal(SptModuloVal value);

}
