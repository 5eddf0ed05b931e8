package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptMcaMod</b></em>', and utility
 * methods for working with them.
 */
public enum SptMcaMod implements Enumerator {
	DOT_MOD0(0, "dot_mod0", "dot_mod0"),

	DOT_MOD2(1, "dot_mod2", "dot_mod2"),

	DOT_MOD4(2, "dot_mod4", "dot_mod4"),

	DOT_MOD8(3, "dot_mod8", "dot_mod8"),

	DOT_MOD16(4, "dot_mod16", "dot_mod16"),

	DOT_MOD32(5, "dot_mod32", "dot_mod32"),

	DOT_MOD64(6, "dot_mod64", "dot_mod64"),

	DOT_MOD128(7, "dot_mod128", "dot_mod128"),

	DOT_MOD256(8, "dot_mod256", "dot_mod256"),

	DOT_MOD512(9, "dot_mod512", "dot_mod512");

	/** The '<em><b>DOT_MOD0</b></em>' literal value. */
	public static final int DOT_MOD0_VALUE = 0;

	/** The '<em><b>DOT_MOD2</b></em>' literal value. */
	public static final int DOT_MOD2_VALUE = 1;

	/** The '<em><b>DOT_MOD4</b></em>' literal value. */
	public static final int DOT_MOD4_VALUE = 2;

	/** The '<em><b>DOT_MOD8</b></em>' literal value. */
	public static final int DOT_MOD8_VALUE = 3;

	/** The '<em><b>DOT_MOD16</b></em>' literal value. */
	public static final int DOT_MOD16_VALUE = 4;

	/** The '<em><b>DOT_MOD32</b></em>' literal value. */
	public static final int DOT_MOD32_VALUE = 5;

	/** The '<em><b>DOT_MOD64</b></em>' literal value. */
	public static final int DOT_MOD64_VALUE = 6;

	/** The '<em><b>DOT_MOD128</b></em>' literal value. */
	public static final int DOT_MOD128_VALUE = 7;

	/** The '<em><b>DOT_MOD256</b></em>' literal value. */
	public static final int DOT_MOD256_VALUE = 8;

	/** The '<em><b>DOT_MOD512</b></em>' literal value. */
	public static final int DOT_MOD512_VALUE = 9;

	/** An array of all the '<em><b>SptMcaMod</b></em>' enumerators. */
	private static final SptMcaMod[] VALUES_ARRAY = new SptMcaMod[] { DOT_MOD0, DOT_MOD2, DOT_MOD4, DOT_MOD8, DOT_MOD16, DOT_MOD32, DOT_MOD64, DOT_MOD128, DOT_MOD256, DOT_MOD512, };

	/** A public read-only list of all the '<em><b>SptMcaMod</b></em>' enumerators. */
	public static final List<SptMcaMod> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptMcaMod</b></em>' literal with the specified literal value.
	 */
	public static SptMcaMod get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptMcaMod result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptMcaMod</b></em>' literal with the specified name.
	 */
	public static SptMcaMod getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptMcaMod result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptMcaMod</b></em>' literal with the specified integer value.
	 */
	public static SptMcaMod get(int value) {
		switch (value) {
		case DOT_MOD0_VALUE:
			return DOT_MOD0;
		case DOT_MOD2_VALUE:
			return DOT_MOD2;
		case DOT_MOD4_VALUE:
			return DOT_MOD4;
		case DOT_MOD8_VALUE:
			return DOT_MOD8;
		case DOT_MOD16_VALUE:
			return DOT_MOD16;
		case DOT_MOD32_VALUE:
			return DOT_MOD32;
		case DOT_MOD64_VALUE:
			return DOT_MOD64;
		case DOT_MOD128_VALUE:
			return DOT_MOD128;
		case DOT_MOD256_VALUE:
			return DOT_MOD256;
		case DOT_MOD512_VALUE:
			return DOT_MOD512;
		}
		return null;
	}

	private SptMcaMod(int value, String name, String literal) {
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

} // SptMcaMod
