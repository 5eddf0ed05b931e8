/*
 * Configures the shared base version resolver with a fixed version string, "1.0", and core
 * identifier, "SPT1".
 */
package com.ralvelor.s32ds.cle.spt.spt1;

import com.ralvelor.s32ds.cle.spt.core.ASptVersionResolver;

public class Spt1VersionResolver extends ASptVersionResolver {

	public static final String SPT_CORE_ID = "SPT1";

	public static final String SPT_VERSION_STRING = "1.0";

	public Spt1VersionResolver() {
		super(SPT_VERSION_STRING, SPT_CORE_ID);
	}
}
