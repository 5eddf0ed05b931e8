/*
 * Subclass adding nothing to its base; the constructor passes the project, tool, target-tool flag,
 * name and extension straight to the inherited constructor.
 */
package com.ralvelor.s32ds.ext.cdt.core.makefilegenerator;

import com.elnerix.s32ds.ext.cdt.utils.epl.ManagedBuildGnuToolInfoEpl;

import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.resources.IProject;

public class ManagedBuildGnuToolInfo extends ManagedBuildGnuToolInfoEpl {
	public ManagedBuildGnuToolInfo(IProject project, ITool tool, boolean targetTool, String name,
			String ext) {
		super(project, tool, targetTool, name, ext);
	}
}
