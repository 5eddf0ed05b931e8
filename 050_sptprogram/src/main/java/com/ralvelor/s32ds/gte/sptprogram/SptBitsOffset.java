package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration
 * '<em><b>Bits Offset</b></em>', and utility methods for working with them.
 */
public enum SptBitsOffset implements Enumerator {
	/**
	 * The '<em><b>Dot Bits 05</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_05_VALUE
	 */
	DOT_BITS_05(0, "dot_bits_0_5", "dot_bits_0_5"),

	/**
	 * The '<em><b>Dot Bits 611</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_611_VALUE
	 */
	DOT_BITS_611(1, "dot_bits_6_11", "dot_bits_6_11"),

	/**
	 * The '<em><b>Dot Bits 12 17</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_12_17_VALUE
	 */
	DOT_BITS_12_17(2, "dot_bits_12_17", "dot_bits_12_17"),

	/**
	 * The '<em><b>Dot Bits 18 23</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_18_23_VALUE
	 */
	DOT_BITS_18_23(3, "dot_bits_18_23", "dot_bits_18_23"),

	/**
	 * The '<em><b>Dot Bits 24 29</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_24_29_VALUE
	 */
	DOT_BITS_24_29(4, "dot_bits_24_29", "dot_bits_24_29"),

	/**
	 * The '<em><b>Dot Bits 30 35</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_30_35_VALUE
	 */
	DOT_BITS_30_35(5, "dot_bits_30_35", "dot_bits_30_35"),

	/**
	 * The '<em><b>Dot Bits 36 41</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_36_41_VALUE
	 */
	DOT_BITS_36_41(6, "dot_bits_36_41", "dot_bits_36_41"),

	/**
	 * The '<em><b>Dot Bits 42 47</b></em>' literal object.
	 * 
	 * @see #DOT_BITS_42_47_VALUE
	 */
	DOT_BITS_42_47(7, "dot_bits_42_47", "dot_bits_42_47");

	/**
	 * The '<em><b>Dot Bits 05</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_05
	 */
	public static final int DOT_BITS_05_VALUE = 0;

	/**
	 * The '<em><b>Dot Bits 611</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_611
	 */
	public static final int DOT_BITS_611_VALUE = 1;

	/**
	 * The '<em><b>Dot Bits 12 17</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_12_17
	 */
	public static final int DOT_BITS_12_17_VALUE = 2;

	/**
	 * The '<em><b>Dot Bits 18 23</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_18_23
	 */
	public static final int DOT_BITS_18_23_VALUE = 3;

	/**
	 * The '<em><b>Dot Bits 24 29</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_24_29
	 */
	public static final int DOT_BITS_24_29_VALUE = 4;

	/**
	 * The '<em><b>Dot Bits 30 35</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_30_35
	 */
	public static final int DOT_BITS_30_35_VALUE = 5;

	/**
	 * The '<em><b>Dot Bits 36 41</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_36_41
	 */
	public static final int DOT_BITS_36_41_VALUE = 6;

	/**
	 * The '<em><b>Dot Bits 42 47</b></em>' literal value.
	 * 
	 * @see #DOT_BITS_42_47
	 */
	public static final int DOT_BITS_42_47_VALUE = 7;

	/**
	 * An array of all the '<em><b>Bits Offset</b></em>' enumerators.
	 */
	private static final SptBitsOffset[] VALUES_ARRAY = new SptBitsOffset[] { DOT_BITS_05, DOT_BITS_611,
			DOT_BITS_12_17, DOT_BITS_18_23, DOT_BITS_24_29, DOT_BITS_30_35, DOT_BITS_36_41, DOT_BITS_42_47, };

	/**
	 * A public read-only list of all the '<em><b>Bits Offset</b></em>'
	 * enumerators.
	 */
	public static final List<SptBitsOffset> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Integer code passed to the constructor; it must equal the matching _VALUE constant, or
	 * get(int) and getValue stop agreeing.
	 */
	private final int value;

	private final String name;

	/**
	 * Every constant here passes the same lower-case string as name and literal, so get(String)
	 * and getByName accept the same input.
	 */
	private final String literal;

	/**
	 * Returns the '<em><b>Bits Offset</b></em>' literal with the specified
	 * literal value.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptBitsOffset get(String literal) {
		// Linear scan in declaration order with an exact, case-sensitive match, so the constant
		// name "DOT_BITS_05" is not found, only "dot_bits_0_5". A null argument returns null
		// rather than throwing, because equals(null) is false.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptBitsOffset result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Bits Offset</b></em>' literal with the specified name.
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptBitsOffset getByName(String name) {
		// The first two constants drop the underscore that their names keep: DOT_BITS_05 is looked
		// up as "dot_bits_0_5" and DOT_BITS_611 as "dot_bits_6_11".
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptBitsOffset result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Bits Offset</b></em>' literal with the specified integer
	 * value.
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptBitsOffset get(int value) {
		// Valid codes are 0 to 7. The literal for code n spans bits 6n to 6n+5; for example, 3
		// gives dot_bits_18_23. Any other code, including a negative one, falls through to null.
		switch (value) {
		case DOT_BITS_05_VALUE:
			return DOT_BITS_05;
		case DOT_BITS_611_VALUE:
			return DOT_BITS_611;
		case DOT_BITS_12_17_VALUE:
			return DOT_BITS_12_17;
		case DOT_BITS_18_23_VALUE:
			return DOT_BITS_18_23;
		case DOT_BITS_24_29_VALUE:
			return DOT_BITS_24_29;
		case DOT_BITS_30_35_VALUE:
			return DOT_BITS_30_35;
		case DOT_BITS_36_41_VALUE:
			return DOT_BITS_36_41;
		case DOT_BITS_42_47_VALUE:
			return DOT_BITS_42_47;
		}
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private SptBitsOffset(int value, String name, String literal) {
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
		// Returns the literal, not the Java constant name, so get(toString()) round-trips while
		// Enum.valueOf(toString()) throws.
		return literal;
	}

} // SptBitsOffset
