package com.ralvelor.s32ds.gte.sptprogram;

import org.eclipse.emf.ecore.EObject;

public interface SptOperand extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptOperand_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ralvelor.s32ds.gte.sptprogram.SptOperand#getName
	 * <em>Name</em>}' attribute. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Need Comma</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Need Comma</em>' attribute.
	 * @see #setNeedComma(boolean)
	 * @see com.ralvelor.s32ds.gte.sptprogram.SptProgramPackage#getSptOperand_NeedComma()
	 * @model required="true"
	 * @generated
	 */
	boolean isNeedComma();

	/**
	 * Sets the value of the '
	 * {@link com.ralvelor.s32ds.gte.sptprogram.SptOperand#isNeedComma <em>Need Comma</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @param value
	 *            the new value of the '<em>Need Comma</em>' attribute.
	 * @see #isNeedComma()
	 * @generated
	 */
	void setNeedComma(boolean value);

	/**
	 * Returns the value of the '<em><b>Enum</b></em>' attribute. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @return the value of the '<em>Enum</em>' attribute.
	 */
	boolean isEnum();

	String getValue();

}
