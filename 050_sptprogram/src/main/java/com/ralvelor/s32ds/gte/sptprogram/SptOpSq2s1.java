package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

public enum SptOpSq2s1 implements Enumerator {
	DOT_NO_SQ2S1(0, "dot_no_sq2s1", "dot_no_sq2s1"),
	DOT_ABS_SQ2S1(1, "dot_abs_sq2s1", "dot_abs_sq2s1"),
	DOT_MAG_SQ2S1(2, "dot_mag_sq2s1", "dot_mag_sq2s1"),
	DOT_CONJ_SQ2S1(3, "dot_conj_sq2s1", "dot_conj_sq2s1");

	/**
	 * The '<em><b>DOT NO SQ2S1</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_NO_SQ2S1
	 * @generated @ordered
	 */
	public static final int DOT_NO_SQ2S1_VALUE = 0;

	/**
	 * The '<em><b>DOT ABS SQ2S1</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_ABS_SQ2S1
	 * @generated @ordered
	 */
	public static final int DOT_ABS_SQ2S1_VALUE = 1;

	/**
	 * The '<em><b>DOT MAG SQ2S1</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_MAG_SQ2S1
	 * @generated @ordered
	 */
	public static final int DOT_MAG_SQ2S1_VALUE = 2;

	/**
	 * The '<em><b>DOT CONJ SQ2S1</b></em>' literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #DOT_CONJ_SQ2S1
	 * @generated @ordered
	 */
	public static final int DOT_CONJ_SQ2S1_VALUE = 3;

	/**
	 * An array of all the '<em><b>Op Sq2s1</b></em>' enumerators. <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @generated
	 */
	private static final SptOpSq2s1[] VALUES_ARRAY = { DOT_NO_SQ2S1, DOT_ABS_SQ2S1, DOT_MAG_SQ2S1, DOT_CONJ_SQ2S1, };

	/**
	 * A public read-only list of all the '<em><b>Op Sq2s1</b></em>' enumerators. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static final List<SptOpSq2s1> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Op Sq2s1</b></em>' literal with the specified literal value. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptOpSq2s1 get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpSq2s1 result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Op Sq2s1</b></em>' literal with the specified name. <!-- begin-user-doc
	 * --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptOpSq2s1 getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpSq2s1 result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Op Sq2s1</b></em>' literal with the specified integer
	 * value. <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public static SptOpSq2s1 get(int value) {
		switch (value) {
		case DOT_NO_SQ2S1_VALUE:
			return DOT_NO_SQ2S1;
		case DOT_ABS_SQ2S1_VALUE:
			return DOT_ABS_SQ2S1;
		case DOT_MAG_SQ2S1_VALUE:
			return DOT_MAG_SQ2S1;
		case DOT_CONJ_SQ2S1_VALUE:
			return DOT_CONJ_SQ2S1;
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
	private SptOpSq2s1(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 */
	@Override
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
