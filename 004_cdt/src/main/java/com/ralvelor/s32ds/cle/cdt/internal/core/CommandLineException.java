/*
 * Checked exception that carries only a message string and no cause.
 */
package com.ralvelor.s32ds.cle.cdt.internal.core;

public class CommandLineException extends Exception {
	public CommandLineException(String string) {
		super(string);
	}
}
