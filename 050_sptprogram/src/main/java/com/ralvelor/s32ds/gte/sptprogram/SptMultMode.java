package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SptMultMode implements Enumerator {
	DOT_NONE(0, "dot_none", "dot_none"),
	DOT_IMMED(1, "dot_immed", "dot_immed"),
	DOT_CONST(2, "dot_const", "dot_const"),
	DOT_CADDR(3, "dot_caddr", "dot_caddr");

	/**
	 * The '<em><b>DOT NONE</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_NONE
	 * @generated @ordered
	 */
	public static final int DOT_NONE_VALUE = 0;

	/**
	 * The '<em><b>DOT IMMED</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_IMMED
	 * @generated @ordered
	 */
	public static final int DOT_IMMED_VALUE = 1;

	/**
	 * The '<em><b>DOT CONST</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_CONST
	 * @generated @ordered
	 */
	public static final int DOT_CONST_VALUE = 2;

	/**
	 * The '<em><b>DOT CADDR</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_CADDR
	 * @generated @ordered
	 */
	public static final int DOT_CADDR_VALUE = 3;

	/**
	 * An array of all the '<em><b>Mult Mode</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	private static final SptMultMode[] VALUES_ARRAY = { DOT_NONE, DOT_IMMED, DOT_CONST, DOT_CADDR, };

	/**
	 * A public read-only list of all the '<em><b>Mult Mode</b></em>' enumerators.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final List<SptMultMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Mult Mode</b></em>' literal with the specified literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptMultMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptMultMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Mult Mode</b></em>' literal with the specified name. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptMultMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptMultMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Mult Mode</b></em>' literal with the specified integer value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptMultMode get(int value) {
		switch (value) {
		case DOT_NONE_VALUE:
			return DOT_NONE;
		case DOT_IMMED_VALUE:
			return DOT_IMMED;
		case DOT_CONST_VALUE:
			return DOT_CONST;
		case DOT_CADDR_VALUE:
			return DOT_CADDR;
		}
		return null;
	}

	/**
	 * The literal (name) of the enumerator.
	 */
	private final String literal;

	/**
	 * The name of the enumerator.
	 */
	private final String name;

	/**
	 * The integer value of the enumerator.
	 */
	private final int value;

	/**
	 * Only this class can construct instances.
	 */
	private SptMultMode(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public String toString() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the name of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public String getName() {
		return name;
	}

	/**
	 * Returns the integer value of the enumerator. <!-- begin-user-doc --> <!-- end-user-doc -->
	 */
	public int getValue() {
		return value;
	}

}
