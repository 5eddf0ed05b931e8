/*
 * Adds two checks to the common non-empty check: the trimmed value must parse as a long and must
 * lie within bounds given as ints.
 */
package com.ralvelor.s32ds.debug.ide.validation;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Checks that a field holds a whole number within a range (both ends included).
 */
public class NumberFieldValidator extends CommonFieldValidator {

	/**
	 * The bounds are stored as longs, so a parsed value outside int range still compares without
	 * overflow. With bounds 1 to 65535, "70000" fails the range test, not the parse.
	 */
	private final long minimum;
	private final long maximum;

	public NumberFieldValidator(String fieldName, int minimum, int maximum) {
		super(fieldName);
		this.minimum = minimum;
		this.maximum = maximum;
	}

	@Override
	public IStatus validate(String value) {
		IStatus status = super.validate(value);
		if (!status.isOK()) {
			return status;
		}
		long number;
		try {
			number = Long.parseLong(value.trim());
		} catch (NumberFormatException e) {
			return error(NLS.bind(ErrorMessages.FieldValidator_not_a_number, getFieldName(), value));
		}
		if (number < minimum || number > maximum) {
			return error(NLS.bind(ErrorMessages.FieldValidator_out_of_range,
					new Object[] { getFieldName(), value.trim(), Long.toString(minimum), Long.toString(maximum) }));
		}
		return Status.OK_STATUS;
	}
}
