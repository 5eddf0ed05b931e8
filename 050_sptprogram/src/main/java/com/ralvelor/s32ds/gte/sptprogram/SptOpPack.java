package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptOpPack</b></em>', and utility
 * methods for working with them.
 */
public enum SptOpPack implements Enumerator {
	DOT_OP_OFF(0, "dot_op_off", "dot_op_off"),

	DOT_OP_ON(1, "dot_op_on", "dot_op_on");

	/** The '<em><b>DOT_OP_OFF</b></em>' literal value. */
	public static final int DOT_OP_OFF_VALUE = 0;

	/** The '<em><b>DOT_OP_ON</b></em>' literal value. */
	public static final int DOT_OP_ON_VALUE = 1;

	/** An array of all the '<em><b>SptOpPack</b></em>' enumerators. */
	private static final SptOpPack[] VALUES_ARRAY = new SptOpPack[] { DOT_OP_OFF, DOT_OP_ON, };

	/** A public read-only list of all the '<em><b>SptOpPack</b></em>' enumerators. */
	public static final List<SptOpPack> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptOpPack</b></em>' literal with the specified literal value.
	 */
	public static SptOpPack get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpPack result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptOpPack</b></em>' literal with the specified name.
	 */
	public static SptOpPack getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpPack result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptOpPack</b></em>' literal with the specified integer value.
	 */
	public static SptOpPack get(int value) {
		switch (value) {
		case DOT_OP_OFF_VALUE:
			return DOT_OP_OFF;
		case DOT_OP_ON_VALUE:
			return DOT_OP_ON;
		}
		return null;
	}

	private SptOpPack(int value, String name, String literal) {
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

} // SptOpPack
