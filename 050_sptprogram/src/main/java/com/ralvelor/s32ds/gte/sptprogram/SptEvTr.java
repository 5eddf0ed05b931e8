package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration
 * '<em><b>Ev Tr</b></em>', and utility methods for working with them.
 */
public enum SptEvTr implements Enumerator {
	/**
	 * The '<em><b>Dot L0</b></em>' literal object.
	 * 
	 * @see #DOT_L0_VALUE
	 */
	DOT_L0(0, "dot_l0", "dot_l0"),

	/**
	 * The '<em><b>Dot L1</b></em>' literal object.
	 * 
	 * @see #DOT_L1_VALUE
	 */
	DOT_L1(1, "dot_l1", "dot_l1"),

	/**
	 * The '<em><b>Dot Pos</b></em>' literal object.
	 * 
	 * @see #DOT_POS_VALUE
	 */
	DOT_POS(2, "dot_pos", "dot_pos"),

	/**
	 * The '<em><b>Dot Neg</b></em>' literal object.
	 * 
	 * @see #DOT_NEG_VALUE
	 */
	DOT_NEG(3, "dot_neg", "dot_neg");

	/**
	 * The '<em><b>Dot L0</b></em>' literal value.
	 * 
	 * @see #DOT_L0
	 */
	public static final int DOT_L0_VALUE = 0;

	/**
	 * The '<em><b>Dot L1</b></em>' literal value.
	 * 
	 * @see #DOT_L1
	 */
	public static final int DOT_L1_VALUE = 1;

	/**
	 * The '<em><b>Dot Pos</b></em>' literal value.
	 * 
	 * @see #DOT_POS
	 */
	public static final int DOT_POS_VALUE = 2;

	/**
	 * The '<em><b>Dot Neg</b></em>' literal value.
	 * 
	 * @see #DOT_NEG
	 */
	public static final int DOT_NEG_VALUE = 3;

	/**
	 * An array of all the '<em><b>Ev Tr</b></em>' enumerators.
	 */
	private static final SptEvTr[] VALUES_ARRAY = new SptEvTr[] { DOT_L0, DOT_L1, DOT_POS, DOT_NEG, };

	/**
	 * A public read-only list of all the '<em><b>Ev Tr</b></em>' enumerators.
	 */
	public static final List<SptEvTr> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Code 0 to 3; it must equal the matching _VALUE constant, or get(int) and getValue stop
	 * agreeing.
	 */
	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>Ev Tr</b></em>' literal with the specified literal value.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptEvTr get(String literal) {
		// Exact, case-sensitive scan in declaration order; "dot_pos" matches, "DOT_POS" returns
		// null, and null input returns null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvTr result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Ev Tr</b></em>' literal with the specified name.
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptEvTr getByName(String name) {
		// Accepts the same strings as get(String), because each name equals its literal.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvTr result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Ev Tr</b></em>' literal with the specified integer value.
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptEvTr get(int value) {
		// Valid codes are 0 to 3; others, such as 4 or -1, fall through to null.
		switch (value) {
		case DOT_L0_VALUE:
			return DOT_L0;
		case DOT_L1_VALUE:
			return DOT_L1;
		case DOT_POS_VALUE:
			return DOT_POS;
		case DOT_NEG_VALUE:
			return DOT_NEG;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private SptEvTr(int value, String name, String literal) {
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
		// Returns the literal, so get(toString()) round-trips for every constant.
		return literal;
	}

} // SptEvTr
