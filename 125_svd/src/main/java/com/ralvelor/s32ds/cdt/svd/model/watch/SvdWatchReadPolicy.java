package com.ralvelor.s32ds.cdt.svd.model.watch;

/**
 * Read policy of a watched register; a policy that is not allowed to change stays as it is.
 */
public class SvdWatchReadPolicy {
	private final SvdWatchReadPolicyType type;
	private final boolean allowedToChangeReadPolicy;

	public SvdWatchReadPolicy(SvdWatchReadPolicyType type, boolean allowedToChangeReadPolicy) {
		this.type = type;
		this.allowedToChangeReadPolicy = allowedToChangeReadPolicy;
	}

	public SvdWatchReadPolicyType getType() {
		return type;
	}

	public boolean isAllowedToChangeReadPolicy() {
		return allowedToChangeReadPolicy;
	}
}
