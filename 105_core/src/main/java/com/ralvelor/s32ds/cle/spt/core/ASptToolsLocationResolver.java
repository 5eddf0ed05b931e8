/*
 * Base resolver that knows one version and its tools location, both set once by a subclass
 * constructor.
 */
package com.ralvelor.s32ds.cle.spt.core;

/**
 * Answers one fixed tools location for one SPT version.
 */
public abstract class ASptToolsLocationResolver implements ISptToolsLocationResolver {

	private final String version;
	private final String location;

	protected ASptToolsLocationResolver(String version, String location) {
		this.version = version;
		this.location = location;
	}

	@Override
	public String resolve(String version) {
		// The match is exact and case-sensitive, and the stored version must not be null.
		return this.version.equals(version) ? location : null;
	}
}
