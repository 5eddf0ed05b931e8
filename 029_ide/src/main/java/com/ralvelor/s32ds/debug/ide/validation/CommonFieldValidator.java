/*
 * Validates launch text fields, returning either an error status with a bound message or the
 * shared OK status. validate rejects null or blank input first. For program fields it then expands
 * variables in the trimmed value and looks the result up on disk. Subclasses call super.validate
 * first and build their own statuses with error and getFieldName.
 */
package com.ralvelor.s32ds.debug.ide.validation;

import com.ralvelor.s32ds.debug.ide.core.DebuggerCoreActivator;

import java.io.File;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.osgi.util.NLS;

/**
 * Checks that a field is given. For a program field the value, after variable substitution, must
 * also name an existing file or a program found on the PATH.
 */
public class CommonFieldValidator {

	private final String fieldName;
	/**
	 * When false, validate runs only the non-empty check.
	 */
	private final boolean isProgram;

	public CommonFieldValidator(String fieldName) {
		this(fieldName, false);
	}

	public CommonFieldValidator(String fieldName, boolean isProgram) {
		this.fieldName = fieldName;
		this.isProgram = isProgram;
	}

	protected String getFieldName() {
		return fieldName;
	}

	protected IStatus error(String message) {
		return new Status(IStatus.ERROR, DebuggerCoreActivator.BUNDLE_ID, message);
	}

	public IStatus validate(String value) {
		// A value of only whitespace counts as empty.
		if (value == null || value.trim().isEmpty()) {
			return error(NLS.bind(ErrorMessages.FieldValidator_empty, fieldName));
		}
		if (isProgram) {
			String program;
			try {
				// A CoreException from substitution is reported as its own error, so the program
				// lookup never sees an unresolved value.
				program = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(value.trim());
			} catch (CoreException e) {
				return error(NLS.bind(ErrorMessages.FieldValidator_cannot_resolve, fieldName, e.getMessage()));
			}
			if (!isProgramFound(program)) {
				return error(NLS.bind(ErrorMessages.FieldValidator_program_not_found, fieldName, program));
			}
		}
		return Status.OK_STATUS;
	}

	private static boolean isProgramFound(String program) {
		File file = new File(program);
		// A value that is absolute or contains a separator is checked exactly as given. A bare
		// name such as "gdb" is searched in each PATH folder, both as "gdb" and as "gdb.exe".
		if (file.isAbsolute() || program.contains(File.separator) || program.contains("/")) { //$NON-NLS-1$
			return file.isFile();
		}
		String path = System.getenv("PATH"); //$NON-NLS-1$
		if (path != null) {
			for (String dir : path.split(File.pathSeparator)) {
				if (new File(dir, program).isFile() || new File(dir, program + ".exe").isFile()) { //$NON-NLS-1$
					return true;
				}
			}
		}
		return false;
	}
}
