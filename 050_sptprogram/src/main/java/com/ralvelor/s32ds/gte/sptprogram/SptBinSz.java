package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptBinSz</b></em>', and utility
 * methods for working with them.
 */
public enum SptBinSz implements Enumerator {
	DOT_16_24BINS(0, "dot_16_24bins", "dot_16_24bins"),

	DOT_32BINS(1, "dot_32bins", "dot_32bins"),

	DOT_64BINS(2, "dot_64bins", "dot_64bins");

	/** The '<em><b>DOT_16_24BINS</b></em>' literal value. */
	public static final int DOT_16_24BINS_VALUE = 0;

	/** The '<em><b>DOT_32BINS</b></em>' literal value. */
	public static final int DOT_32BINS_VALUE = 1;

	/** The '<em><b>DOT_64BINS</b></em>' literal value. */
	public static final int DOT_64BINS_VALUE = 2;

	/** An array of all the '<em><b>SptBinSz</b></em>' enumerators. */
	private static final SptBinSz[] VALUES_ARRAY = new SptBinSz[] { DOT_16_24BINS, DOT_32BINS, DOT_64BINS, };

	/** A public read-only list of all the '<em><b>SptBinSz</b></em>' enumerators. */
	public static final List<SptBinSz> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptBinSz</b></em>' literal with the specified literal value.
	 */
	public static SptBinSz get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptBinSz result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptBinSz</b></em>' literal with the specified name.
	 */
	public static SptBinSz getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptBinSz result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptBinSz</b></em>' literal with the specified integer value.
	 */
	public static SptBinSz get(int value) {
		switch (value) {
		case DOT_16_24BINS_VALUE:
			return DOT_16_24BINS;
		case DOT_32BINS_VALUE:
			return DOT_32BINS;
		case DOT_64BINS_VALUE:
			return DOT_64BINS;
		}
		return null;
	}

	private SptBinSz(int value, String name, String literal) {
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

} // SptBinSz
