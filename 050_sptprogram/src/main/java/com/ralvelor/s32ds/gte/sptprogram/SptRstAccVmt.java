package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptRstAccVmt</b></em>', and utility
 * methods for working with them.
 */
public enum SptRstAccVmt implements Enumerator {
	DOT_NO_RST(0, "dot_no_rst", "dot_no_rst"),

	DOT_RST_SUM(1, "dot_rst_sum", "dot_rst_sum");

	/** The '<em><b>DOT_NO_RST</b></em>' literal value. */
	public static final int DOT_NO_RST_VALUE = 0;

	/** The '<em><b>DOT_RST_SUM</b></em>' literal value. */
	public static final int DOT_RST_SUM_VALUE = 1;

	/** An array of all the '<em><b>SptRstAccVmt</b></em>' enumerators. */
	private static final SptRstAccVmt[] VALUES_ARRAY = new SptRstAccVmt[] { DOT_NO_RST, DOT_RST_SUM, };

	/** A public read-only list of all the '<em><b>SptRstAccVmt</b></em>' enumerators. */
	public static final List<SptRstAccVmt> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptRstAccVmt</b></em>' literal with the specified literal value.
	 */
	public static SptRstAccVmt get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRstAccVmt result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptRstAccVmt</b></em>' literal with the specified name.
	 */
	public static SptRstAccVmt getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptRstAccVmt result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptRstAccVmt</b></em>' literal with the specified integer value.
	 */
	public static SptRstAccVmt get(int value) {
		switch (value) {
		case DOT_NO_RST_VALUE:
			return DOT_NO_RST;
		case DOT_RST_SUM_VALUE:
			return DOT_RST_SUM;
		}
		return null;
	}

	private SptRstAccVmt(int value, String name, String literal) {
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

} // SptRstAccVmt
