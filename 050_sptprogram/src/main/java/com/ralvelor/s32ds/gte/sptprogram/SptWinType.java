package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>Spt Win Type</b></em>',
 * and utility methods for working with them.
 */
public enum SptWinType implements Enumerator {
	/**
	 * The '<em><b>None</b></em>' literal object.
	 * @see #DOT_NO_WIN_VALUE
	 */
	DOT_NO_WIN(0, "dot_no_win", "dot_no_win"), /**
	 * The '<em><b>Complex Window</b></em>' literal object.
	 * @see #DOT_CMPLX_WIN_VALUE
	 */
	DOT_CMPLX_WIN(1, "dot_cmplx_win", "dot_cmplx_win"), /**
	 * The '<em><b>dot_real_win_im_tram</b></em>' literal object.
	 * @see #DOT_REAL_WIN_IM_TRAM_VALUE
	 */
	DOT_REAL_WIN_IM_TRAM(2, "dot_real_win_im_tram", "dot_real_win_im_tram"), /**
	 * The '<em><b>dot_real_win_real_tram</b></em>' literal object.
	 * @see #DOT_REAL_WIN_REAL_TRAM_VALUE
	 */
	DOT_REAL_WIN_REAL_TRAM(3, "dot_real_win_real_tram", "dot_real_win_real_tram");

	/**
	 * The '<em><b>None</b></em>' literal value.
	 * @see #DOT_NO_WIN
	 */
	public static final int DOT_NO_WIN_VALUE = 0;

	/**
	 * The '<em><b>Complex Window</b></em>' literal value.
	 * @see #DOT_CMPLX_WIN
	 */
	public static final int DOT_CMPLX_WIN_VALUE = 1;

	/**
	 * The '<em><b>dot_real_win_im_tram</b></em>' literal value.
	 * @see #DOT_REAL_WIN_IM_TRAM
	 */
	public static final int DOT_REAL_WIN_IM_TRAM_VALUE = 2;

	/**
	 * The '<em><b>dot_real_win_real_tram</b></em>' literal value.
	 * @see #DOT_REAL_WIN_REAL_TRAM
	 */
	public static final int DOT_REAL_WIN_REAL_TRAM_VALUE = 3;

	/**
	 * An array of all the '<em><b>Spt Win Type</b></em>' enumerators.
	 */
	private static final SptWinType[] VALUES_ARRAY =
		new SptWinType[] {
			DOT_NO_WIN,
			DOT_CMPLX_WIN,
			DOT_REAL_WIN_IM_TRAM,
			DOT_REAL_WIN_REAL_TRAM,
		};

	/**
	 * A public read-only list of all the '<em><b>Spt Win Type</b></em>' enumerators.
	 */
	public static final List<SptWinType> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>Spt Win Type</b></em>' literal with the specified literal value.
	 */
	public static SptWinType get(String literal) {
		// Matches on toString(), that is the literal, not the name. A null argument never matches
		// and ends in null.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptWinType result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		// Unknown or null literals give null rather than throwing; callers must handle it.
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Win Type</b></em>' literal with the specified name.
	 */
	public static SptWinType getByName(String name) {
		// Uses getName(). Names and literals are identical strings for all four constants, so both
		// lookups agree today.
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptWinType result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>Spt Win Type</b></em>' literal with the specified integer value.
	 */
	public static SptWinType get(int value) {
		// Each _VALUE constant must equal the int given to its constructor; otherwise get(int)
		// disagrees with getValue(). For example, get(2) returns DOT_REAL_WIN_IM_TRAM, whose
		// getValue() is 2.
		switch (value) {
			case DOT_NO_WIN_VALUE: return DOT_NO_WIN;
			case DOT_CMPLX_WIN_VALUE: return DOT_CMPLX_WIN;
			case DOT_REAL_WIN_IM_TRAM_VALUE: return DOT_REAL_WIN_IM_TRAM;
			case DOT_REAL_WIN_REAL_TRAM_VALUE: return DOT_REAL_WIN_REAL_TRAM;
		}
		// Values other than 0 to 3 return null.
		return null;
	}

	/**
	 * The integer value of the '<em><b>Spt Win Type</b></em>' literal.
	 */
	private final int value;

	/**
	 * The name of the '<em><b>Spt Win Type</b></em>' literal.
	 */
	private final String name;

	/**
	 * The literal value of the '<em><b>Spt Win Type</b></em>' literal.
	 */
	private final String literal;

	/**
	 * Only this class can construct instances.
	 */
	private SptWinType(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	/**
	 * Returns the integer value of the '<em><b>Spt Win Type</b></em>' literal.
	 */
	public int getValue() {
	  return value;
	}

	/**
	 * Returns the name of the '<em><b>Spt Win Type</b></em>' literal.
	 */
	public String getName() {
	  return name;
	}

	/**
	 * Returns the literal value of the '<em><b>Spt Win Type</b></em>' literal.
	 */
	@Override
	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		// get(String) compares against this result, so it must keep returning the literal.
		return literal;
	}
	
} //SptWinType
