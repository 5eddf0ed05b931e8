package com.ralvelor.s32ds.gte.sptprogram;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>SptOpSq2s3</b></em>', and utility
 * methods for working with them.
 */
public enum SptOpSq2s3 implements Enumerator {
	DOT_NO_SQ2S3(0, "dot_no_sq2s3", "dot_no_sq2s3"),

	DOT_SUM_SQ2S3(1, "dot_sum_sq2s3", "dot_sum_sq2s3");

	/** The '<em><b>DOT_NO_SQ2S3</b></em>' literal value. */
	public static final int DOT_NO_SQ2S3_VALUE = 0;

	/** The '<em><b>DOT_SUM_SQ2S3</b></em>' literal value. */
	public static final int DOT_SUM_SQ2S3_VALUE = 1;

	/** An array of all the '<em><b>SptOpSq2s3</b></em>' enumerators. */
	private static final SptOpSq2s3[] VALUES_ARRAY = new SptOpSq2s3[] { DOT_NO_SQ2S3, DOT_SUM_SQ2S3, };

	/** A public read-only list of all the '<em><b>SptOpSq2s3</b></em>' enumerators. */
	public static final List<SptOpSq2s3> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	private final int value;

	private final String name;

	private final String literal;

	/**
	 * Returns the '<em><b>SptOpSq2s3</b></em>' literal with the specified literal value.
	 */
	public static SptOpSq2s3 get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpSq2s3 result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptOpSq2s3</b></em>' literal with the specified name.
	 */
	public static SptOpSq2s3 getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			SptOpSq2s3 result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>SptOpSq2s3</b></em>' literal with the specified integer value.
	 */
	public static SptOpSq2s3 get(int value) {
		switch (value) {
		case DOT_NO_SQ2S3_VALUE:
			return DOT_NO_SQ2S3;
		case DOT_SUM_SQ2S3_VALUE:
			return DOT_SUM_SQ2S3;
		}
		return null;
	}

	private SptOpSq2s3(int value, String name, String literal) {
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

} // SptOpSq2s3
