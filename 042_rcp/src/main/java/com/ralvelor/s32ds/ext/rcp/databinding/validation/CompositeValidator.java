package com.ralvelor.s32ds.ext.rcp.databinding.validation;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Composite validator allows to pack number of validators implemented in {@link IValidator} interface
 * into one validator and after this will be possible to pass it into binding context as validator for one
 * specified field
 */
public class CompositeValidator implements IValidator<String> {
	private final List<IValidator<String>> validators;
	
	public CompositeValidator(List<IValidator<String>> validators) {
	    // The list is copied, so later changes to the caller's list have no effect.
	    this.validators = new ArrayList<>(validators);
	}

	@Override
	public IStatus validate(String argument) {
		// Validators run in list order, and the first non-OK status is returned without running
		// the rest. An empty list yields OK.
		for (IValidator<String> validator : validators) {
			try {
				IStatus status = validator.validate(argument);
				if (!status.isOK()) {
					return (status);
				}
			} catch (Exception exc) {
				// An exception thrown by a validator is reported as an ERROR status instead of
				// being propagated.
				return (new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.rcp.databinding", exc.getMessage(), exc));
			}
		}

		return (Status.OK_STATUS);
	}
}
