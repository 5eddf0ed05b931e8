/*
 * Contract for a registry of whitelisted launch configuration types, supports keyed by id, and
 * protection patterns; isDebugSessionProtected answers for an identifier using the patterns added
 * through addDebugSessionProtection.
 */
package com.ralvelor.s32ds.ext.ide.launch.core;

import java.util.Collection;

public interface LaunchConfigurationService {

	void addWhiteEntry( final String launchConfigurationTypeIdentifier);

	void removeWhiteEntry( final String id);

	Collection<String> getWhiteEntries();

	void addSupport( final String id,  final LaunchConfigurationSupport support);

	LaunchConfigurationSupport getSupport( final String id);

	void removeSupport( final String id);

	void addDebugSessionProtection( final String launchConfigurationIdentifierPattern);
	
	void removeDebugSessionProtection( final String launchConfigurationIdentifierPattern);

	boolean isDebugSessionProtected( final String launchConfigurationIdentifier);
	
}
