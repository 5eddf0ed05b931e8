package com.ralvelor.s32ds.gte.spt1;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Spt1FirInit</b></em>', and utility
 * methods for working with them.
 */
public enum Spt1FirInit implements Enumerator {
	DOT_NOINIT(0, "dot_noinit", "dot_noinit"),

	DOT_INIT(1, "dot_init", "dot_init");

	/** The '<em><b>DOT_NOINIT</b></em>' literal value. */
	public static final int DOT_NOINIT_VALUE = 0;

	/** The '<em><b>DOT_INIT</b></em>' literal value. */
	public static final int DOT_INIT_VALUE = 1;

	/** An array of all the '<em><b>Spt1FirInit</b></em>' enumerators. */
	private static final Spt1FirInit[] VALUES_ARRAY = new Spt1FirInit[] { DOT_NOINIT, DOT_INIT, };

	/** A public read-only list of all the '<em><b>Spt1FirInit</b></em>' enumerators. */
	public static final List<Spt1FirInit> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>Spt1FirInit</b></em>' literal with the specified literal value.
	 */
	public static Spt1FirInit get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Spt1FirInit result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt1FirInit</b></em>' literal with the specified name.
	 */
	public static Spt1FirInit getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			Spt1FirInit result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt1FirInit</b></em>' literal with the specified integer value.
	 */
	public static Spt1FirInit get(int value) {
		switch (value) {
		case DOT_NOINIT_VALUE:
			return DOT_NOINIT;
		case DOT_INIT_VALUE:
			return DOT_INIT;
		}
		return null;
	}

	private Spt1FirInit(int value, String name, String literal) {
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

} // Spt1FirInit
