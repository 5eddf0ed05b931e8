package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptFft16</b></em>', and utility
 * methods for working with them.
 */
public enum SptFft16 implements Enumerator {
	DOT_NOFFT16(0, "dot_nofft16", "dot_nofft16"),

	DOT_FFT16(1, "dot_fft16", "dot_fft16");

	/** The '<em><b>DOT_NOFFT16</b></em>' literal value. */
	public static final int DOT_NOFFT16_VALUE = 0;

	/** The '<em><b>DOT_FFT16</b></em>' literal value. */
	public static final int DOT_FFT16_VALUE = 1;

	/** An array of all the '<em><b>SptFft16</b></em>' enumerators. */
	private static final SptFft16[] VALUES_ARRAY = new SptFft16[] { DOT_NOFFT16, DOT_FFT16, };

	/** A public read-only list of all the '<em><b>SptFft16</b></em>' enumerators. */
	public static final List<SptFft16> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptFft16</b></em>' literal with the specified literal value.
	 */
	public static SptFft16 get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptFft16 result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptFft16</b></em>' literal with the specified name.
	 */
	public static SptFft16 getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptFft16 result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptFft16</b></em>' literal with the specified integer value.
	 */
	public static SptFft16 get(int value) {
		switch (value) {
		case DOT_NOFFT16_VALUE:
			return DOT_NOFFT16;
		case DOT_FFT16_VALUE:
			return DOT_FFT16;
		}
		return null;
	}

	private SptFft16(int value, String name, String literal) {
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

} // SptFft16
