package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptShift</b></em>', and utility
 * methods for working with them.
 */
public enum SptShift implements Enumerator {
	DOT_SHIFT(0, "dot_shift", "dot_shift"),

	DOT_NOSHIFT(1, "dot_noshift", "dot_noshift");

	/** The '<em><b>DOT_SHIFT</b></em>' literal value. */
	public static final int DOT_SHIFT_VALUE = 0;

	/** The '<em><b>DOT_NOSHIFT</b></em>' literal value. */
	public static final int DOT_NOSHIFT_VALUE = 1;

	/** An array of all the '<em><b>SptShift</b></em>' enumerators. */
	private static final SptShift[] VALUES_ARRAY = new SptShift[] { DOT_SHIFT, DOT_NOSHIFT, };

	/** A public read-only list of all the '<em><b>SptShift</b></em>' enumerators. */
	public static final List<SptShift> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptShift</b></em>' literal with the specified literal value.
	 */
	public static SptShift get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptShift result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptShift</b></em>' literal with the specified name.
	 */
	public static SptShift getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptShift result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptShift</b></em>' literal with the specified integer value.
	 */
	public static SptShift get(int value) {
		switch (value) {
		case DOT_SHIFT_VALUE:
			return DOT_SHIFT;
		case DOT_NOSHIFT_VALUE:
			return DOT_NOSHIFT;
		}
		return null;
	}

	private SptShift(int value, String name, String literal) {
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

} // SptShift
