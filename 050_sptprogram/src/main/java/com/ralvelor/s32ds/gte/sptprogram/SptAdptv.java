package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptAdptv</b></em>', and utility
 * methods for working with them.
 */
public enum SptAdptv implements Enumerator {
	DOT_NOADPTV(0, "dot_noadptv", "dot_noadptv"),

	DOT_ADPTV(1, "dot_adptv", "dot_adptv");

	/** The '<em><b>DOT_NOADPTV</b></em>' literal value. */
	public static final int DOT_NOADPTV_VALUE = 0;

	/** The '<em><b>DOT_ADPTV</b></em>' literal value. */
	public static final int DOT_ADPTV_VALUE = 1;

	/** An array of all the '<em><b>SptAdptv</b></em>' enumerators. */
	private static final SptAdptv[] VALUES_ARRAY = new SptAdptv[] { DOT_NOADPTV, DOT_ADPTV, };

	/** A public read-only list of all the '<em><b>SptAdptv</b></em>' enumerators. */
	public static final List<SptAdptv> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptAdptv</b></em>' literal with the specified literal value.
	 */
	public static SptAdptv get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptAdptv result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptAdptv</b></em>' literal with the specified name.
	 */
	public static SptAdptv getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptAdptv result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptAdptv</b></em>' literal with the specified integer value.
	 */
	public static SptAdptv get(int value) {
		switch (value) {
		case DOT_NOADPTV_VALUE:
			return DOT_NOADPTV;
		case DOT_ADPTV_VALUE:
			return DOT_ADPTV;
		}
		return null;
	}

	private SptAdptv(int value, String name, String literal) {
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

} // SptAdptv
