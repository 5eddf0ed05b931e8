package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptInTag</b></em>', and utility
 * methods for working with them.
 */
public enum SptInTag implements Enumerator {
	DOT_NO_TAG_IN(0, "dot_no_tag_in", "dot_no_tag_in"),

	DOT_TAG_IN(1, "dot_tag_in", "dot_tag_in");

	/** The '<em><b>DOT_NO_TAG_IN</b></em>' literal value. */
	public static final int DOT_NO_TAG_IN_VALUE = 0;

	/** The '<em><b>DOT_TAG_IN</b></em>' literal value. */
	public static final int DOT_TAG_IN_VALUE = 1;

	/** An array of all the '<em><b>SptInTag</b></em>' enumerators. */
	private static final SptInTag[] VALUES_ARRAY = new SptInTag[] { DOT_NO_TAG_IN, DOT_TAG_IN, };

	/** A public read-only list of all the '<em><b>SptInTag</b></em>' enumerators. */
	public static final List<SptInTag> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptInTag</b></em>' literal with the specified literal value.
	 */
	public static SptInTag get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptInTag result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptInTag</b></em>' literal with the specified name.
	 */
	public static SptInTag getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptInTag result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptInTag</b></em>' literal with the specified integer value.
	 */
	public static SptInTag get(int value) {
		switch (value) {
		case DOT_NO_TAG_IN_VALUE:
			return DOT_NO_TAG_IN;
		case DOT_TAG_IN_VALUE:
			return DOT_TAG_IN;
		}
		return null;
	}

	private SptInTag(int value, String name, String literal) {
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

} // SptInTag
