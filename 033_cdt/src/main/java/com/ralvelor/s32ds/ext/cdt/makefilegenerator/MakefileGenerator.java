package com.ralvelor.s32ds.ext.cdt.makefilegenerator;

import com.ralvelor.s32ds.ext.cdt.core.makefilegenerator.GnuMakefileGenerator;
import com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder.LinkOrder;

import java.util.HashMap;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;

/**
 * The makefile generator named by the build definitions. It writes the flags of each rule into an
 * argument file when the tool has an argument file option ({@code <tool id>.option.file_arg}),
 * and lists the linker inputs in the user's link order when the linker enables it.
 */
public class MakefileGenerator extends GnuMakefileGenerator {

	private final ArgumentFileBuilder argumentFileBuilder = new ArgumentFileBuilder(this);

	@Override
	public IStatus regenerateMakefiles() throws CoreException {
		ITool linker = config.getTargetTool();
		if (linker != null) {
			new LinkOrder(linker).update(config);
		}
		argumentFileBuilder.enable();
		try {
			return super.regenerateMakefiles();
		} finally {
			argumentFileBuilder.disable();
		}
	}

	@Override
	protected String[] getToolFlags(ITool tool, String relativePath, IPath sourceLocation, IPath outputLocation,
			String targetName) throws CoreException {
		String[] flags = super.getToolFlags(tool, relativePath, sourceLocation, outputLocation, targetName);
		String prefix = relativePath.isEmpty() ? relativePath : relativePath + '/';
		return argumentFileBuilder.convertFlags(prefix, sourceLocation, tool, outputLocation, false, flags, targetName,
				getBuildWorkingDirLocation());
	}

	@Override
	protected String getBuildCommand(ITool tool, String targetName, String command, String extension) {
		return argumentFileBuilder.convertBuildCmd(tool, targetName, command, config, extension, this);
	}

	@Override
	protected void writeAdditionalFiles() throws CoreException {
		argumentFileBuilder.writeBuildCommands(getBuildWorkingDirLocation(), getBuildWorkingDirLocation());
	}

	public HashMap<String, List<IPath>> getBuildOutputVars() {
		return buildOutVars;
	}

	public HashMap<String, List<String>> getBuildVarsAgregateValues() {
		return buildVarToRuleStringMap;
	}

	public IConfiguration getConfig() {
		return config;
	}

	public IProject getProject() {
		return project;
	}
}
