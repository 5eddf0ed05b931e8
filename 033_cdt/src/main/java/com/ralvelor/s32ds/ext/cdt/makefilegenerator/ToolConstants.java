package com.ralvelor.s32ds.ext.cdt.makefilegenerator;

/**
 * Constants shared by the makefile and argument file writers.
 */
public final class ToolConstants {
	/** Line separator of the generated files. */
	public static final String NEWLINE = System.lineSeparator();

	private ToolConstants() {
	}
}
