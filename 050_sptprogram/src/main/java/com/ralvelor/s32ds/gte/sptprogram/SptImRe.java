package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptImRe</b></em>', and utility
 * methods for working with them.
 */
public enum SptImRe implements Enumerator {
	DOT_IM(0, "dot_im", "dot_im"),

	DOT_RE(1, "dot_re", "dot_re");

	/** The '<em><b>DOT_IM</b></em>' literal value. */
	public static final int DOT_IM_VALUE = 0;

	/** The '<em><b>DOT_RE</b></em>' literal value. */
	public static final int DOT_RE_VALUE = 1;

	/** An array of all the '<em><b>SptImRe</b></em>' enumerators. */
	private static final SptImRe[] VALUES_ARRAY = new SptImRe[] { DOT_IM, DOT_RE, };

	/** A public read-only list of all the '<em><b>SptImRe</b></em>' enumerators. */
	public static final List<SptImRe> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptImRe</b></em>' literal with the specified literal value.
	 */
	public static SptImRe get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptImRe result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptImRe</b></em>' literal with the specified name.
	 */
	public static SptImRe getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptImRe result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptImRe</b></em>' literal with the specified integer value.
	 */
	public static SptImRe get(int value) {
		switch (value) {
		case DOT_IM_VALUE:
			return DOT_IM;
		case DOT_RE_VALUE:
			return DOT_RE;
		}
		return null;
	}

	private SptImRe(int value, String name, String literal) {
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

} // SptImRe
