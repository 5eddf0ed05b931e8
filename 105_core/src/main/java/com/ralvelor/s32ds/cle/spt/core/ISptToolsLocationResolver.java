package com.ralvelor.s32ds.cle.spt.core;

/**
 * Tells where the tools of an SPT version are installed; contributed to the
 * sptToolsLocationResolvers extension point.
 */
public interface ISptToolsLocationResolver {

	/**
	 * @return the tools location of the version (may hold variable references), or null when this
	 *         resolver does not know the version.
	 */
	String resolve(String version);
}
