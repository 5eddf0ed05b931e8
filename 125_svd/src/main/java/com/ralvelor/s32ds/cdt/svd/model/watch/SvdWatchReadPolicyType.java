package com.ralvelor.s32ds.cdt.svd.model.watch;

/**
 * When a watched register is read from the target.
 */
public enum SvdWatchReadPolicyType {
	/** Read each time the target stops. */
	READ_ALWAYS,
	/** Read only when asked. */
	READ_ON_DEMAND
}
