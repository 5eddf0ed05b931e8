package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * <!-- begin-user-doc -->
 * A representation of the literals of the enumeration '<em><b>Spt Tw Ovs</b></em>',
 * and utility methods for working with them.
 * <!-- end-user-doc -->
 * @model
 * @generated
 */
public enum SptTwOvs implements Enumerator {
	/**
	 * The '<em><b>Dot NOOVS</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_NOOVS_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_NOOVS(0, "dot_noovs", "dot_noovs"),

	/**
	 * The '<em><b>Dot OVS2</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS2_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS2(1, "dot_ovs2", "dot_ovs2"),

	/**
	 * The '<em><b>Dot OVS4</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS4_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS4(2, "dot_ovs4", "dot_ovs4"),

	/**
	 * The '<em><b>Dot OVS8</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS8_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS8(3, "dot_ovs8", "dot_ovs8"),

	/**
	 * The '<em><b>Dot OVS16</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS16_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS16(4, "dot_ovs16", "dot_ovs16"),

	/**
	 * The '<em><b>Dot OVS32</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS32_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS32(5, "dot_ovs32", "dot_ovs32"),

	/**
	 * The '<em><b>Dot OVS64</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS64_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS64(6, "dot_ovs64", "dot_ovs64"),

	/**
	 * The '<em><b>Dot OVS128</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS128_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS128(7, "dot_ovs128", "dot_ovs128"),

	/**
	 * The '<em><b>Dot OVS256</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS256_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS256(8, "dot_ovs256", "dot_ovs256"),

	/**
	 * The '<em><b>Dot OVS512</b></em>' literal object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS512_VALUE
	 * @generated
	 * @ordered
	 */
	DOT_OVS512(9, "dot_ovs512", "dot_ovs512");

	/**
	 * The '<em><b>Dot NOOVS</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_NOOVS
	 * @model name="dot_noovs"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_NOOVS_VALUE = 0;

	/**
	 * The '<em><b>Dot OVS2</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS2
	 * @model name="dot_ovs2"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS2_VALUE = 1;

	/**
	 * The '<em><b>Dot OVS4</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS4
	 * @model name="dot_ovs4"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS4_VALUE = 2;

	/**
	 * The '<em><b>Dot OVS8</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS8
	 * @model name="dot_ovs8"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS8_VALUE = 3;

	/**
	 * The '<em><b>Dot OVS16</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS16
	 * @model name="dot_ovs16"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS16_VALUE = 4;

	/**
	 * The '<em><b>Dot OVS32</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS32
	 * @model name="dot_ovs32"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS32_VALUE = 5;

	/**
	 * The '<em><b>Dot OVS64</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS64
	 * @model name="dot_ovs64"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS64_VALUE = 6;

	/**
	 * The '<em><b>Dot OVS128</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS128
	 * @model name="dot_ovs128"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS128_VALUE = 7;

	/**
	 * The '<em><b>Dot OVS256</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS256
	 * @model name="dot_ovs256"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS256_VALUE = 8;

	/**
	 * The '<em><b>Dot OVS512</b></em>' literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #DOT_OVS512
	 * @model name="dot_ovs512"
	 * @generated
	 * @ordered
	 */
	public static final int DOT_OVS512_VALUE = 9;

	/**
	 * An array of all the '<em><b>Spt Tw Ovs</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private static final SptTwOvs[] VALUES_ARRAY =
		new SptTwOvs[] {
			DOT_NOOVS,
			DOT_OVS2,
			DOT_OVS4,
			DOT_OVS8,
			DOT_OVS16,
			DOT_OVS32,
			DOT_OVS64,
			DOT_OVS128,
			DOT_OVS256,
			DOT_OVS512,
		};

	/**
	 * A public read-only list of all the '<em><b>Spt Tw Ovs</b></em>' enumerators.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public static final List<SptTwOvs> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Spt Tw Ovs</b></em>' literal with the specified literal value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param literal the literal.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptTwOvs get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTwOvs result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Tw Ovs</b></em>' literal with the specified name.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param name the name.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptTwOvs getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTwOvs result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Tw Ovs</b></em>' literal with the specified integer value.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 * @generated
	 */
	public static SptTwOvs get(int value) {
		switch (value) {
			case DOT_NOOVS_VALUE: return DOT_NOOVS;
			case DOT_OVS2_VALUE: return DOT_OVS2;
			case DOT_OVS4_VALUE: return DOT_OVS4;
			case DOT_OVS8_VALUE: return DOT_OVS8;
			case DOT_OVS16_VALUE: return DOT_OVS16;
			case DOT_OVS32_VALUE: return DOT_OVS32;
			case DOT_OVS64_VALUE: return DOT_OVS64;
			case DOT_OVS128_VALUE: return DOT_OVS128;
			case DOT_OVS256_VALUE: return DOT_OVS256;
			case DOT_OVS512_VALUE: return DOT_OVS512;
		}
		return null;
	}

	/**
	 * The integer value of the '<em><b>Spt Tw Ovs</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Spt Tw Ovs</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Spt Tw Ovs</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	private SptTwOvs(int value, String name, String literal) {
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
	
} //SptTwOvs
