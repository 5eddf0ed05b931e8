// Stands in for CDT's IConfiguration: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IPath;

/** A build configuration: defined by a project type, or a project's own copy of one. */
public interface IConfiguration extends IBuildObject {
	/** The configuration this one was made from, or null. */
	IConfiguration getParent();

	IProjectType getProjectType();

	/** The project owning this configuration, or null for a defined one. */
	IResource getOwner();

	IToolChain getToolChain();

	ITool[] getTools();

	/** The tool making the build artefact (the tool chain's targetTool), or null. */
	ITool getTargetTool();

	IBuilder getBuilder();

	ICSourceEntry[] getSourceEntries();

	/** The library options' values (with the option command) of the tool making that extension. */
	String[] getLibs(String extension);

	/** The user-object options' values of the tool making that extension. */
	String[] getUserObjects(String extension);

	IOption setOption(IHoldsOptions holder, IOption option, String value) throws BuildException;

	IOption setOption(IHoldsOptions holder, IOption option, String[] value) throws BuildException;

	IOption setOption(IHoldsOptions holder, IOption option, boolean value) throws BuildException;

	/** The settings of the resource with that full workspace path, or null. */
	IResourceConfiguration getResourceConfiguration(String resourcePath);

	/** New settings for the resource at that project-relative path. */
	IResourceConfiguration createFileInfo(IPath path);
}
