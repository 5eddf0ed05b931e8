package com.ralvelor.s32ds.gte.sptprogram;

public interface SptPdmaSeOperand extends SptEnumOperand {
	/**
	 * Returns the value of the '<em><b>Pdma Se</b></em>' attribute. The literals are from the
	 * enumeration {@link com.ralvelor.s32ds.gte.sptprogram.SptPdmaSe}. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Pdma Se</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptPdmaSe
	 * @see #setPdmaSe(SptPdmaSe)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptPdmaSeOperand_PdmaSe()
	 * @model required="true"
	 * @generated
	 */
	SptPdmaSe getPdmaSe();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptPdmaSeOperand#getPdmaSe
	 * <em>Pdma Se</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Pdma Se</em>' attribute.
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptPdmaSe
	 * @see #getPdmaSe()
	 * @generated
	 */
	void setPdmaSe(SptPdmaSe value);

}
