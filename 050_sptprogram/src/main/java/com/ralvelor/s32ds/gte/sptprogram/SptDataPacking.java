package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration
 * '<em><b>Data Packing</b></em>', and utility methods for working with them.
 */
public enum SptDataPacking implements Enumerator {
	/**
	 * The '<em><b>Dot 16cmplx</b></em>' literal object.
	 * 
	 * @see #DOT_16CMPLX_VALUE
	 */
	DOT_16CMPLX(0, "dot_16cmplx", "dot_16cmplx"),

	/**
	 * The '<em><b>Dot 24cmplx</b></em>' literal object.
	 * 
	 * @see #DOT_24CMPLX_VALUE
	 */
	DOT_24CMPLX(1, "dot_24cmplx", "dot_24cmplx"),

	/**
	 * The '<em><b>Dot 24real</b></em>' literal object.
	 * 
	 * @see #DOT_24REAL_VALUE
	 */
	DOT_24REAL(2, "dot_24real", "dot_24real"),

	/**
	 * The '<em><b>Dot 16real</b></em>' literal object.
	 * 
	 * @see #DOT_16REAL_VALUE
	 */
	DOT_16REAL(3, "dot_16real", "dot_16real"),

	/**
	 * The '<em><b>Dot 48bin</b></em>' literal object.
	 * 
	 * @see #DOT_48BIN_VALUE
	 */
	DOT_48BIN(4, "dot_48bin", "dot_48bin"),

	/**
	 * The '<em><b>Dot 16swap</b></em>' literal object.
	 * 
	 * @see #DOT_16SWAP_VALUE
	 */
	DOT_16SWAP(5, "dot_16swap", "dot_16swap"),

	/**
	 * The '<em><b>Dot 16clubbing</b></em>' literal object.
	 * 
	 * @see #DOT_16CLUBBING_VALUE
	 */
	DOT_16CLUBBING(6, "dot_16clubbing", "dot_16clubbing"),

	/**
	 * The '<em><b>Dot Cp4</b></em>' literal object.
	 * 
	 * @see #DOT_CP4_VALUE
	 */
	DOT_CP4(7, "dot_cp4", "dot_cp4"),

	/**
	 * The '<em><b>Dot Cp6</b></em>' literal object.
	 * 
	 * @see #DOT_CP6_VALUE
	 */
	DOT_CP6(8, "dot_cp6", "dot_cp6"),

	/**
	 * The '<em><b>Dot Cp8</b></em>' literal object.
	 * 
	 * @see #DOT_CP8_VALUE
	 */
	DOT_CP8(9, "dot_cp8", "dot_cp8"),

	/**
	 * The '<em><b>Dot Cp16</b></em>' literal object.
	 * 
	 * @see #DOT_CP16_VALUE
	 */
	DOT_CP16(10, "dot_cp16", "dot_cp16"),

	/**
	 * The '<em><b>Dot Cp4d</b></em>' literal object.
	 * 
	 * @see #DOT_CP4D_VALUE
	 */
	DOT_CP4D(11, "dot_cp4d", "dot_cp4d"),

	/**
	 * The '<em><b>Dot Abs</b></em>' literal object.
	 * 
	 * @see #DOT_ABS_VALUE
	 */
	DOT_ABS(12, "dot_abs", "dot_abs"),

	/**
	 * The '<em><b>Dot Idx</b></em>' literal object.
	 * 
	 * @see #DOT_IDX_VALUE
	 */
	DOT_IDX(13, "dot_idx", "dot_idx"),

	/**
	 * The '<em><b>Dot Idxsum</b></em>' literal object.
	 * 
	 * @see #DOT_IDXSUM_VALUE
	 */
	DOT_IDXSUM(14, "dot_idxsum", "dot_idxsum"),

	/**
	 * The '<em><b>Dot Cp4fmta</b></em>' literal object.
	 * 
	 * @see #DOT_CP4FMTA_VALUE
	 */
	DOT_CP4FMTA(15, "dot_cp4fmta", "dot_cp4fmta"),

	/**
	 * The '<em><b>Dot Cp4dfmta</b></em>' literal object.
	 * 
	 * @see #DOT_CP4DFMTA_VALUE
	 */
	DOT_CP4DFMTA(16, "dot_cp4dfmta", "dot_cp4dfmta"),

	/**
	 * The '<em><b>Dot Cp4fmtb</b></em>' literal object.
	 * 
	 * @see #DOT_CP4FMTB_VALUE
	 */
	DOT_CP4FMTB(17, "dot_cp4fmtb", "dot_cp4fmtb"),

	/**
	 * The '<em><b>Dot Cp4dfmtb</b></em>' literal object.
	 * 
	 * @see #DOT_CP4DFMTB_VALUE
	 */
	DOT_CP4DFMTB(18, "dot_cp4dfmtb", "dot_cp4dfmtb"),

	/**
	 * The '<em><b>Dot Cp8fmtb</b></em>' literal object.
	 * 
	 * @see #DOT_CP8FMTB_VALUE
	 */
	DOT_CP8FMTB(19, "dot_cp8fmtb", "dot_cp8fmtb"),

	/**
	 * The '<em><b>Dot Cp16fmtb</b></em>' literal object.
	 * 
	 * @see #DOT_CP16FMTB_VALUE
	 */
	DOT_CP16FMTB(20, "dot_cp16fmtb", "dot_cp16fmtb");

	/**
	 * The '<em><b>Dot 16cmplx</b></em>' literal value.
	 * 
	 * @see #DOT_16CMPLX
	 */
	public static final int DOT_16CMPLX_VALUE = 0;

	/**
	 * The '<em><b>Dot 24cmplx</b></em>' literal value.
	 * 
	 * @see #DOT_24CMPLX
	 */
	public static final int DOT_24CMPLX_VALUE = 1;

	/**
	 * The '<em><b>Dot 24real</b></em>' literal value.
	 * 
	 * @see #DOT_24REAL
	 */
	public static final int DOT_24REAL_VALUE = 2;

	/**
	 * The '<em><b>Dot 16real</b></em>' literal value.
	 * 
	 * @see #DOT_16REAL
	 */
	public static final int DOT_16REAL_VALUE = 3;

	/**
	 * The '<em><b>Dot 48bin</b></em>' literal value.
	 * 
	 * @see #DOT_48BIN
	 */
	public static final int DOT_48BIN_VALUE = 4;

	/**
	 * The '<em><b>Dot 16swap</b></em>' literal value.
	 * 
	 * @see #DOT_16SWAP
	 */
	public static final int DOT_16SWAP_VALUE = 5;

	/**
	 * The '<em><b>Dot 16clubbing</b></em>' literal value.
	 * 
	 * @see #DOT_16CLUBBING
	 */
	public static final int DOT_16CLUBBING_VALUE = 6;

	/**
	 * The '<em><b>Dot Cp4</b></em>' literal value.
	 * 
	 * @see #DOT_CP4
	 */
	public static final int DOT_CP4_VALUE = 7;

	/**
	 * The '<em><b>Dot Cp6</b></em>' literal value.
	 * 
	 * @see #DOT_CP6
	 */
	public static final int DOT_CP6_VALUE = 8;

	/**
	 * The '<em><b>Dot Cp8</b></em>' literal value.
	 * 
	 * @see #DOT_CP8
	 */
	public static final int DOT_CP8_VALUE = 9;

	/**
	 * The '<em><b>Dot Cp16</b></em>' literal value.
	 * 
	 * @see #DOT_CP16
	 */
	public static final int DOT_CP16_VALUE = 10;

	/**
	 * The '<em><b>Dot Cp4d</b></em>' literal value.
	 * 
	 * @see #DOT_CP4D
	 */
	public static final int DOT_CP4D_VALUE = 11;

	/**
	 * The '<em><b>Dot Abs</b></em>' literal value.
	 * 
	 * @see #DOT_ABS
	 */
	public static final int DOT_ABS_VALUE = 12;

	/**
	 * The '<em><b>Dot Idx</b></em>' literal value.
	 * 
	 * @see #DOT_IDX
	 */
	public static final int DOT_IDX_VALUE = 13;

	/**
	 * The '<em><b>Dot Idxsum</b></em>' literal value.
	 * 
	 * @see #DOT_IDXSUM
	 */
	public static final int DOT_IDXSUM_VALUE = 14;

	/**
	 * The '<em><b>Dot Cp4fmta</b></em>' literal value.
	 * 
	 * @see #DOT_CP4FMTA
	 */
	public static final int DOT_CP4FMTA_VALUE = 15;

	/**
	 * The '<em><b>Dot Cp4dfmta</b></em>' literal value.
	 * 
	 * @see #DOT_CP4DFMTA
	 */
	public static final int DOT_CP4DFMTA_VALUE = 16;

	/**
	 * The '<em><b>Dot Cp4fmtb</b></em>' literal value.
	 * 
	 * @see #DOT_CP4FMTB
	 */
	public static final int DOT_CP4FMTB_VALUE = 17;

	/**
	 * The '<em><b>Dot Cp4dfmtb</b></em>' literal value.
	 * 
	 * @see #DOT_CP4DFMTB
	 */
	public static final int DOT_CP4DFMTB_VALUE = 18;

	/**
	 * The '<em><b>Dot Cp8fmtb</b></em>' literal value.
	 * 
	 * @see #DOT_CP8FMTB
	 */
	public static final int DOT_CP8FMTB_VALUE = 19;

	/**
	 * The '<em><b>Dot Cp16fmtb</b></em>' literal value.
	 * 
	 * @see #DOT_CP16FMTB
	 */
	public static final int DOT_CP16FMTB_VALUE = 20;

	/**
	 * An array of all the '<em><b>Data Packing</b></em>' enumerators.
	 */
	private static final SptDataPacking[] VALUES_ARRAY = new SptDataPacking[] { DOT_16CMPLX, DOT_24CMPLX, DOT_24REAL,
			DOT_16REAL, DOT_48BIN, DOT_16SWAP, DOT_16CLUBBING, DOT_CP4, DOT_CP6, DOT_CP8, DOT_CP16, DOT_CP4D, DOT_ABS,
			DOT_IDX, DOT_IDXSUM, DOT_CP4FMTA, DOT_CP4DFMTA, DOT_CP4FMTB, DOT_CP4DFMTB, DOT_CP8FMTB, DOT_CP16FMTB, };

	/**
	 * A public read-only list of all the '<em><b>Data Packing</b></em>'
	 * enumerators.
	 */
	public static final List<SptDataPacking> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Code 0 to 20, contiguous in declaration order; it must equal the matching _VALUE constant
	 * for get(int) and getValue to agree.
	 */
	private final int value;

	/**
	 * Name and literal hold the same lower-case string for each constant, such as "dot_cp4dfmta",
	 * so getByName and get(String) share one key set.
	 */
	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>Data Packing</b></em>' literal with the specified literal
	 * value.
	 * 
	 * @param literal
	 *            the literal.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptDataPacking get(String literal) {
		// Linear scan over 21 entries in declaration order. The match is exact and case-sensitive,
		// so "DOT_CP4" and "dot_cp4 " both return null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptDataPacking result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				// Literals are unique, so the first hit is the only possible hit.
				return result;
			}
		}
		// Also the result for null input, since equals(null) is false rather than an exception.
		return null;
	}

	/**
	 * Returns the '<em><b>Data Packing</b></em>' literal with the specified name.
	 * 
	 * @param name
	 *            the name.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptDataPacking getByName(String name) {
		// Behaves like get(String): case-sensitive, tolerant of null, and returns null when
		// nothing matches.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptDataPacking result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Data Packing</b></em>' literal with the specified integer
	 * value.
	 * 
	 * @param value
	 *            the integer value.
	 * @return the matching enumerator or <code>null</code>.
	 */
	public static SptDataPacking get(int value) {
		// Each case label must be a compile-time constant. A new constant needs its own _VALUE, a
		// case here and a slot in VALUES_ARRAY, or this lookup and VALUES miss it.
		switch (value) {
		case DOT_16CMPLX_VALUE:
			return DOT_16CMPLX;
		case DOT_24CMPLX_VALUE:
			return DOT_24CMPLX;
		case DOT_24REAL_VALUE:
			return DOT_24REAL;
		case DOT_16REAL_VALUE:
			return DOT_16REAL;
		case DOT_48BIN_VALUE:
			return DOT_48BIN;
		case DOT_16SWAP_VALUE:
			return DOT_16SWAP;
		case DOT_16CLUBBING_VALUE:
			return DOT_16CLUBBING;
		case DOT_CP4_VALUE:
			return DOT_CP4;
		case DOT_CP6_VALUE:
			return DOT_CP6;
		case DOT_CP8_VALUE:
			return DOT_CP8;
		case DOT_CP16_VALUE:
			return DOT_CP16;
		case DOT_CP4D_VALUE:
			return DOT_CP4D;
		case DOT_ABS_VALUE:
			return DOT_ABS;
		case DOT_IDX_VALUE:
			return DOT_IDX;
		case DOT_IDXSUM_VALUE:
			return DOT_IDXSUM;
		case DOT_CP4FMTA_VALUE:
			return DOT_CP4FMTA;
		case DOT_CP4DFMTA_VALUE:
			return DOT_CP4DFMTA;
		case DOT_CP4FMTB_VALUE:
			return DOT_CP4FMTB;
		case DOT_CP4DFMTB_VALUE:
			return DOT_CP4DFMTB;
		case DOT_CP8FMTB_VALUE:
			return DOT_CP8FMTB;
		case DOT_CP16FMTB_VALUE:
			return DOT_CP16FMTB;
		}
		// Codes outside 0 to 20, for example 21 or -1, return null; callers must check for null
		// before using the result.
		return null;
	}

	/**
	 * Only this class can construct instances.
	 */
	private SptDataPacking(int value, String name, String literal) {
		// Final fields set once per constant; the three values never change after class
		// initialisation.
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
		// Returns the literal rather than name(), so get(String.valueOf(x)) returns x for every
		// constant x.
		return literal;
	}

} // SptDataPacking
