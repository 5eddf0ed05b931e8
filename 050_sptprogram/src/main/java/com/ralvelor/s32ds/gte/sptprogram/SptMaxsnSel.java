package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptMaxsnSel</b></em>', and utility
 * methods for working with them.
 */
public enum SptMaxsnSel implements Enumerator {
	DOT_NO_MAXSN(0, "dot_no_maxsn", "dot_no_maxsn"),

	DOT_MAXSN_16(1, "dot_maxsn_16", "dot_maxsn_16"),

	DOT_MAXSN_8(2, "dot_maxsn_8", "dot_maxsn_8"),

	DOT_MAXSN_4(3, "dot_maxsn_4", "dot_maxsn_4");

	/** The '<em><b>DOT_NO_MAXSN</b></em>' literal value. */
	public static final int DOT_NO_MAXSN_VALUE = 0;

	/** The '<em><b>DOT_MAXSN_16</b></em>' literal value. */
	public static final int DOT_MAXSN_16_VALUE = 1;

	/** The '<em><b>DOT_MAXSN_8</b></em>' literal value. */
	public static final int DOT_MAXSN_8_VALUE = 2;

	/** The '<em><b>DOT_MAXSN_4</b></em>' literal value. */
	public static final int DOT_MAXSN_4_VALUE = 3;

	/** An array of all the '<em><b>SptMaxsnSel</b></em>' enumerators. */
	private static final SptMaxsnSel[] VALUES_ARRAY = new SptMaxsnSel[] { DOT_NO_MAXSN, DOT_MAXSN_16, DOT_MAXSN_8, DOT_MAXSN_4, };

	/** A public read-only list of all the '<em><b>SptMaxsnSel</b></em>' enumerators. */
	public static final List<SptMaxsnSel> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptMaxsnSel</b></em>' literal with the specified literal value.
	 */
	public static SptMaxsnSel get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptMaxsnSel result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptMaxsnSel</b></em>' literal with the specified name.
	 */
	public static SptMaxsnSel getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptMaxsnSel result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptMaxsnSel</b></em>' literal with the specified integer value.
	 */
	public static SptMaxsnSel get(int value) {
		switch (value) {
		case DOT_NO_MAXSN_VALUE:
			return DOT_NO_MAXSN;
		case DOT_MAXSN_16_VALUE:
			return DOT_MAXSN_16;
		case DOT_MAXSN_8_VALUE:
			return DOT_MAXSN_8;
		case DOT_MAXSN_4_VALUE:
			return DOT_MAXSN_4;
		}
		return null;
	}

	private SptMaxsnSel(int value, String name, String literal) {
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

} // SptMaxsnSel
