package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptReImCoeff</b></em>', and utility
 * methods for working with them.
 */
public enum SptReImCoeff implements Enumerator {
	DOT_COEF_CMPLX(0, "dot_coef_cmplx", "dot_coef_cmplx"),

	DOT_COEF_IM(1, "dot_coef_im", "dot_coef_im"),

	DOT_COEF_RE(2, "dot_coef_re", "dot_coef_re");

	/** The '<em><b>DOT_COEF_CMPLX</b></em>' literal value. */
	public static final int DOT_COEF_CMPLX_VALUE = 0;

	/** The '<em><b>DOT_COEF_IM</b></em>' literal value. */
	public static final int DOT_COEF_IM_VALUE = 1;

	/** The '<em><b>DOT_COEF_RE</b></em>' literal value. */
	public static final int DOT_COEF_RE_VALUE = 2;

	/** An array of all the '<em><b>SptReImCoeff</b></em>' enumerators. */
	private static final SptReImCoeff[] VALUES_ARRAY = new SptReImCoeff[] { DOT_COEF_CMPLX, DOT_COEF_IM, DOT_COEF_RE, };

	/** A public read-only list of all the '<em><b>SptReImCoeff</b></em>' enumerators. */
	public static final List<SptReImCoeff> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptReImCoeff</b></em>' literal with the specified literal value.
	 */
	public static SptReImCoeff get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptReImCoeff result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptReImCoeff</b></em>' literal with the specified name.
	 */
	public static SptReImCoeff getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptReImCoeff result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptReImCoeff</b></em>' literal with the specified integer value.
	 */
	public static SptReImCoeff get(int value) {
		switch (value) {
		case DOT_COEF_CMPLX_VALUE:
			return DOT_COEF_CMPLX;
		case DOT_COEF_IM_VALUE:
			return DOT_COEF_IM;
		case DOT_COEF_RE_VALUE:
			return DOT_COEF_RE;
		}
		return null;
	}

	private SptReImCoeff(int value, String name, String literal) {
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

} // SptReImCoeff
