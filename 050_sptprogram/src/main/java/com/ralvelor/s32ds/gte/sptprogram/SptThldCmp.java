package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptThldCmp</b></em>', and utility
 * methods for working with them.
 */
public enum SptThldCmp implements Enumerator {
	DOT_NO_THLD_CMP(0, "dot_no_thld_cmp", "dot_no_thld_cmp"),

	DOT_THLD_CMP(1, "dot_thld_cmp", "dot_thld_cmp");

	/** The '<em><b>DOT_NO_THLD_CMP</b></em>' literal value. */
	public static final int DOT_NO_THLD_CMP_VALUE = 0;

	/** The '<em><b>DOT_THLD_CMP</b></em>' literal value. */
	public static final int DOT_THLD_CMP_VALUE = 1;

	/** An array of all the '<em><b>SptThldCmp</b></em>' enumerators. */
	private static final SptThldCmp[] VALUES_ARRAY = new SptThldCmp[] { DOT_NO_THLD_CMP, DOT_THLD_CMP, };

	/** A public read-only list of all the '<em><b>SptThldCmp</b></em>' enumerators. */
	public static final List<SptThldCmp> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptThldCmp</b></em>' literal with the specified literal value.
	 */
	public static SptThldCmp get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptThldCmp result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptThldCmp</b></em>' literal with the specified name.
	 */
	public static SptThldCmp getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptThldCmp result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptThldCmp</b></em>' literal with the specified integer value.
	 */
	public static SptThldCmp get(int value) {
		switch (value) {
		case DOT_NO_THLD_CMP_VALUE:
			return DOT_NO_THLD_CMP;
		case DOT_THLD_CMP_VALUE:
			return DOT_THLD_CMP;
		}
		return null;
	}

	private SptThldCmp(int value, String name, String literal) {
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

} // SptThldCmp
