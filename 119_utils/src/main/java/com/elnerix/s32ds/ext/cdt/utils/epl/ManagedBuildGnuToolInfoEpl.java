package com.elnerix.s32ds.ext.cdt.utils.epl;

import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.resources.IProject;

/**
 * The part a tool plays in a project's makefile: the tool, whether it builds the target, and the
 * target's name and extension.
 */
public class ManagedBuildGnuToolInfoEpl {
	protected final IProject project;
	protected final ITool tool;
	protected final boolean targetTool;
	protected final String targetName;
	protected final String targetExt;

	public ManagedBuildGnuToolInfoEpl(IProject project, ITool tool, boolean targetTool, String name, String ext) {
		this.project = project;
		this.tool = tool;
		this.targetTool = targetTool;
		this.targetName = name;
		this.targetExt = ext;
	}
}
