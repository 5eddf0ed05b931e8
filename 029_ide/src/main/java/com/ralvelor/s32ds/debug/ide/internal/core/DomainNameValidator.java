package com.ralvelor.s32ds.debug.ide.internal.core;

import java.util.regex.Pattern;

/**
 * Checks a fully qualified domain name: host-name labels separated by dots, ending in an
 * alphabetic top-level label, at most 253 characters.
 */
public class DomainNameValidator {

	private static final Pattern DOMAIN = Pattern.compile(
			"^([a-zA-Z0-9]([a-zA-Z0-9-]{0,61}[a-zA-Z0-9])?\\.)+[a-zA-Z]{2,63}\\.?$"); //$NON-NLS-1$

	public static boolean validate(String domain) {
		return domain != null && domain.length() <= 253 && DOMAIN.matcher(domain).matches();
	}
}
