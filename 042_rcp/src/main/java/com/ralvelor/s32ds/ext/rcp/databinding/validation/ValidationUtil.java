package com.ralvelor.s32ds.ext.rcp.databinding.validation;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Set of utility methods that are useful in validators implementation
 */
public class ValidationUtil {
	/**
	 * Transforms provided name according to provided pattern
	 * @param name name to be transformed
	 * @param pattern name transformation pattern
	 * @param replaceCharacter character to replace element that does not match the condition
	 * @return transformed name
	 */
	public static String transformToValid(String name, Pattern pattern, Character replaceCharacter) {
		// Finds bad characters by matching ever longer prefixes against the pattern.
		Matcher matcher = pattern.matcher(name);
		for (int i = 0; i < name.length(); i++) {
			matcher.reset(name.substring(0, i + 1));
			if (!matcher.matches()) {
				if (replaceCharacter == null) {
					// String.replace removes every occurrence of that character in the whole name,
					// not only the one at i. With the C identifier pattern, "a-b-c" becomes "abc".
					name = name.replace(String.valueOf(name.charAt(i)), "");
					// the removed character shifted the rest left, so check this position again
					i--;
				} else {
					// Every occurrence is replaced, including ones that would be valid elsewhere.
					// With '_', "1a1" becomes "_a_".
					name = name.replace(name.charAt(i), replaceCharacter.charValue());
				}
			}
		}
		return (name);
	}
}
