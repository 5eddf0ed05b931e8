/*
 * Rejects a name that is not a String or that contains the $ character, and the error reports both
 * the character and the full name.
 */
package com.ralvelor.s32ds.ext.ide.resources;

import com.ralvelor.s32ds.ext.ide.internal.resources.ResourcesMessages;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Rejects resource names containing the $ sign
 */
public class ResourceNameDollarSignValidator implements IValidator {

	/**
	 * validate reads this on every call, for both the test and the message text.
	 */
	public static char SPECIAL_CHAR = '$';
	
	private final static ResourceNameDollarSignValidator INSTANCE = new ResourceNameDollarSignValidator();
	
	public static ResourceNameDollarSignValidator getInstance() {
		return INSTANCE;
	}
	
	@Override
	public IStatus validate(Object projName) {
		if(!(projName instanceof String)) {
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", ResourcesMessages.ResourceNameValidator_e_name_invalid);
		}
		
		String segment = (String) projName;
		if (segment.indexOf(SPECIAL_CHAR) != -1) {
			String pattern = ResourcesMessages.ResourceNameValidator_e_name_invalid_character;
			// NLS.bind puts the character into {0} and the name into {1}; for "my$proj" indexOf
			// returns 2, so the error names "$" and "my$proj".
			String message = NLS.bind(pattern, String.valueOf(SPECIAL_CHAR), segment);
			return new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", message);
		}

		return Status.OK_STATUS;

	}
	
}
