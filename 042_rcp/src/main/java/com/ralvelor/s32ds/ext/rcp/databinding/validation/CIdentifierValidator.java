/*
 * Checks that a string has at most 63 characters made of letters, digits, underscores and dollar
 * signs, and does not start with a digit. Each failure returns an ERROR status whose message
 * depends on the cause. For a pattern mismatch, the message names the first offending character.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Checks string whenever it is valid c identifier
 * <p>
 * v := nondigit | v nondigit | v digit <br>
 * nondigit := 'a-z' | 'A-Z' | '_' | '$'
 */
public class CIdentifierValidator implements IValidator<String> {
	private static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.ext.rcp.resources";
	private static final Pattern PATTERN = Pattern.compile("^[a-zA-Z_$][a-zA-Z_$0-9]*$");
	/**
	 * Inclusive maximum: 63 characters pass, while 64 fail with the length message.
	 */
	private static final int LENGTH_RESTRICTION = 63;

	public static final String ID = "c.identifier";
	/**
	 * Shared instance; all fields are static and each call builds its own Matcher.
	 */
	public static final CIdentifierValidator INSTANCE = new CIdentifierValidator();

	public static Pattern getPattern() {
		return PATTERN;
	}

	@Override
	public IStatus validate(String name) {
		if (name == null) {
			return (createError(CIdentifierValidationMessages._invalid_name));
		}
		if (name.length() == 0) {
			return (createError(CIdentifierValidationMessages._empty_name));
		}

		if (name.length() > LENGTH_RESTRICTION) {
			return (createError(NLS.bind(CIdentifierValidationMessages._name_has_length_of_0_characters_exceeds_limit,
				name.length())));
		}

		Matcher matcher = PATTERN.matcher(name);

		if (matcher.matches()) {
			return (Status.OK_STATUS);
		}

		// Grows a prefix one character at a time, and the first prefix that fails pinpoints the
		// bad character. For "ab-c", "a" and "ab" match and "ab-" fails at i = 2. For "9x", "9"
		// fails at i = 0, which selects the starts-from message.
		for (int i = 0; i < name.length(); i++) {
			matcher.reset(name.substring(0, i + 1));
			if (!matcher.matches()) {
				String errName = prepareErrorString(name);
				String errorChar = prepareErrorChar(errName, i);
				if (i > 0) {
					return (createError(NLS.bind(CIdentifierValidationMessages._0_invalid_character_1_should_be_valid_c_identifier,
						errorChar,
						errName)));
				} else {
					return (createError(NLS.bind(CIdentifierValidationMessages._0_is_invalid_character_in_1_name_should_starts_from,
						errorChar,
						errName)));
				}
			}
		}
		return (createError(CIdentifierValidationMessages._invalid_name));
	}

	private static String prepareErrorString(String str) {
		// Doubles every ampersand, e.g. "a&b" becomes "a&&b"; prepareErrorChar does the same for a
		// single character.
		return (str.replaceAll(Pattern.quote("&"), "&&"));
	}

	private static String prepareErrorChar(String name, int offset) {
		String newName = String.valueOf(name.charAt(offset));
		if (newName.equals("&")) {
			newName = "&&";
		}

		return (newName);
	}

	private static IStatus createError(String message) {
		// The status carries the resources bundle name as its plug-in id.
		return (new Status(IStatus.ERROR, BUNDLE_SYMBOLIC_NAME, message));
	}
}
