package com.ralvelor.s32ds.ext.ide.examples.core;

/**
 * Constants class defining the Examples project feature
 * 
 */
public final class ExampleCoreConstants {
	
	/** The plug-in ID of the examples projects feature. */
	public static final String PLUGIN_ID = "com.ralvelor.s32ds.ext.cdt.examples.core";		//$NON-NLS-1$

}
