package com.ralvelor.s32ds.cdt.svd.utils;

import java.math.BigInteger;

/**
 * Register and field values as text, zero-padded to the bit width.
 */
public class SvdNumberToStrings {

	private SvdNumberToStrings() {
	}

	/** e.g. 0x1A with 16 bits gives "0x001A". */
	public static String toHexString(BigInteger value, int bitLength) {
		String digits = value.toString(16).toUpperCase();
		return "0x" + pad(digits, (bitLength + 3) / 4); //$NON-NLS-1$
	}

	/** e.g. 5 with 8 bits gives "00000101". */
	public static String toBinaryString(BigInteger value, int bitLength) {
		return pad(value.toString(2), bitLength);
	}

	private static String pad(String digits, int length) {
		StringBuilder builder = new StringBuilder();
		for (int i = digits.length(); i < length; i++) {
			builder.append('0');
		}
		return builder.append(digits).toString();
	}
}
