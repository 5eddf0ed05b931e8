package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Spt Shift Val</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum SptShiftVal implements Enumerator {
	/**
	 * The '<em><b>Dot NOSFT</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_NOSFT_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_NOSFT(0, "dot_nosft", "dot_nosft"),

	/**
	 * The '<em><b>Dot Shift1</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT1_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_SHIFT1(1, "dot_shift1", "dot_shift1"),

	/**
	 * The '<em><b>Dot Shift2</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT2_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_SHIFT2(2, "dot_shift2", "dot_shift2"),

	/**
	 * The '<em><b>Dot Shift3</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT3_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_SHIFT3(3, "dot_shift3", "dot_shift3"),

	/**
	 * The '<em><b>Dot Shift4</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT4_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_SHIFT4(4, "dot_shift4", "dot_shift4"),

	/**
	 * The '<em><b>Dot Shift8</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT8_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_SHIFT8(5, "dot_shift8", "dot_shift8");

	/**
	 * The '<em><b>Dot NOSFT</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_NOSFT
	 * @model name="dot_nosft"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_NOSFT_VALUE = 0;

	/**
	 * The '<em><b>Dot Shift1</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT1
	 * @model name="dot_shift1"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_SHIFT1_VALUE = 1;

	/**
	 * The '<em><b>Dot Shift2</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT2
	 * @model name="dot_shift2"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_SHIFT2_VALUE = 2;

	/**
	 * The '<em><b>Dot Shift3</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT3
	 * @model name="dot_shift3"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_SHIFT3_VALUE = 3;

	/**
	 * The '<em><b>Dot Shift4</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT4
	 * @model name="dot_shift4"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_SHIFT4_VALUE = 4;

	/**
	 * The '<em><b>Dot Shift8</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_SHIFT8
	 * @model name="dot_shift8"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_SHIFT8_VALUE = 5;

	/**
	 * An array of all the '<em><b>Spt Shift Val</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final SptShiftVal[] VALUES_ARRAY =
		new SptShiftVal[] {
			DOT_NOSFT,
			DOT_SHIFT1,
			DOT_SHIFT2,
			DOT_SHIFT3,
			DOT_SHIFT4,
			DOT_SHIFT8,
		};

	/**
	 * A public read-only list of all the '<em><b>Spt Shift Val</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<SptShiftVal> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Spt Shift Val</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptShiftVal get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptShiftVal result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Shift Val</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptShiftVal getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptShiftVal result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Shift Val</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptShiftVal get(int value) {
		switch (value) {
			case DOT_NOSFT_VALUE: return DOT_NOSFT;
			case DOT_SHIFT1_VALUE: return DOT_SHIFT1;
			case DOT_SHIFT2_VALUE: return DOT_SHIFT2;
			case DOT_SHIFT3_VALUE: return DOT_SHIFT3;
			case DOT_SHIFT4_VALUE: return DOT_SHIFT4;
			case DOT_SHIFT8_VALUE: return DOT_SHIFT8;
		}
		return null;
	}

	/**
	 * The integer value of the '<em><b>Spt Shift Val</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Spt Shift Val</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Spt Shift Val</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private SptShiftVal(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the integer value.
	 * @generated
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the enumerator.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the name.
	 * @generated
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the literal value.
	 * @generated
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //SptShiftVal
