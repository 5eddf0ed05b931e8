package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Spt Repeat</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum SptRepeat implements Enumerator {
	/**
	 * The '<em><b>Dot No Repeat</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_NO_REPEAT_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_NO_REPEAT(0, "dot_no_repeat", "dot_no_repeat"),

	/**
	 * The '<em><b>Dot FFT8</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_FFT8_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_FFT8(1, "dot_fft8", "dot_fft8"),

	/**
	 * The '<em><b>Dot FFT16</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_FFT16_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_FFT16(2, "dot_fft16", "dot_fft16"),

	/**
	 * The '<em><b>Dot FFT32</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_FFT32_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_FFT32(3, "dot_fft32", "dot_fft32");

	/**
	 * The '<em><b>Dot No Repeat</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_NO_REPEAT
	 * @model name="dot_no_repeat"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_NO_REPEAT_VALUE = 0;

	/**
	 * The '<em><b>Dot FFT8</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_FFT8
	 * @model name="dot_fft8"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_FFT8_VALUE = 1;

	/**
	 * The '<em><b>Dot FFT16</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_FFT16
	 * @model name="dot_fft16"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_FFT16_VALUE = 2;

	/**
	 * The '<em><b>Dot FFT32</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_FFT32
	 * @model name="dot_fft32"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_FFT32_VALUE = 3;

	/**
	 * An array of all the '<em><b>Spt Repeat</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final SptRepeat[] VALUES_ARRAY =
		new SptRepeat[] {
			DOT_NO_REPEAT,
			DOT_FFT8,
			DOT_FFT16,
			DOT_FFT32,
		};

	/**
	 * A public read-only list of all the '<em><b>Spt Repeat</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<SptRepeat> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Spt Repeat</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptRepeat get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRepeat result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Repeat</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptRepeat getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRepeat result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Repeat</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptRepeat get(int value) {
		switch (value) {
			case DOT_NO_REPEAT_VALUE: return DOT_NO_REPEAT;
			case DOT_FFT8_VALUE: return DOT_FFT8;
			case DOT_FFT16_VALUE: return DOT_FFT16;
			case DOT_FFT32_VALUE: return DOT_FFT32;
		}
		return null;
	}

	/**
	 * The integer value of the '<em><b>Spt Repeat</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Spt Repeat</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Spt Repeat</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private SptRepeat(int value, String name, String literal) {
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
	
} //SptRepeat
