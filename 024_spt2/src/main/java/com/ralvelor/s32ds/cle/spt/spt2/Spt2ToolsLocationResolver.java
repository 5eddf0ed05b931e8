/*
 * Pairs SPT version "2.0" with the SPT2 toolchain directory placeholder by handing both to the
 * shared base resolver.
 */
package com.ralvelor.s32ds.cle.spt.spt2;

import com.ralvelor.s32ds.cle.spt.core.ASptToolsLocationResolver;

public class Spt2ToolsLocationResolver extends ASptToolsLocationResolver {

	private static final String SPT_VERSION_STRING = "2.0";
	/**
	 * Kept as an unexpanded placeholder string and passed to the base class as-is.
	 */
	private static final String SPT_TOOLS_LOCATION = "${SPT2_TOOLCHAIN_DIR}";

	public Spt2ToolsLocationResolver() {
		super(SPT_VERSION_STRING, SPT_TOOLS_LOCATION);
	}
}
