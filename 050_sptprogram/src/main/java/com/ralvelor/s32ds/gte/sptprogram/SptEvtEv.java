package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptEvtEv</b></em>', and utility
 * methods for working with them.
 */
public enum SptEvtEv implements Enumerator {
	DOT_LSB(0, "dot_lsb", "dot_lsb"),

	DOT_BIT1(1, "dot_bit1", "dot_bit1"),

	DOT_BIT2(2, "dot_bit2", "dot_bit2"),

	DOT_BIT3(3, "dot_bit3", "dot_bit3"),

	DOT_BIT4(4, "dot_bit4", "dot_bit4"),

	DOT_BIT5(5, "dot_bit5", "dot_bit5"),

	DOT_BIT6(6, "dot_bit6", "dot_bit6"),

	DOT_MSB(7, "dot_msb", "dot_msb");

	/** The '<em><b>DOT_LSB</b></em>' literal value. */
	public static final int DOT_LSB_VALUE = 0;

	/** The '<em><b>DOT_BIT1</b></em>' literal value. */
	public static final int DOT_BIT1_VALUE = 1;

	/** The '<em><b>DOT_BIT2</b></em>' literal value. */
	public static final int DOT_BIT2_VALUE = 2;

	/** The '<em><b>DOT_BIT3</b></em>' literal value. */
	public static final int DOT_BIT3_VALUE = 3;

	/** The '<em><b>DOT_BIT4</b></em>' literal value. */
	public static final int DOT_BIT4_VALUE = 4;

	/** The '<em><b>DOT_BIT5</b></em>' literal value. */
	public static final int DOT_BIT5_VALUE = 5;

	/** The '<em><b>DOT_BIT6</b></em>' literal value. */
	public static final int DOT_BIT6_VALUE = 6;

	/** The '<em><b>DOT_MSB</b></em>' literal value. */
	public static final int DOT_MSB_VALUE = 7;

	/** An array of all the '<em><b>SptEvtEv</b></em>' enumerators. */
	private static final SptEvtEv[] VALUES_ARRAY = new SptEvtEv[] { DOT_LSB, DOT_BIT1, DOT_BIT2, DOT_BIT3, DOT_BIT4, DOT_BIT5, DOT_BIT6, DOT_MSB, };

	/** A public read-only list of all the '<em><b>SptEvtEv</b></em>' enumerators. */
	public static final List<SptEvtEv> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptEvtEv</b></em>' literal with the specified literal value.
	 */
	public static SptEvtEv get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvtEv result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptEvtEv</b></em>' literal with the specified name.
	 */
	public static SptEvtEv getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvtEv result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptEvtEv</b></em>' literal with the specified integer value.
	 */
	public static SptEvtEv get(int value) {
		switch (value) {
		case DOT_LSB_VALUE:
			return DOT_LSB;
		case DOT_BIT1_VALUE:
			return DOT_BIT1;
		case DOT_BIT2_VALUE:
			return DOT_BIT2;
		case DOT_BIT3_VALUE:
			return DOT_BIT3;
		case DOT_BIT4_VALUE:
			return DOT_BIT4;
		case DOT_BIT5_VALUE:
			return DOT_BIT5;
		case DOT_BIT6_VALUE:
			return DOT_BIT6;
		case DOT_MSB_VALUE:
			return DOT_MSB;
		}
		return null;
	}

	private SptEvtEv(int value, String name, String literal) {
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
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}

} // SptEvtEv
