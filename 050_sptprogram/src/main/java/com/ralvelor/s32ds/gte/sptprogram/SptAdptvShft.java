package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptAdptvShft</b></em>', and utility
 * methods for working with them.
 */
public enum SptAdptvShft implements Enumerator {
	DOT_15DOWN(0, "dot_15down", "dot_15down"),

	DOT_23DOWN(1, "dot_23down", "dot_23down");

	/** The '<em><b>DOT_15DOWN</b></em>' literal value. */
	public static final int DOT_15DOWN_VALUE = 0;

	/** The '<em><b>DOT_23DOWN</b></em>' literal value. */
	public static final int DOT_23DOWN_VALUE = 1;

	/** An array of all the '<em><b>SptAdptvShft</b></em>' enumerators. */
	private static final SptAdptvShft[] VALUES_ARRAY = new SptAdptvShft[] { DOT_15DOWN, DOT_23DOWN, };

	/** A public read-only list of all the '<em><b>SptAdptvShft</b></em>' enumerators. */
	public static final List<SptAdptvShft> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptAdptvShft</b></em>' literal with the specified literal value.
	 */
	public static SptAdptvShft get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptAdptvShft result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptAdptvShft</b></em>' literal with the specified name.
	 */
	public static SptAdptvShft getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptAdptvShft result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptAdptvShft</b></em>' literal with the specified integer value.
	 */
	public static SptAdptvShft get(int value) {
		switch (value) {
		case DOT_15DOWN_VALUE:
			return DOT_15DOWN;
		case DOT_23DOWN_VALUE:
			return DOT_23DOWN;
		}
		return null;
	}

	private SptAdptvShft(int value, String name, String literal) {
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

} // SptAdptvShft
