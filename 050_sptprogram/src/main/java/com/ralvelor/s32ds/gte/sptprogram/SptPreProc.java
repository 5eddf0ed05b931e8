package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptPreProc</b></em>', and utility
 * methods for working with them.
 */
public enum SptPreProc implements Enumerator {
	DOT_NO_PRE(0, "dot_no_pre", "dot_no_pre"),

	DOT_ABS_ABS_PROC(1, "dot_abs_abs_proc", "dot_abs_abs_proc"),

	DOT_ABS_MAG_PROC(2, "dot_abs_mag_proc", "dot_abs_mag_proc");

	/** The '<em><b>DOT_NO_PRE</b></em>' literal value. */
	public static final int DOT_NO_PRE_VALUE = 0;

	/** The '<em><b>DOT_ABS_ABS_PROC</b></em>' literal value. */
	public static final int DOT_ABS_ABS_PROC_VALUE = 1;

	/** The '<em><b>DOT_ABS_MAG_PROC</b></em>' literal value. */
	public static final int DOT_ABS_MAG_PROC_VALUE = 2;

	/** An array of all the '<em><b>SptPreProc</b></em>' enumerators. */
	private static final SptPreProc[] VALUES_ARRAY = new SptPreProc[] { DOT_NO_PRE, DOT_ABS_ABS_PROC, DOT_ABS_MAG_PROC, };

	/** A public read-only list of all the '<em><b>SptPreProc</b></em>' enumerators. */
	public static final List<SptPreProc> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptPreProc</b></em>' literal with the specified literal value.
	 */
	public static SptPreProc get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptPreProc result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptPreProc</b></em>' literal with the specified name.
	 */
	public static SptPreProc getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptPreProc result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptPreProc</b></em>' literal with the specified integer value.
	 */
	public static SptPreProc get(int value) {
		switch (value) {
		case DOT_NO_PRE_VALUE:
			return DOT_NO_PRE;
		case DOT_ABS_ABS_PROC_VALUE:
			return DOT_ABS_ABS_PROC;
		case DOT_ABS_MAG_PROC_VALUE:
			return DOT_ABS_MAG_PROC;
		}
		return null;
	}

	private SptPreProc(int value, String name, String literal) {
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

} // SptPreProc
