package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptPdmaSe</b></em>', and utility
 * methods for working with them.
 */
public enum SptPdmaSe implements Enumerator {
	DOT_ZEROPAD(0, "dot_zeropad", "dot_zeropad"),

	DOT_SIGNEXT(1, "dot_signext", "dot_signext");

	/** The '<em><b>DOT_ZEROPAD</b></em>' literal value. */
	public static final int DOT_ZEROPAD_VALUE = 0;

	/** The '<em><b>DOT_SIGNEXT</b></em>' literal value. */
	public static final int DOT_SIGNEXT_VALUE = 1;

	/** An array of all the '<em><b>SptPdmaSe</b></em>' enumerators. */
	private static final SptPdmaSe[] VALUES_ARRAY = new SptPdmaSe[] { DOT_ZEROPAD, DOT_SIGNEXT, };

	/** A public read-only list of all the '<em><b>SptPdmaSe</b></em>' enumerators. */
	public static final List<SptPdmaSe> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptPdmaSe</b></em>' literal with the specified literal value.
	 */
	public static SptPdmaSe get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptPdmaSe result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptPdmaSe</b></em>' literal with the specified name.
	 */
	public static SptPdmaSe getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptPdmaSe result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptPdmaSe</b></em>' literal with the specified integer value.
	 */
	public static SptPdmaSe get(int value) {
		switch (value) {
		case DOT_ZEROPAD_VALUE:
			return DOT_ZEROPAD;
		case DOT_SIGNEXT_VALUE:
			return DOT_SIGNEXT;
		}
		return null;
	}

	private SptPdmaSe(int value, String name, String literal) {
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

} // SptPdmaSe
