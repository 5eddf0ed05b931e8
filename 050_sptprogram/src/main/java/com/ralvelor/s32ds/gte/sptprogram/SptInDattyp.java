package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptInDattyp</b></em>', and utility
 * methods for working with them.
 */
public enum SptInDattyp implements Enumerator {
	DOT_REAL(0, "dot_real", "dot_real"),

	DOT_CMPLX(1, "dot_cmplx", "dot_cmplx"),

	DOT_LOG2(2, "dot_log2", "dot_log2");

	/** The '<em><b>DOT_REAL</b></em>' literal value. */
	public static final int DOT_REAL_VALUE = 0;

	/** The '<em><b>DOT_CMPLX</b></em>' literal value. */
	public static final int DOT_CMPLX_VALUE = 1;

	/** The '<em><b>DOT_LOG2</b></em>' literal value. */
	public static final int DOT_LOG2_VALUE = 2;

	/** An array of all the '<em><b>SptInDattyp</b></em>' enumerators. */
	private static final SptInDattyp[] VALUES_ARRAY = new SptInDattyp[] { DOT_REAL, DOT_CMPLX, DOT_LOG2, };

	/** A public read-only list of all the '<em><b>SptInDattyp</b></em>' enumerators. */
	public static final List<SptInDattyp> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptInDattyp</b></em>' literal with the specified literal value.
	 */
	public static SptInDattyp get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptInDattyp result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptInDattyp</b></em>' literal with the specified name.
	 */
	public static SptInDattyp getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptInDattyp result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptInDattyp</b></em>' literal with the specified integer value.
	 */
	public static SptInDattyp get(int value) {
		switch (value) {
		case DOT_REAL_VALUE:
			return DOT_REAL;
		case DOT_CMPLX_VALUE:
			return DOT_CMPLX;
		case DOT_LOG2_VALUE:
			return DOT_LOG2;
		}
		return null;
	}

	private SptInDattyp(int value, String name, String literal) {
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

} // SptInDattyp
