/*
 * Subclass adding nothing to its base; the constructor forwards the group name and
 * conditional-include flag unchanged.
 */
package com.ralvelor.s32ds.ext.cdt.core.makefilegenerator;

import com.elnerix.s32ds.ext.cdt.utils.epl.GnuDependencyGroupInfoEpl;

public class GnuDependencyGroupInfo extends GnuDependencyGroupInfoEpl {
	public GnuDependencyGroupInfo(String groupName, boolean bConditionallyInclude)
	{
		super(groupName, bConditionallyInclude);
	}
}
