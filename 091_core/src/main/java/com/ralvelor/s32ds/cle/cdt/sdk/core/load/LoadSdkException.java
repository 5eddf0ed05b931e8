package com.ralvelor.s32ds.cle.cdt.sdk.core.load;

/**
 * An SDK descriptor could not be read.
 */
public class LoadSdkException extends Exception {

	private static final long serialVersionUID = 1L;

	public LoadSdkException(String message) {
		super(message);
	}

	public LoadSdkException(String message, Throwable cause) {
		super(message, cause);
	}
}
