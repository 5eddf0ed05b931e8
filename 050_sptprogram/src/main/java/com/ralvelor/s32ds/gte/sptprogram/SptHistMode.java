package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptHistMode</b></em>', and utility
 * methods for working with them.
 */
public enum SptHistMode implements Enumerator {
	DOT_READ_STORE(0, "dot_read_store", "dot_read_store"),

	DOT_READ(1, "dot_read", "dot_read"),

	DOT_ACC(2, "dot_acc", "dot_acc"),

	DOT_STORE(3, "dot_store", "dot_store");

	/** The '<em><b>DOT_READ_STORE</b></em>' literal value. */
	public static final int DOT_READ_STORE_VALUE = 0;

	/** The '<em><b>DOT_READ</b></em>' literal value. */
	public static final int DOT_READ_VALUE = 1;

	/** The '<em><b>DOT_ACC</b></em>' literal value. */
	public static final int DOT_ACC_VALUE = 2;

	/** The '<em><b>DOT_STORE</b></em>' literal value. */
	public static final int DOT_STORE_VALUE = 3;

	/** An array of all the '<em><b>SptHistMode</b></em>' enumerators. */
	private static final SptHistMode[] VALUES_ARRAY = new SptHistMode[] { DOT_READ_STORE, DOT_READ, DOT_ACC, DOT_STORE, };

	/** A public read-only list of all the '<em><b>SptHistMode</b></em>' enumerators. */
	public static final List<SptHistMode> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptHistMode</b></em>' literal with the specified literal value.
	 */
	public static SptHistMode get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptHistMode result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptHistMode</b></em>' literal with the specified name.
	 */
	public static SptHistMode getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptHistMode result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptHistMode</b></em>' literal with the specified integer value.
	 */
	public static SptHistMode get(int value) {
		switch (value) {
		case DOT_READ_STORE_VALUE:
			return DOT_READ_STORE;
		case DOT_READ_VALUE:
			return DOT_READ;
		case DOT_ACC_VALUE:
			return DOT_ACC;
		case DOT_STORE_VALUE:
			return DOT_STORE;
		}
		return null;
	}

	private SptHistMode(int value, String name, String literal) {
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

} // SptHistMode
