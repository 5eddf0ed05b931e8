/*
 * Configures the base version resolver for SPT2 with version "2.0" and core ID "SPT2".
 */
package com.ralvelor.s32ds.cle.spt.spt2;

import com.ralvelor.s32ds.cle.spt.core.ASptVersionResolver;

public class Spt2VersionResolver extends ASptVersionResolver {

	public static final String SPT_CORE_ID = "SPT2";
	public static final String SPT_VERSION_STRING = "2.0";
	
	public Spt2VersionResolver() {
		// Version goes first and core ID second, the reverse of the field declaration order.
		super(SPT_VERSION_STRING, SPT_CORE_ID);
	}
}
