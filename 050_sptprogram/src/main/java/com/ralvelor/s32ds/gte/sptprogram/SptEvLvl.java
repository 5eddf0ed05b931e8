package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptEvLvl</b></em>', and utility
 * methods for working with them.
 */
public enum SptEvLvl implements Enumerator {
	DOT_LOW(0, "dot_low", "dot_low"),

	DOT_HIGH(1, "dot_high", "dot_high");

	/** The '<em><b>DOT_LOW</b></em>' literal value. */
	public static final int DOT_LOW_VALUE = 0;

	/** The '<em><b>DOT_HIGH</b></em>' literal value. */
	public static final int DOT_HIGH_VALUE = 1;

	/** An array of all the '<em><b>SptEvLvl</b></em>' enumerators. */
	private static final SptEvLvl[] VALUES_ARRAY = new SptEvLvl[] { DOT_LOW, DOT_HIGH, };

	/** A public read-only list of all the '<em><b>SptEvLvl</b></em>' enumerators. */
	public static final List<SptEvLvl> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptEvLvl</b></em>' literal with the specified literal value.
	 */
	public static SptEvLvl get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvLvl result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptEvLvl</b></em>' literal with the specified name.
	 */
	public static SptEvLvl getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptEvLvl result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptEvLvl</b></em>' literal with the specified integer value.
	 */
	public static SptEvLvl get(int value) {
		switch (value) {
		case DOT_LOW_VALUE:
			return DOT_LOW;
		case DOT_HIGH_VALUE:
			return DOT_HIGH;
		}
		return null;
	}

	private SptEvLvl(int value, String name, String literal) {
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

} // SptEvLvl
