package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptDatSz</b></em>', and utility
 * methods for working with them.
 */
public enum SptDatSz implements Enumerator {
	DOT_16BITS(0, "dot_16bits", "dot_16bits"),

	DOT_24BITS(1, "dot_24bits", "dot_24bits");

	/** The '<em><b>DOT_16BITS</b></em>' literal value. */
	public static final int DOT_16BITS_VALUE = 0;

	/** The '<em><b>DOT_24BITS</b></em>' literal value. */
	public static final int DOT_24BITS_VALUE = 1;

	/** An array of all the '<em><b>SptDatSz</b></em>' enumerators. */
	private static final SptDatSz[] VALUES_ARRAY = new SptDatSz[] { DOT_16BITS, DOT_24BITS, };

	/** A public read-only list of all the '<em><b>SptDatSz</b></em>' enumerators. */
	public static final List<SptDatSz> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptDatSz</b></em>' literal with the specified literal value.
	 */
	public static SptDatSz get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptDatSz result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptDatSz</b></em>' literal with the specified name.
	 */
	public static SptDatSz getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptDatSz result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptDatSz</b></em>' literal with the specified integer value.
	 */
	public static SptDatSz get(int value) {
		switch (value) {
		case DOT_16BITS_VALUE:
			return DOT_16BITS;
		case DOT_24BITS_VALUE:
			return DOT_24BITS;
		}
		return null;
	}

	private SptDatSz(int value, String name, String literal) {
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

} // SptDatSz
