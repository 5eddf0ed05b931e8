/*
 * Holds the settings of a watched register and is built only through its builder. The builder
 * starts from read always with changes allowed, and DEFAULT is that unchanged result.
 */
package com.ralvelor.s32ds.cdt.svd.model.watch;

/**
 * Settings of one watched register.
 */
public class SvdWatchContext {
	/** Read always, changeable. */
	public static final SvdWatchContext DEFAULT = builder().build();

	/**
	 * DEFAULT is shared by every register without stored settings, which is why the context has no
	 * setters.
	 */
	private final SvdWatchReadPolicy readPolicy;

	private SvdWatchContext(Builder builder) {
		this.readPolicy = builder.readPolicy;
	}

	public SvdWatchReadPolicy getReadPolicy() {
		return readPolicy;
	}

	public static Builder builder() {
		return new Builder();
	}

	public static class Builder {
		private SvdWatchReadPolicy readPolicy = new SvdWatchReadPolicy(SvdWatchReadPolicyType.READ_ALWAYS, true);

		private Builder() {
		}

		public Builder readPolicy(SvdWatchReadPolicy readPolicy) {
			this.readPolicy = readPolicy;
			return this;
		}

		public SvdWatchContext build() {
			return new SvdWatchContext(this);
		}
	}
}
