package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration
 * '<em><b>Ev Reset</b></em>', and utility methods for working with them.
 */
public enum SptEvReset implements Enumerator {
	/**
	 * The '<em><b>Dot Ev0</b></em>' literal object.
	 * 
	 * @see #DOT_EV0_VALUE
	 */
	DOT_EV0(0, "dot_ev0", "dot_ev0"),

	/**
	 * The '<em><b>Dot Ev1</b></em>' literal object.
	 * 
	 * @see #DOT_EV1_VALUE
	 */
	DOT_EV1(1, "dot_ev1", "dot_ev1"),

	/**
	 * The '<em><b>Dot Ev2</b></em>' literal object.
	 * 
	 * @see #DOT_EV2_VALUE
	 */
	DOT_EV2(2, "dot_ev2", "dot_ev2"),

	/**
	 * The '<em><b>Dot Ev3</b></em>' literal object.
	 * 
	 * @see #DOT_EV3_VALUE
	 */
	DOT_EV3(3, "dot_ev3", "dot_ev3"),

	/**
	 * The '<em><b>Dot Hsync</b></em>' literal object.
	 * 
	 * @see #DOT_HSYNC_VALUE
	 */
	DOT_HSYNC(4, "dot_hsync", "dot_hsync"),

	/**
	 * The '<em><b>Dot Vsync</b></em>' literal object.
	 * 
	 * @see #DOT_VSYNC_VALUE
	 */
	DOT_VSYNC(5, "dot_vsync", "dot_vsync");

	/**
	 * The '<em><b>Dot Ev0</b></em>' literal value.
	 * 
	 * @see #DOT_EV0
	 */
	public static final int DOT_EV0_VALUE = 0;

	/**
	 * The '<em><b>Dot Ev1</b></em>' literal value.
	 * 
	 * @see #DOT_EV1
	 */
	public static final int DOT_EV1_VALUE = 1;

	/**
	 * The '<em><b>Dot Ev2</b></em>' literal value.
	 * 
	 * @see #DOT_EV2
	 */
	public static final int DOT_EV2_VALUE = 2;

	/**
	 * The '<em><b>Dot Ev3</b></em>' literal value.
	 * 
	 * @see #DOT_EV3
	 */
	public static final int DOT_EV3_VALUE = 3;

	/**
	 * The '<em><b>Dot Hsync</b></em>' literal value.
	 * 
	 * @see #DOT_HSYNC
	 */
	public static final int DOT_HSYNC_VALUE = 4;

	/**
	 * The '<em><b>Dot Vsync</b></em>' literal value.
	 * 
	 * @see #DOT_VSYNC
	 */
	public static final int DOT_VSYNC_VALUE = 5;

	/**
	 * An array of all the '<em><b>Ev Reset</b></em>' enumerators.
	 */
	private static final SptEvReset[] VALUES_ARRAY = new SptEvReset[] { DOT_EV0, DOT_EV1, DOT_EV2, DOT_EV3, DOT_HSYNC,
			DOT_VSYNC, };

	/**
	 * A public read-only list of all the '<em><b>Ev Reset</b></em>' enumerators.
	 */
	public static final List<SptEvReset> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Code 0 to 5; it must equal the matching _VALUE constant, or get(int) returns a different
	 * constant than getValue reports.
	 */
	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>Ev Reset</b></em>' literal with the specified literal
	 * value.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptEvReset get(String literal) {
		// Exact, case-sensitive scan in declaration order. "dot_hsync" matches while "DOT_HSYNC"
		// does not, and null input returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvReset result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Ev Reset</b></em>' literal with the specified name.
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptEvReset getByName(String name) {
		// Name and literal are identical here, so this accepts exactly the strings get(String)
		// accepts.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvReset result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Ev Reset</b></em>' literal with the specified integer
	 * value.
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptEvReset get(int value) {
		// Valid codes are 0 to 5; anything else returns null rather than throwing.
		switch (value) {
		case DOT_EV0_VALUE:
			return DOT_EV0;
		case DOT_EV1_VALUE:
			return DOT_EV1;
		case DOT_EV2_VALUE:
			return DOT_EV2;
		case DOT_EV3_VALUE:
			return DOT_EV3;
		case DOT_HSYNC_VALUE:
			return DOT_HSYNC;
		case DOT_VSYNC_VALUE:
			return DOT_VSYNC;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private SptEvReset(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}

	public String getLiteral() {
		return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		// The lower-case literal is the string form; Enum.valueOf on it would throw.
		return literal;
	}

} // SptEvReset
