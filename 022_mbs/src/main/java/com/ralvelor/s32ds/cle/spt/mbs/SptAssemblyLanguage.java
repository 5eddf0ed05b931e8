/*
 * Assembly language that reports the fixed DEFUALT_ID as its id instead of the one it would
 * inherit.
 */
package com.ralvelor.s32ds.cle.spt.mbs;

import org.eclipse.cdt.core.model.AssemblyLanguage;

public class SptAssemblyLanguage extends AssemblyLanguage {
	
	public static final String DEFUALT_ID = "com.ralvelor.s32ds.cle.spt.mbs.assembly";
	
	public String getId() {
		return DEFUALT_ID;
	}

}
