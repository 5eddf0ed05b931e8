// Stands in for CDT's StringUtil: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.parser.util;

/** String helpers. */
public final class StringUtil {
	private StringUtil() {
	}

	public static String join(String[] strings, String delimiter) {
		return String.join(delimiter, strings);
	}
}
