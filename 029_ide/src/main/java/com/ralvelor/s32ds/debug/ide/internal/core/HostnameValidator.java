package com.ralvelor.s32ds.debug.ide.internal.core;

import java.util.regex.Pattern;

/**
 * Checks a single-label host name: letters, digits and inner hyphens, 1 to 63 characters, not
 * all digits.
 */
public class HostnameValidator {

	private static final Pattern HOSTNAME = Pattern.compile("^[a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?$"); //$NON-NLS-1$
	private static final Pattern DIGITS = Pattern.compile("^\\d+$"); //$NON-NLS-1$

	public static boolean validate(String hostname) {
		return hostname != null && HOSTNAME.matcher(hostname).matches() && !DIGITS.matcher(hostname).matches();
	}
}
