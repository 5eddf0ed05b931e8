package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptWin</b></em>', and utility
 * methods for working with them.
 */
public enum SptWin implements Enumerator {
	DOT_NOWIN(0, "dot_nowin", "dot_nowin"),

	DOT_WIN(1, "dot_win", "dot_win");

	/** The '<em><b>DOT_NOWIN</b></em>' literal value. */
	public static final int DOT_NOWIN_VALUE = 0;

	/** The '<em><b>DOT_WIN</b></em>' literal value. */
	public static final int DOT_WIN_VALUE = 1;

	/** An array of all the '<em><b>SptWin</b></em>' enumerators. */
	private static final SptWin[] VALUES_ARRAY = new SptWin[] { DOT_NOWIN, DOT_WIN, };

	/** A public read-only list of all the '<em><b>SptWin</b></em>' enumerators. */
	public static final List<SptWin> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptWin</b></em>' literal with the specified literal value.
	 */
	public static SptWin get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptWin result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptWin</b></em>' literal with the specified name.
	 */
	public static SptWin getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptWin result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptWin</b></em>' literal with the specified integer value.
	 */
	public static SptWin get(int value) {
		switch (value) {
		case DOT_NOWIN_VALUE:
			return DOT_NOWIN;
		case DOT_WIN_VALUE:
			return DOT_WIN;
		}
		return null;
	}

	private SptWin(int value, String name, String literal) {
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

} // SptWin
