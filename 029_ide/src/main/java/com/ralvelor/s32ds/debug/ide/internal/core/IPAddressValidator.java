package com.ralvelor.s32ds.debug.ide.internal.core;

import java.util.regex.Pattern;

/**
 * Checks an IPv4 address in dotted decimal form (four numbers 0 to 255) or an IPv6 address.
 */
public class IPAddressValidator {

	private static final Pattern IPV4 = Pattern.compile(
			"^((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)$"); //$NON-NLS-1$
	private static final Pattern IPV6 = Pattern.compile(
			"^(([0-9a-fA-F]{1,4}:){7}[0-9a-fA-F]{1,4}|(([0-9a-fA-F]{1,4}:){0,7}[0-9a-fA-F]{0,4})?::(([0-9a-fA-F]{1,4}:){0,7}[0-9a-fA-F]{0,4})?)$"); //$NON-NLS-1$

	public static boolean validate(String address) {
		return address != null && (IPV4.matcher(address).matches() || IPV6.matcher(address).matches());
	}
}
