package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptOpSq1</b></em>', and utility
 * methods for working with them.
 */
public enum SptOpSq1 implements Enumerator {
	DOT_NO_SQ1(0, "dot_no_sq1", "dot_no_sq1"),

	DOT_SQ1(1, "dot_sq1", "dot_sq1");

	/** The '<em><b>DOT_NO_SQ1</b></em>' literal value. */
	public static final int DOT_NO_SQ1_VALUE = 0;

	/** The '<em><b>DOT_SQ1</b></em>' literal value. */
	public static final int DOT_SQ1_VALUE = 1;

	/** An array of all the '<em><b>SptOpSq1</b></em>' enumerators. */
	private static final SptOpSq1[] VALUES_ARRAY = new SptOpSq1[] { DOT_NO_SQ1, DOT_SQ1, };

	/** A public read-only list of all the '<em><b>SptOpSq1</b></em>' enumerators. */
	public static final List<SptOpSq1> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptOpSq1</b></em>' literal with the specified literal value.
	 */
	public static SptOpSq1 get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpSq1 result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptOpSq1</b></em>' literal with the specified name.
	 */
	public static SptOpSq1 getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpSq1 result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptOpSq1</b></em>' literal with the specified integer value.
	 */
	public static SptOpSq1 get(int value) {
		switch (value) {
		case DOT_NO_SQ1_VALUE:
			return DOT_NO_SQ1;
		case DOT_SQ1_VALUE:
			return DOT_SQ1;
		}
		return null;
	}

	private SptOpSq1(int value, String name, String literal) {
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

} // SptOpSq1
