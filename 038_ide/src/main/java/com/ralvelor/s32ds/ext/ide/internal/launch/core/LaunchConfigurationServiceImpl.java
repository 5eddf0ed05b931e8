/*
 * Keeps three in-memory registries for launch configurations: an ordered set of whitelisted type
 * identifiers, supports keyed by id, and compiled regular expressions that mark identifiers as
 * debug-session protected. Nothing here is synchronized, so all callers share one mutable state.
 */
package com.ralvelor.s32ds.ext.ide.internal.launch.core;

import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationService;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupport;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.regex.Pattern;

public class LaunchConfigurationServiceImpl implements LaunchConfigurationService {

	/**
	 * A LinkedHashSet, so a duplicate add is ignored and entries come back in first-added order.
	 */
	private final Collection<String> whiteList;
	private final Map<String,LaunchConfigurationSupport> supports;
	private final Map<String,Pattern> protectedLaunchConfigPatterns;
	

	public LaunchConfigurationServiceImpl(){
		this.whiteList = new LinkedHashSet<>();
		this.supports = new HashMap<>();
		this.protectedLaunchConfigPatterns = new HashMap<>();
	}

	@Override
	public void addWhiteEntry( final String launchConfigurationTypeIdentifier) {
		this.whiteList.add(launchConfigurationTypeIdentifier);
	}

	public void removeWhiteEntry( final String id) {
		this.whiteList.remove(id);
	}

	public Collection<String> getWhiteEntries() {
		// Read-only view: callers see later additions but cannot change the set through it.
		return Collections.unmodifiableCollection(whiteList);
	}

	public void addSupport( final String id,  final LaunchConfigurationSupport support) {
		// A second add with the same id replaces the earlier support.
		this.supports.put(id, support);
	}

	public LaunchConfigurationSupport getSupport( final String id) {
		// Returns null when no support is registered under id.
		return this.supports.get(id);
	}

	public void removeSupport(final String id) {
		this.supports.remove(id);
	}
	
	@Override
	public void addDebugSessionProtection(String launchConfigurationIdentifierPattern) {
		// Keyed by the source text, so removal needs the identical string; an invalid expression
		// makes Pattern.compile throw PatternSyntaxException and nothing is stored.
		this.protectedLaunchConfigPatterns.put(launchConfigurationIdentifierPattern, Pattern.compile(launchConfigurationIdentifierPattern));
	}
	
	@Override
	public void removeDebugSessionProtection(String launchConfigurationIdentifierPattern) {
		this.protectedLaunchConfigPatterns.remove(launchConfigurationIdentifierPattern);
	}
	
	@Override
	public boolean isDebugSessionProtected(String launchConfigurationIdentifier) {
		for( final Pattern pattern : protectedLaunchConfigPatterns.values()) {
			// find() accepts a match anywhere in the identifier, e.g. pattern debug protects
			// app_debug_1; with no patterns the loop is skipped and false is returned.
			if( pattern.matcher(launchConfigurationIdentifier).find()) {
				return true;
			}
		}
		return false;
	}

}
