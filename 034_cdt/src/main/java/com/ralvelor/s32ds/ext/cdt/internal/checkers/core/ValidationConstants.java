package com.ralvelor.s32ds.ext.cdt.internal.checkers.core;

/**
 * Validation constants
 */
public class ValidationConstants {
	/**
	 * Bundle id
	 */
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.validation.project"; //$NON-NLS-1$
}
