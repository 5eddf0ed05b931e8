package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptFftRnd</b></em>', and utility
 * methods for working with them.
 */
public enum SptFftRnd implements Enumerator {
	DOT_ROUND0(0, "dot_round0", "dot_round0"),

	DOT_ROUND1(1, "dot_round1", "dot_round1"),

	DOT_ROUND2(2, "dot_round2", "dot_round2"),

	DOT_ROUND3(3, "dot_round3", "dot_round3"),

	DOT_ROUND4(4, "dot_round4", "dot_round4"),

	DOT_ROUND5(5, "dot_round5", "dot_round5");

	/** The '<em><b>DOT_ROUND0</b></em>' literal value. */
	public static final int DOT_ROUND0_VALUE = 0;

	/** The '<em><b>DOT_ROUND1</b></em>' literal value. */
	public static final int DOT_ROUND1_VALUE = 1;

	/** The '<em><b>DOT_ROUND2</b></em>' literal value. */
	public static final int DOT_ROUND2_VALUE = 2;

	/** The '<em><b>DOT_ROUND3</b></em>' literal value. */
	public static final int DOT_ROUND3_VALUE = 3;

	/** The '<em><b>DOT_ROUND4</b></em>' literal value. */
	public static final int DOT_ROUND4_VALUE = 4;

	/** The '<em><b>DOT_ROUND5</b></em>' literal value. */
	public static final int DOT_ROUND5_VALUE = 5;

	/** An array of all the '<em><b>SptFftRnd</b></em>' enumerators. */
	private static final SptFftRnd[] VALUES_ARRAY = new SptFftRnd[] { DOT_ROUND0, DOT_ROUND1, DOT_ROUND2, DOT_ROUND3, DOT_ROUND4, DOT_ROUND5, };

	/** A public read-only list of all the '<em><b>SptFftRnd</b></em>' enumerators. */
	public static final List<SptFftRnd> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptFftRnd</b></em>' literal with the specified literal value.
	 */
	public static SptFftRnd get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptFftRnd result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptFftRnd</b></em>' literal with the specified name.
	 */
	public static SptFftRnd getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptFftRnd result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptFftRnd</b></em>' literal with the specified integer value.
	 */
	public static SptFftRnd get(int value) {
		switch (value) {
		case DOT_ROUND0_VALUE:
			return DOT_ROUND0;
		case DOT_ROUND1_VALUE:
			return DOT_ROUND1;
		case DOT_ROUND2_VALUE:
			return DOT_ROUND2;
		case DOT_ROUND3_VALUE:
			return DOT_ROUND3;
		case DOT_ROUND4_VALUE:
			return DOT_ROUND4;
		case DOT_ROUND5_VALUE:
			return DOT_ROUND5;
		}
		return null;
	}

	private SptFftRnd(int value, String name, String literal) {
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

} // SptFftRnd
