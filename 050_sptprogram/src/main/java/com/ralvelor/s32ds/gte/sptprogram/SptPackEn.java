package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptPackEn</b></em>', and utility
 * methods for working with them.
 */
public enum SptPackEn implements Enumerator {
	DOT_NO_PACK_REAL(0, "dot_no_pack_real", "dot_no_pack_real"),

	DOT_NO_PACK_IM(1, "dot_no_pack_im", "dot_no_pack_im"),

	DOT_PACK(2, "dot_pack", "dot_pack");

	/** The '<em><b>DOT_NO_PACK_REAL</b></em>' literal value. */
	public static final int DOT_NO_PACK_REAL_VALUE = 0;

	/** The '<em><b>DOT_NO_PACK_IM</b></em>' literal value. */
	public static final int DOT_NO_PACK_IM_VALUE = 1;

	/** The '<em><b>DOT_PACK</b></em>' literal value. */
	public static final int DOT_PACK_VALUE = 2;

	/** An array of all the '<em><b>SptPackEn</b></em>' enumerators. */
	private static final SptPackEn[] VALUES_ARRAY = new SptPackEn[] { DOT_NO_PACK_REAL, DOT_NO_PACK_IM, DOT_PACK, };

	/** A public read-only list of all the '<em><b>SptPackEn</b></em>' enumerators. */
	public static final List<SptPackEn> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptPackEn</b></em>' literal with the specified literal value.
	 */
	public static SptPackEn get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptPackEn result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptPackEn</b></em>' literal with the specified name.
	 */
	public static SptPackEn getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptPackEn result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptPackEn</b></em>' literal with the specified integer value.
	 */
	public static SptPackEn get(int value) {
		switch (value) {
		case DOT_NO_PACK_REAL_VALUE:
			return DOT_NO_PACK_REAL;
		case DOT_NO_PACK_IM_VALUE:
			return DOT_NO_PACK_IM;
		case DOT_PACK_VALUE:
			return DOT_PACK;
		}
		return null;
	}

	private SptPackEn(int value, String name, String literal) {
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

} // SptPackEn
