package com.elnerix.s32ds.ext.cdt.utils.epl;

/**
 * A group of dependency files included by a makefile, optionally only when they exist.
 */
public class GnuDependencyGroupInfoEpl {
	protected final String groupName;
	protected final boolean conditionallyInclude;

	public GnuDependencyGroupInfoEpl(String groupName, boolean conditionallyInclude) {
		this.groupName = groupName;
		this.conditionallyInclude = conditionallyInclude;
	}
}
