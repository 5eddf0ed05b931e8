package com.ralvelor.s32ds.debug.tests;

import java.io.File;

/**
 * Where the debug target stand-in lives (set by the test run).
 */
final class StandIn {
	private StandIn() {
	}

	static String dir() {
		return new File(System.getProperty("debug.target.standin", "../../stubs/s32debugger-target")).getAbsolutePath();
	}
}
