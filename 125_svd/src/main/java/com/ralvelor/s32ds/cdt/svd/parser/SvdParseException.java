package com.ralvelor.s32ds.cdt.svd.parser;

/**
 * A register description file that cannot be read.
 */
public class SvdParseException extends Exception {
	private static final long serialVersionUID = 1L;

	public SvdParseException(String message) {
		super(message);
	}

	public SvdParseException(String message, Throwable cause) {
		super(message, cause);
	}
}
