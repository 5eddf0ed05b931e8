package com.ralvelor.s32ds.gte.spt1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Spt1Rdx4Option</b></em>', and utility
 * methods for working with them.
 */
public enum Spt1Rdx4Option implements Enumerator {
	MULT_NONE(0, "mult_none", "mult_none"),

	MULT_SELECTED(1, "mult_selected", "mult_selected"),

	ADPTV(2, "adptv", "adptv");

	/** The '<em><b>MULT_NONE</b></em>' literal value. */
	public static final int MULT_NONE_VALUE = 0;

	/** The '<em><b>MULT_SELECTED</b></em>' literal value. */
	public static final int MULT_SELECTED_VALUE = 1;

	/** The '<em><b>ADPTV</b></em>' literal value. */
	public static final int ADPTV_VALUE = 2;

	/** An array of all the '<em><b>Spt1Rdx4Option</b></em>' enumerators. */
	private static final Spt1Rdx4Option[] VALUES_ARRAY = new Spt1Rdx4Option[] { MULT_NONE, MULT_SELECTED, ADPTV, };

	/** A public read-only list of all the '<em><b>Spt1Rdx4Option</b></em>' enumerators. */
	public static final List<Spt1Rdx4Option> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>Spt1Rdx4Option</b></em>' literal with the specified literal value.
	 */
	public static Spt1Rdx4Option get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Spt1Rdx4Option result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt1Rdx4Option</b></em>' literal with the specified name.
	 */
	public static Spt1Rdx4Option getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Spt1Rdx4Option result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt1Rdx4Option</b></em>' literal with the specified integer value.
	 */
	public static Spt1Rdx4Option get(int value) {
		switch (value) {
		case MULT_NONE_VALUE:
			return MULT_NONE;
		case MULT_SELECTED_VALUE:
			return MULT_SELECTED;
		case ADPTV_VALUE:
			return ADPTV;
		}
		return null;
	}

	private Spt1Rdx4Option(int value, String name, String literal) {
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

} // Spt1Rdx4Option
