package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptRealFft</b></em>', and utility
 * methods for working with them.
 */
public enum SptRealFft implements Enumerator {
	DOT_NOSPLIT(0, "dot_nosplit", "dot_nosplit"),

	DOT_OPSPLIT(1, "dot_opsplit", "dot_opsplit");

	/** The '<em><b>DOT_NOSPLIT</b></em>' literal value. */
	public static final int DOT_NOSPLIT_VALUE = 0;

	/** The '<em><b>DOT_OPSPLIT</b></em>' literal value. */
	public static final int DOT_OPSPLIT_VALUE = 1;

	/** An array of all the '<em><b>SptRealFft</b></em>' enumerators. */
	private static final SptRealFft[] VALUES_ARRAY = new SptRealFft[] { DOT_NOSPLIT, DOT_OPSPLIT, };

	/** A public read-only list of all the '<em><b>SptRealFft</b></em>' enumerators. */
	public static final List<SptRealFft> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptRealFft</b></em>' literal with the specified literal value.
	 */
	public static SptRealFft get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRealFft result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptRealFft</b></em>' literal with the specified name.
	 */
	public static SptRealFft getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRealFft result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptRealFft</b></em>' literal with the specified integer value.
	 */
	public static SptRealFft get(int value) {
		switch (value) {
		case DOT_NOSPLIT_VALUE:
			return DOT_NOSPLIT;
		case DOT_OPSPLIT_VALUE:
			return DOT_OPSPLIT;
		}
		return null;
	}

	private SptRealFft(int value, String name, String literal) {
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

} // SptRealFft
