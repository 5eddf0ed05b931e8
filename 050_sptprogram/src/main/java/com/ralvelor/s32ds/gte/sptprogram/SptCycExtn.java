package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptCycExtn</b></em>', and utility
 * methods for working with them.
 */
public enum SptCycExtn implements Enumerator {
	DOT_NO_CYC_EXT(0, "dot_no_cyc_ext", "dot_no_cyc_ext"),

	DOT_CYC_EXT(1, "dot_cyc_ext", "dot_cyc_ext");

	/** The '<em><b>DOT_NO_CYC_EXT</b></em>' literal value. */
	public static final int DOT_NO_CYC_EXT_VALUE = 0;

	/** The '<em><b>DOT_CYC_EXT</b></em>' literal value. */
	public static final int DOT_CYC_EXT_VALUE = 1;

	/** An array of all the '<em><b>SptCycExtn</b></em>' enumerators. */
	private static final SptCycExtn[] VALUES_ARRAY = new SptCycExtn[] { DOT_NO_CYC_EXT, DOT_CYC_EXT, };

	/** A public read-only list of all the '<em><b>SptCycExtn</b></em>' enumerators. */
	public static final List<SptCycExtn> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptCycExtn</b></em>' literal with the specified literal value.
	 */
	public static SptCycExtn get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptCycExtn result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptCycExtn</b></em>' literal with the specified name.
	 */
	public static SptCycExtn getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptCycExtn result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptCycExtn</b></em>' literal with the specified integer value.
	 */
	public static SptCycExtn get(int value) {
		switch (value) {
		case DOT_NO_CYC_EXT_VALUE:
			return DOT_NO_CYC_EXT;
		case DOT_CYC_EXT_VALUE:
			return DOT_CYC_EXT;
		}
		return null;
	}

	private SptCycExtn(int value, String name, String literal) {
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

} // SptCycExtn
