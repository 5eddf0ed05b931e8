/*
 * Holds the target file name, the text to find, its replacement and the title used by every
 * toolchain update job.
 */
package com.ralvelor.s32ds.ext.ide.core.updater.service;

public class ProjectUpdateServiceConstants {

	public static final String SEARCH_TRG = ".cproject";
	/**
	 * Differs from REPLACE_TEXT only in one escaped character inside "toolchain".
	 */
	public static final String SEARCH_TEXT = "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.tool\u0441hain";
	public static final String REPLACE_TEXT = "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain";
	public static final String JOB_TITLE = "ToolChain updater job";
}
