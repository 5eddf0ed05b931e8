package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptRstNKeep</b></em>', and utility
 * methods for working with them.
 */
public enum SptRstNKeep implements Enumerator {
	DOT_KEEP_ORIG(0, "dot_keep_orig", "dot_keep_orig"),

	DOT_RESET_VALUES(1, "dot_reset_values", "dot_reset_values");

	/** The '<em><b>DOT_KEEP_ORIG</b></em>' literal value. */
	public static final int DOT_KEEP_ORIG_VALUE = 0;

	/** The '<em><b>DOT_RESET_VALUES</b></em>' literal value. */
	public static final int DOT_RESET_VALUES_VALUE = 1;

	/** An array of all the '<em><b>SptRstNKeep</b></em>' enumerators. */
	private static final SptRstNKeep[] VALUES_ARRAY = new SptRstNKeep[] { DOT_KEEP_ORIG, DOT_RESET_VALUES, };

	/** A public read-only list of all the '<em><b>SptRstNKeep</b></em>' enumerators. */
	public static final List<SptRstNKeep> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptRstNKeep</b></em>' literal with the specified literal value.
	 */
	public static SptRstNKeep get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRstNKeep result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptRstNKeep</b></em>' literal with the specified name.
	 */
	public static SptRstNKeep getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRstNKeep result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptRstNKeep</b></em>' literal with the specified integer value.
	 */
	public static SptRstNKeep get(int value) {
		switch (value) {
		case DOT_KEEP_ORIG_VALUE:
			return DOT_KEEP_ORIG;
		case DOT_RESET_VALUES_VALUE:
			return DOT_RESET_VALUES;
		}
		return null;
	}

	private SptRstNKeep(int value, String name, String literal) {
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

} // SptRstNKeep
