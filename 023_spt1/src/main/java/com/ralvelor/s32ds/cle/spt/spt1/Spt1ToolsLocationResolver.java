package com.ralvelor.s32ds.cle.spt.spt1;

import com.ralvelor.s32ds.cle.spt.core.ASptToolsLocationResolver;

/**
 * Implementation of the Tools Location Resolver specific for SPT version 1.0
 *
 */
public class Spt1ToolsLocationResolver extends ASptToolsLocationResolver {
	
	/**
	 * Same value as Spt1VersionResolver.SPT_VERSION_STRING.
	 */
	private static final String SPT_VERSION_STRING = "1.0";
	
	/**
	 * A variable reference, not a literal directory path.
	 */
	private static final String SPT_TOOLS_LOCATION = "${SPT_TOOLCHAIN_DIR}";
	
	public Spt1ToolsLocationResolver() {
		super(SPT_VERSION_STRING, SPT_TOOLS_LOCATION);
	}
}
