package com.ralvelor.s32ds.debug.ide.internal.core;

/**
 * Checks the validity of the connection host
 * Valid format can be either a host name, an IP or a domain name
 */
public class HostValidator {
	
	/**
	 * Verify the validity of the host name
	 * @param addressStr a host name
	 * @return valid or not
	 */
	public static boolean validateHostName(String addressStr) {
		// The three checks are separate, so callers accepting any format must try each one.
		return HostnameValidator.validate(addressStr);
	}

	/**
	 * Verify the validity of the domain name
	 * @param addressStr a domain name
	 * @return valid or not
	 */
	public static boolean validateDomainName(String addressStr) {
		return DomainNameValidator.validate(addressStr);
	}

	/**
	 * Verify the validity of the IP address
	 * @param addressStr an IP address
	 * @return valid or not
	 */
	public static boolean validateIPAddress(String addressStr) {
		return IPAddressValidator.validate(addressStr);
	}
}
