package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration
 * '<em><b>Cp Type</b></em>', and utility methods for working with them.
 */
public enum SptCpType implements Enumerator {
	/**
	 * The '<em><b>Dot Simple Copy</b></em>' literal object.
	 * 
	 * @see #DOT_SIMPLE_COPY_VALUE
	 */
	DOT_SIMPLE_COPY(0, "dot_simple_copy", "dot_simple_copy"),

	/**
	 * The '<em><b>Dot Threshold Ge</b></em>' literal object.
	 * 
	 * @see #DOT_THRESHOLD_GE_VALUE
	 */
	DOT_THRESHOLD_GE(1, "dot_threshold_ge", "dot_threshold_ge"),

	/**
	 * The '<em><b>Dot Threshold Lt</b></em>' literal object.
	 * 
	 * @see #DOT_THRESHOLD_LT_VALUE
	 */
	DOT_THRESHOLD_LT(2, "dot_threshold_lt", "dot_threshold_lt"),

	/**
	 * The '<em><b>Dot Transpose Copy</b></em>' literal object.
	 * 
	 * @see #DOT_TRANSPOSE_COPY_VALUE
	 */
	DOT_TRANSPOSE_COPY(3, "dot_transpose_copy", "dot_transpose_copy"),

	/**
	 * The '<em><b>Dot Copy Real Pack</b></em>' literal object.
	 * 
	 * @see #DOT_COPY_REAL_PACK_VALUE
	 */
	DOT_COPY_REAL_PACK(4, "dot_copy_real_pack", "dot_copy_real_pack"),

	/**
	 * The '<em><b>Dot Copy Imag Pack</b></em>' literal object.
	 * 
	 * @see #DOT_COPY_IMAG_PACK_VALUE
	 */
	DOT_COPY_IMAG_PACK(5, "dot_copy_imag_pack", "dot_copy_imag_pack"),

	/**
	 * The '<em><b>Dot Copy Unpack</b></em>' literal object.
	 * 
	 * @see #DOT_COPY_UNPACK_VALUE
	 */
	DOT_COPY_UNPACK(6, "dot_copy_unpack", "dot_copy_unpack"),

	/**
	 * The '<em><b>Dot Partial Copy Real</b></em>' literal object.
	 * 
	 * @see #DOT_PARTIAL_COPY_REAL_VALUE
	 */
	DOT_PARTIAL_COPY_REAL(7, "dot_partial_copy_real", "dot_partial_copy_real"),

	/**
	 * The '<em><b>Dot Partial Copy Imag</b></em>' literal object.
	 * 
	 * @see #DOT_PARTIAL_COPY_IMAG_VALUE
	 */
	DOT_PARTIAL_COPY_IMAG(8, "dot_partial_copy_imag", "dot_partial_copy_imag"),

	/**
	 * The '<em><b>Dot Partial Copy R2i</b></em>' literal object.
	 * 
	 * @see #DOT_PARTIAL_COPY_R2I_VALUE
	 */
	DOT_PARTIAL_COPY_R2I(9, "dot_partial_copy_r2i", "dot_partial_copy_r2i"),

	/**
	 * The '<em><b>Dot Partial Copy I2r</b></em>' literal object.
	 * 
	 * @see #DOT_PARTIAL_COPY_I2R_VALUE
	 */
	DOT_PARTIAL_COPY_I2R(10, "dot_partial_copy_i2r", "dot_partial_copy_i2r"),

	/**
	 * The '<em><b>Dot Copy Clear</b></em>' literal object.
	 * 
	 * @see #DOT_COPY_CLEAR_VALUE
	 */
	DOT_COPY_CLEAR(11, "dot_copy_clear", "dot_copy_clear"),

	/**
	 * The '<em><b>Dot Copy Shift</b></em>' literal object.
	 * 
	 * @see #DOT_COPY_SHIFT_VALUE
	 */
	DOT_COPY_SHIFT(12, "dot_copy_shift", "dot_copy_shift"),

	/**
	 * The '<em><b>Dot Copy Fwd</b></em>' literal object.
	 * 
	 * @see #DOT_COPY_FWD_VALUE
	 */
	DOT_COPY_FWD(13, "dot_copy_fwd", "dot_copy_fwd"),

	/**
	 * The '<em><b>Dot Copy Bck</b></em>' literal object.
	 * 
	 * @see #DOT_COPY_BCK_VALUE
	 */
	DOT_COPY_BCK(14, "dot_copy_bck", "dot_copy_bck");

	/**
	 * The '<em><b>Dot Simple Copy</b></em>' literal value.
	 * 
	 * @see #DOT_SIMPLE_COPY
	 */
	public static final int DOT_SIMPLE_COPY_VALUE = 0;

	/**
	 * The '<em><b>Dot Threshold Ge</b></em>' literal value.
	 * 
	 * @see #DOT_THRESHOLD_GE
	 */
	public static final int DOT_THRESHOLD_GE_VALUE = 1;

	/**
	 * The '<em><b>Dot Threshold Lt</b></em>' literal value.
	 * 
	 * @see #DOT_THRESHOLD_LT
	 */
	public static final int DOT_THRESHOLD_LT_VALUE = 2;

	/**
	 * The '<em><b>Dot Transpose Copy</b></em>' literal value.
	 * 
	 * @see #DOT_TRANSPOSE_COPY
	 */
	public static final int DOT_TRANSPOSE_COPY_VALUE = 3;

	/**
	 * The '<em><b>Dot Copy Real Pack</b></em>' literal value.
	 * 
	 * @see #DOT_COPY_REAL_PACK
	 */
	public static final int DOT_COPY_REAL_PACK_VALUE = 4;

	/**
	 * The '<em><b>Dot Copy Imag Pack</b></em>' literal value.
	 * 
	 * @see #DOT_COPY_IMAG_PACK
	 */
	public static final int DOT_COPY_IMAG_PACK_VALUE = 5;

	/**
	 * The '<em><b>Dot Copy Unpack</b></em>' literal value.
	 * 
	 * @see #DOT_COPY_UNPACK
	 */
	public static final int DOT_COPY_UNPACK_VALUE = 6;

	/**
	 * The '<em><b>Dot Partial Copy Real</b></em>' literal value.
	 * 
	 * @see #DOT_PARTIAL_COPY_REAL
	 */
	public static final int DOT_PARTIAL_COPY_REAL_VALUE = 7;

	/**
	 * The '<em><b>Dot Partial Copy Imag</b></em>' literal value.
	 * 
	 * @see #DOT_PARTIAL_COPY_IMAG
	 */
	public static final int DOT_PARTIAL_COPY_IMAG_VALUE = 8;

	/**
	 * The '<em><b>Dot Partial Copy R2i</b></em>' literal value.
	 * 
	 * @see #DOT_PARTIAL_COPY_R2I
	 */
	public static final int DOT_PARTIAL_COPY_R2I_VALUE = 9;

	/**
	 * The '<em><b>Dot Partial Copy I2r</b></em>' literal value.
	 * 
	 * @see #DOT_PARTIAL_COPY_I2R
	 */
	public static final int DOT_PARTIAL_COPY_I2R_VALUE = 10;

	/**
	 * The '<em><b>Dot Copy Clear</b></em>' literal value.
	 * 
	 * @see #DOT_COPY_CLEAR
	 */
	public static final int DOT_COPY_CLEAR_VALUE = 11;

	/**
	 * The '<em><b>Dot Copy Shift</b></em>' literal value.
	 * 
	 * @see #DOT_COPY_SHIFT
	 */
	public static final int DOT_COPY_SHIFT_VALUE = 12;

	/**
	 * The '<em><b>Dot Copy Fwd</b></em>' literal value.
	 * 
	 * @see #DOT_COPY_FWD
	 */
	public static final int DOT_COPY_FWD_VALUE = 13;

	/**
	 * The '<em><b>Dot Copy Bck</b></em>' literal value.
	 * 
	 * @see #DOT_COPY_BCK
	 */
	public static final int DOT_COPY_BCK_VALUE = 14;

	/**
	 * An array of all the '<em><b>Cp Type</b></em>' enumerators.
	 */
	private static final SptCpType[] VALUES_ARRAY = new SptCpType[] { DOT_SIMPLE_COPY, DOT_THRESHOLD_GE,
			DOT_THRESHOLD_LT, DOT_TRANSPOSE_COPY, DOT_COPY_REAL_PACK, DOT_COPY_IMAG_PACK, DOT_COPY_UNPACK,
			DOT_PARTIAL_COPY_REAL, DOT_PARTIAL_COPY_IMAG, DOT_PARTIAL_COPY_R2I, DOT_PARTIAL_COPY_I2R, DOT_COPY_CLEAR,
			DOT_COPY_SHIFT, DOT_COPY_FWD, DOT_COPY_BCK, };

	/**
	 * A public read-only list of all the '<em><b>Cp Type</b></em>' enumerators.
	 */
	public static final List<SptCpType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Code 0 to 14; it must stay equal to the matching _VALUE constant, because get(int) switches
	 * on those constants, not on this field.
	 */
	private final int value;

	/**
	 * Name and literal hold the same string for every constant, so either lookup finds the same
	 * constant from the same text.
	 */
	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>Cp Type</b></em>' literal with the specified literal
	 * value.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptCpType get(String literal) {
		// Scans in declaration order and returns the first exact match; the comparison is
		// case-sensitive, so "DOT_SIMPLE_COPY" returns null while "dot_simple_copy" matches.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			// The literals are unique, so order only affects speed, not which constant is
			// returned.
			SptCpType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Reached for null, empty or unknown text, since equals never matches null.
		return null;
	}

	/**
	 * Returns the '<em><b>Cp Type</b></em>' literal with the specified name.
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptCpType getByName(String name) {
		// Same rules as get(String): exact, case-sensitive, null-tolerant, and null when nothing
		// matches.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptCpType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Cp Type</b></em>' literal with the specified integer
	 * value.
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptCpType get(int value) {
		// The case labels must be compile-time constants, which is why the _VALUE ints are static
		// final. Adding a constant needs a new _VALUE, a case here and an entry in VALUES_ARRAY.
		switch (value) {
		case DOT_SIMPLE_COPY_VALUE:
			return DOT_SIMPLE_COPY;
		case DOT_THRESHOLD_GE_VALUE:
			return DOT_THRESHOLD_GE;
		case DOT_THRESHOLD_LT_VALUE:
			return DOT_THRESHOLD_LT;
		case DOT_TRANSPOSE_COPY_VALUE:
			return DOT_TRANSPOSE_COPY;
		case DOT_COPY_REAL_PACK_VALUE:
			return DOT_COPY_REAL_PACK;
		case DOT_COPY_IMAG_PACK_VALUE:
			return DOT_COPY_IMAG_PACK;
		case DOT_COPY_UNPACK_VALUE:
			return DOT_COPY_UNPACK;
		case DOT_PARTIAL_COPY_REAL_VALUE:
			return DOT_PARTIAL_COPY_REAL;
		case DOT_PARTIAL_COPY_IMAG_VALUE:
			return DOT_PARTIAL_COPY_IMAG;
		case DOT_PARTIAL_COPY_R2I_VALUE:
			return DOT_PARTIAL_COPY_R2I;
		case DOT_PARTIAL_COPY_I2R_VALUE:
			return DOT_PARTIAL_COPY_I2R;
		case DOT_COPY_CLEAR_VALUE:
			return DOT_COPY_CLEAR;
		case DOT_COPY_SHIFT_VALUE:
			return DOT_COPY_SHIFT;
		case DOT_COPY_FWD_VALUE:
			return DOT_COPY_FWD;
		case DOT_COPY_BCK_VALUE:
			return DOT_COPY_BCK;
		}
		// Codes outside 0 to 14, such as 15 or -1, end here rather than throwing.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private SptCpType(int value, String name, String literal) {
		// Stores the three identifiers once per constant; the fields are final, so a constant's
		// code and text never change.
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
	 * Returns the literal value of the enumerator, which is its string
	 * representation.
	 */
	@Override
	public String toString() {
		// The lower-case literal, such as "dot_copy_fwd", is the string form seen by callers, not
		// the upper-case Java name.
		return literal;
	}

} // SptCpType
