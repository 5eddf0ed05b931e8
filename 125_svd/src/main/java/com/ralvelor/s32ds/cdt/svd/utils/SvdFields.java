package com.ralvelor.s32ds.cdt.svd.utils;

import com.ralvelor.s32ds.cdt.svd.model.SvdEnumeratedValue;
import com.ralvelor.s32ds.cdt.svd.model.SvdField;

import java.math.BigInteger;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Field values inside register values.
 */
public class SvdFields {

	private SvdFields() {
	}

	private static BigInteger mask(int bitLength) {
		return BigInteger.ONE.shiftLeft(bitLength).subtract(BigInteger.ONE);
	}

	/** The bits of the field in the register value, shifted down to bit 0. */
	public static BigInteger getFieldValue(SvdField field, BigInteger registerValue) {
		return registerValue.shiftRight(field.getBitOffset()).and(mask(field.getBitLength()));
	}

	/** The register value with the bits of the field replaced by the field value. */
	public static BigInteger applyFieldValue(SvdField field, BigInteger registerValue, BigInteger fieldValue) {
		BigInteger fieldMask = mask(field.getBitLength());
		return registerValue.andNot(fieldMask.shiftLeft(field.getBitOffset()))
				.or(fieldValue.and(fieldMask).shiftLeft(field.getBitOffset()));
	}

	/**
	 * The register value with the field set to an enumerated value; a default value (no value)
	 * leaves the register value as it is.
	 */
	public static BigInteger applyFieldEnumeratedValue(SvdField field, BigInteger registerValue, BigInteger enumeratedValue) {
		if (enumeratedValue == null) {
			return registerValue;
		}
		return applyFieldValue(field, registerValue, enumeratedValue);
	}

	/**
	 * The enumerated values naming the field value: those equal to it on the bits of their mask;
	 * when none is, the default values.
	 */
	public static List<SvdEnumeratedValue> matchEnumeratedValues(SvdField field, List<SvdEnumeratedValue> values,
			BigInteger fieldValue) {
		BigInteger fieldMask = mask(field.getBitLength());
		List<SvdEnumeratedValue> matched = values.stream().filter(v -> !v.isDefault() && v.getValue() != null)
				.filter(v -> {
					BigInteger m = v.getMask() == null ? fieldMask : v.getMask();
					return fieldValue.and(m).equals(v.getValue().and(m));
				}).collect(Collectors.toList());
		if (matched.isEmpty()) {
			return values.stream().filter(SvdEnumeratedValue::isDefault).collect(Collectors.toList());
		}
		return matched;
	}
}
