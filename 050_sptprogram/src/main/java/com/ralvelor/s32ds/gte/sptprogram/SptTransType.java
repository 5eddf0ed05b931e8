package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptTransType</b></em>', and utility
 * methods for working with them.
 */
public enum SptTransType implements Enumerator {
	DOT_SYSRAM2OPRAM(0, "dot_sysram2opram", "dot_sysram2opram"),

	DOT_OPRAM2SYSRAM(1, "dot_opram2sysram", "dot_opram2sysram");

	/** The '<em><b>DOT_SYSRAM2OPRAM</b></em>' literal value. */
	public static final int DOT_SYSRAM2OPRAM_VALUE = 0;

	/** The '<em><b>DOT_OPRAM2SYSRAM</b></em>' literal value. */
	public static final int DOT_OPRAM2SYSRAM_VALUE = 1;

	/** An array of all the '<em><b>SptTransType</b></em>' enumerators. */
	private static final SptTransType[] VALUES_ARRAY = new SptTransType[] { DOT_SYSRAM2OPRAM, DOT_OPRAM2SYSRAM, };

	/** A public read-only list of all the '<em><b>SptTransType</b></em>' enumerators. */
	public static final List<SptTransType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptTransType</b></em>' literal with the specified literal value.
	 */
	public static SptTransType get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTransType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptTransType</b></em>' literal with the specified name.
	 */
	public static SptTransType getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTransType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptTransType</b></em>' literal with the specified integer value.
	 */
	public static SptTransType get(int value) {
		switch (value) {
		case DOT_SYSRAM2OPRAM_VALUE:
			return DOT_SYSRAM2OPRAM;
		case DOT_OPRAM2SYSRAM_VALUE:
			return DOT_OPRAM2SYSRAM;
		}
		return null;
	}

	private SptTransType(int value, String name, String literal) {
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

} // SptTransType
