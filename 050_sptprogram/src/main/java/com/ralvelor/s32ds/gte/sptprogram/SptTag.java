package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptTag</b></em>', and utility
 * methods for working with them.
 */
public enum SptTag implements Enumerator {
	DOT_NOTAG(0, "dot_notag", "dot_notag"),

	DOT_TAG(1, "dot_tag", "dot_tag");

	/** The '<em><b>DOT_NOTAG</b></em>' literal value. */
	public static final int DOT_NOTAG_VALUE = 0;

	/** The '<em><b>DOT_TAG</b></em>' literal value. */
	public static final int DOT_TAG_VALUE = 1;

	/** An array of all the '<em><b>SptTag</b></em>' enumerators. */
	private static final SptTag[] VALUES_ARRAY = new SptTag[] { DOT_NOTAG, DOT_TAG, };

	/** A public read-only list of all the '<em><b>SptTag</b></em>' enumerators. */
	public static final List<SptTag> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptTag</b></em>' literal with the specified literal value.
	 */
	public static SptTag get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTag result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptTag</b></em>' literal with the specified name.
	 */
	public static SptTag getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTag result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptTag</b></em>' literal with the specified integer value.
	 */
	public static SptTag get(int value) {
		switch (value) {
		case DOT_NOTAG_VALUE:
			return DOT_NOTAG;
		case DOT_TAG_VALUE:
			return DOT_TAG;
		}
		return null;
	}

	private SptTag(int value, String name, String literal) {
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

} // SptTag
