package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptTagNBitfld</b></em>', and utility
 * methods for working with them.
 */
public enum SptTagNBitfld implements Enumerator {
	DOT_PACKED_BITFLD(0, "dot_packed_bitfld", "dot_packed_bitfld"),

	DOT_TAGGED_VECT(1, "dot_tagged_vect", "dot_tagged_vect");

	/** The '<em><b>DOT_PACKED_BITFLD</b></em>' literal value. */
	public static final int DOT_PACKED_BITFLD_VALUE = 0;

	/** The '<em><b>DOT_TAGGED_VECT</b></em>' literal value. */
	public static final int DOT_TAGGED_VECT_VALUE = 1;

	/** An array of all the '<em><b>SptTagNBitfld</b></em>' enumerators. */
	private static final SptTagNBitfld[] VALUES_ARRAY = new SptTagNBitfld[] { DOT_PACKED_BITFLD, DOT_TAGGED_VECT, };

	/** A public read-only list of all the '<em><b>SptTagNBitfld</b></em>' enumerators. */
	public static final List<SptTagNBitfld> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptTagNBitfld</b></em>' literal with the specified literal value.
	 */
	public static SptTagNBitfld get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTagNBitfld result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptTagNBitfld</b></em>' literal with the specified name.
	 */
	public static SptTagNBitfld getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptTagNBitfld result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptTagNBitfld</b></em>' literal with the specified integer value.
	 */
	public static SptTagNBitfld get(int value) {
		switch (value) {
		case DOT_PACKED_BITFLD_VALUE:
			return DOT_PACKED_BITFLD;
		case DOT_TAGGED_VECT_VALUE:
			return DOT_TAGGED_VECT;
		}
		return null;
	}

	private SptTagNBitfld(int value, String name, String literal) {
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

} // SptTagNBitfld
