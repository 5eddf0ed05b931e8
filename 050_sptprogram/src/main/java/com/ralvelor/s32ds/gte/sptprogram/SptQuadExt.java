package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptQuadExt</b></em>', and utility
 * methods for working with them.
 */
public enum SptQuadExt implements Enumerator {
	DOT_NOQEXT(0, "dot_noqext", "dot_noqext"),

	DOT_QEXT(1, "dot_qext", "dot_qext");

	/** The '<em><b>DOT_NOQEXT</b></em>' literal value. */
	public static final int DOT_NOQEXT_VALUE = 0;

	/** The '<em><b>DOT_QEXT</b></em>' literal value. */
	public static final int DOT_QEXT_VALUE = 1;

	/** An array of all the '<em><b>SptQuadExt</b></em>' enumerators. */
	private static final SptQuadExt[] VALUES_ARRAY = new SptQuadExt[] { DOT_NOQEXT, DOT_QEXT, };

	/** A public read-only list of all the '<em><b>SptQuadExt</b></em>' enumerators. */
	public static final List<SptQuadExt> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptQuadExt</b></em>' literal with the specified literal value.
	 */
	public static SptQuadExt get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptQuadExt result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptQuadExt</b></em>' literal with the specified name.
	 */
	public static SptQuadExt getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptQuadExt result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptQuadExt</b></em>' literal with the specified integer value.
	 */
	public static SptQuadExt get(int value) {
		switch (value) {
		case DOT_NOQEXT_VALUE:
			return DOT_NOQEXT;
		case DOT_QEXT_VALUE:
			return DOT_QEXT;
		}
		return null;
	}

	private SptQuadExt(int value, String name, String literal) {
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

} // SptQuadExt
