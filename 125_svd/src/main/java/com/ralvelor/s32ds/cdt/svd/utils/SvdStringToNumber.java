package com.ralvelor.s32ds.cdt.svd.utils;

import java.math.BigInteger;

/**
 * Numbers from text.
 */
public class SvdStringToNumber {

	private SvdStringToNumber() {
	}

	/**
	 * Hexadecimal text, with or without a 0x prefix, e.g. "0x1f" or "1F".
	 *
	 * @throws NumberFormatException when the text is not hexadecimal
	 */
	public static BigInteger fromHexString(String text) {
		String s = text.trim();
		if (s.startsWith("0x") || s.startsWith("0X")) { //$NON-NLS-1$ //$NON-NLS-2$
			s = s.substring(2);
		}
		return new BigInteger(s, 16);
	}

	/**
	 * A number as CMSIS-SVD writes it: 0x/0X hexadecimal, # or 0b binary, otherwise decimal; an
	 * optional k/M/G suffix multiplies by 1024^n.
	 *
	 * @throws NumberFormatException when the text is not such a number
	 */
	public static BigInteger parse(String text) {
		String s = text.trim();
		BigInteger scale = BigInteger.ONE;
		if (!s.isEmpty() && !s.startsWith("0x") && !s.startsWith("0X")) { //$NON-NLS-1$ //$NON-NLS-2$
			char last = Character.toLowerCase(s.charAt(s.length() - 1));
			int power = last == 'k' ? 1 : last == 'm' ? 2 : last == 'g' ? 3 : 0;
			if (power > 0) {
				scale = BigInteger.valueOf(1024).pow(power);
				s = s.substring(0, s.length() - 1);
			}
		}
		BigInteger value;
		if (s.startsWith("0x") || s.startsWith("0X")) { //$NON-NLS-1$ //$NON-NLS-2$
			value = new BigInteger(s.substring(2), 16);
		} else if (s.startsWith("#")) { //$NON-NLS-1$
			value = new BigInteger(s.substring(1), 2);
		} else if (s.startsWith("0b") || s.startsWith("0B")) { //$NON-NLS-1$ //$NON-NLS-2$
			value = new BigInteger(s.substring(2), 2);
		} else {
			value = new BigInteger(s);
		}
		return value.multiply(scale);
	}
}
