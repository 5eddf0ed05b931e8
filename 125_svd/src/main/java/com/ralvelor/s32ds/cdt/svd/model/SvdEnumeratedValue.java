package com.ralvelor.s32ds.cdt.svd.model;

import java.math.BigInteger;

/**
 * A named value of a field. A value given with don't-care bits ('x' in "#1x0") matches every field
 * value that equals it on the bits of its mask; the default value (isDefault) matches values no
 * other value names.
 */
public class SvdEnumeratedValue extends SvdNamedElement {
	private final BigInteger value;
	private final BigInteger mask;
	private final boolean isDefault;

	/**
	 * @param value the value, don't-care bits as 0; null for the default value
	 * @param mask the bits that count, null when all bits count
	 */
	public SvdEnumeratedValue(String name, String description, BigInteger value, BigInteger mask, boolean isDefault) {
		super(name, description);
		this.value = value;
		this.mask = mask;
		this.isDefault = isDefault;
	}

	public BigInteger getValue() {
		return value;
	}

	public BigInteger getMask() {
		return mask;
	}

	public boolean isDefault() {
		return isDefault;
	}
}
