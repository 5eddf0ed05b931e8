package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptInPack</b></em>', and utility
 * methods for working with them.
 */
public enum SptInPack implements Enumerator {
	DOT_IN_24REAL(0, "dot_in_24real", "dot_in_24real"),

	DOT_IN_24IM(1, "dot_in_24im", "dot_in_24im"),

	DOT_IN_48PACKED(2, "dot_in_48packed", "dot_in_48packed");

	/** The '<em><b>DOT_IN_24REAL</b></em>' literal value. */
	public static final int DOT_IN_24REAL_VALUE = 0;

	/** The '<em><b>DOT_IN_24IM</b></em>' literal value. */
	public static final int DOT_IN_24IM_VALUE = 1;

	/** The '<em><b>DOT_IN_48PACKED</b></em>' literal value. */
	public static final int DOT_IN_48PACKED_VALUE = 2;

	/** An array of all the '<em><b>SptInPack</b></em>' enumerators. */
	private static final SptInPack[] VALUES_ARRAY = new SptInPack[] { DOT_IN_24REAL, DOT_IN_24IM, DOT_IN_48PACKED, };

	/** A public read-only list of all the '<em><b>SptInPack</b></em>' enumerators. */
	public static final List<SptInPack> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptInPack</b></em>' literal with the specified literal value.
	 */
	public static SptInPack get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptInPack result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptInPack</b></em>' literal with the specified name.
	 */
	public static SptInPack getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptInPack result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptInPack</b></em>' literal with the specified integer value.
	 */
	public static SptInPack get(int value) {
		switch (value) {
		case DOT_IN_24REAL_VALUE:
			return DOT_IN_24REAL;
		case DOT_IN_24IM_VALUE:
			return DOT_IN_24IM;
		case DOT_IN_48PACKED_VALUE:
			return DOT_IN_48PACKED;
		}
		return null;
	}

	private SptInPack(int value, String name, String literal) {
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

} // SptInPack
