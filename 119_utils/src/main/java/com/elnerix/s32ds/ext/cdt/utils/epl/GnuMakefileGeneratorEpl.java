package com.elnerix.s32ds.ext.cdt.utils.epl;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.makegen.IManagedBuilderMakefileGenerator;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Status;

/**
 * A plain GNU makefile generator for a managed project. The makefile goes into the build folder
 * named after the default configuration; it holds one rule per source file, built by the first tool
 * of the configuration that takes the file's extension, and one rule for the target, built by the
 * configuration's target tool from the outputs it takes ($(OBJS) $(USER_OBJS) $(LIBS)). A rule also
 * depends on the argument files (@file) among its flags, so it runs again when they change. The
 * dependency files that compilers write beside the objects (object.d) are included where they exist
 * and removed by clean. Subclasses may rewrite the flags and commands of each rule and write more files.
 */
public class GnuMakefileGeneratorEpl implements IManagedBuilderMakefileGenerator {
	public static final String MAKEFILE_NAME = "makefile"; //$NON-NLS-1$
	protected static final String NEWLINE = System.lineSeparator();
	protected static final String OBJS_MACRO = "OBJS"; //$NON-NLS-1$
	private static final Pattern ARGUMENT_FILE = Pattern.compile("\"@([^\"]+)\"|(?<!\\S)@(\\S+)"); //$NON-NLS-1$

	protected IProject project;
	protected IConfiguration config;
	protected IPath topBuildDir;
	protected IProgressMonitor monitor;

	/** Build output variable name to the outputs it collects, relative to the build folder. */
	protected HashMap<String, List<IPath>> buildOutVars = new LinkedHashMap<>();
	/** Build output variable name to the makefile text of each of its values. */
	protected HashMap<String, List<String>> buildVarToRuleStringMap = new LinkedHashMap<>();

	public void initialize(IProject project, IManagedBuildInfo info, IProgressMonitor monitor) {
		this.project = project;
		this.config = info.getDefaultConfiguration();
		this.monitor = monitor == null ? new NullProgressMonitor() : monitor;
		this.topBuildDir = new Path(config.getName());
	}

	public IPath getBuildWorkingDir() {
		return topBuildDir;
	}

	public String getMakefileName() {
		return MAKEFILE_NAME;
	}

	/** The compilers write the dependency files themselves; nothing to generate. */
	public void generateDependencies() throws CoreException {
	}

	/** The compilers write the dependency files themselves; nothing to regenerate. */
	public void regenerateDependencies(boolean force) throws CoreException {
	}

	/** @return whether the resource lies in the build folder */
	public boolean isGeneratedResource(IResource resource) {
		return project.getFolder(topBuildDir).getFullPath().isPrefixOf(resource.getFullPath());
	}

	/** Regenerates the makefiles whatever changed. */
	public IStatus generateMakefiles(IResourceDelta delta) throws CoreException {
		return regenerateMakefiles();
	}

	/**
	 * Writes the makefile of the project into its build folder and makes the folder of each output.
	 */
	public IStatus regenerateMakefiles() throws CoreException {
		IFolder buildFolder = project.getFolder(topBuildDir);
		createFolders(buildFolder);
		buildOutVars.clear();
		buildVarToRuleStringMap.clear();

		ITool target = config.getTargetTool();
		Map<IFile, ITool> sources = new LinkedHashMap<>();
		collectSources(project, buildFolder, target, sources);

		StringBuffer rules = new StringBuffer();
		List<IPath> objects = new ArrayList<>();
		StringBuilder dependencies = new StringBuilder();
		for (Map.Entry<IFile, ITool> source : sources.entrySet()) {
			IFile file = source.getKey();
			ITool tool = source.getValue();
			for (IPath output : getRelativeOutputLocations(file, tool)) {
				createFolders((IFolder) buildFolder.getFile(output).getParent());
				if (target == null || target.isInputFileType(output.getFileExtension())) {
					objects.add(output);
				}
				if ("o".equals(output.getFileExtension())) { //$NON-NLS-1$
					dependencies.append(" \\").append(NEWLINE).append(escapeWhitespaces(output.removeFileExtension().addFileExtension("d").toString())); //$NON-NLS-1$ //$NON-NLS-2$
				}
				String input = sourcePath(file);
				String targetName = file.getName();
				String[] flags = getToolFlags(tool, file.getProjectRelativePath().removeLastSegments(1).toString(),
						file.getLocation(), getBuildWorkingDirLocation().append(output), targetName);
				String command = tool.getToolCommand() + ' ' + String.join(" ", flags) + " -o \"$@\" \"$<\""; //$NON-NLS-1$ //$NON-NLS-2$
				command = getBuildCommand(tool, targetName, command, file.getFileExtension());
				rules.append(escapeWhitespaces(output.toString())).append(": ").append(escapeWhitespaces(input)) //$NON-NLS-1$
						.append(argumentFiles(flags)).append(NEWLINE).append('\t').append(command).append(NEWLINE).append(NEWLINE);
			}
		}
		buildOutVars.put(OBJS_MACRO, objects);
		List<String> objectStrings = new ArrayList<>();
		objects.forEach(o -> objectStrings.add(o.toString()));
		buildVarToRuleStringMap.put(OBJS_MACRO, objectStrings);

		StringBuffer makefile = new StringBuffer();
		makefile.append("# Generated makefile, do not edit").append(NEWLINE); //$NON-NLS-1$
		makefile.append("RM := rm -f").append(NEWLINE).append(NEWLINE); //$NON-NLS-1$
		makefile.append("OBJS :="); //$NON-NLS-1$
		for (IPath object : objects) {
			makefile.append(" \\").append(NEWLINE).append(escapeWhitespaces(object.toString())); //$NON-NLS-1$
		}
		makefile.append(NEWLINE).append("DEPS :=").append(dependencies); //$NON-NLS-1$
		makefile.append(NEWLINE).append("USER_OBJS :=").append(NEWLINE).append("LIBS :=").append(NEWLINE) //$NON-NLS-1$ //$NON-NLS-2$
				.append(NEWLINE);

		String artifact = getArtifactName(target);
		makefile.append("all: ").append(escapeWhitespaces(artifact)).append(NEWLINE).append(NEWLINE); //$NON-NLS-1$
		makefile.append(rules);
		if (target != null) {
			String[] flags = getToolFlags(target, "", null, getBuildWorkingDirLocation().append(artifact), artifact); //$NON-NLS-1$
			String command = target.getToolCommand() + ' ' + String.join(" ", flags) //$NON-NLS-1$
					+ " -o \"$@\" $(OBJS) $(USER_OBJS) $(LIBS)"; //$NON-NLS-1$
			command = getBuildCommand(target, artifact, command, new Path(artifact).getFileExtension());
			makefile.append(escapeWhitespaces(artifact)).append(": $(OBJS) $(USER_OBJS)").append(argumentFiles(flags)) //$NON-NLS-1$
					.append(NEWLINE)
					.append('\t').append(command).append(NEWLINE).append(NEWLINE);
		}
		makefile.append("clean:").append(NEWLINE).append("\t-$(RM) $(OBJS) $(DEPS) ").append(escapeWhitespaces(artifact)) //$NON-NLS-1$ //$NON-NLS-2$
				.append(NEWLINE).append(NEWLINE).append(".PHONY: all clean").append(NEWLINE).append(NEWLINE)
				.append("-include $(DEPS)").append(NEWLINE); //$NON-NLS-1$

		save(makefile, createFile(getBuildWorkingDirLocation().append(MAKEFILE_NAME)));
		writeAdditionalFiles();
		buildFolder.refreshLocal(IResource.DEPTH_INFINITE, monitor);
		return Status.OK_STATUS;
	}

	/** The flags of a tool for one rule; by default those the tool's options give. */
	protected String[] getToolFlags(ITool tool, String relativePath, IPath sourceLocation, IPath outputLocation,
			String targetName) throws CoreException {
		try {
			return tool.getToolCommandFlags(sourceLocation, outputLocation);
		} catch (BuildException e) {
			throw new CoreException(Status.error(e.getMessage(), e));
		}
	}

	/** The argument files (@file) among the flags, each after a space, as prerequisites of the rule. */
	private static String argumentFiles(String[] flags) {
		StringBuilder files = new StringBuilder();
		Matcher m = ARGUMENT_FILE.matcher(String.join(" ", flags)); //$NON-NLS-1$
		while (m.find())
			files.append(' ').append(escapeWhitespaces(m.group(1) != null ? m.group(1) : m.group(2)));
		return files.toString();
	}

	/** The command of one rule; by default unchanged. */
	protected String getBuildCommand(ITool tool, String targetName, String command, String extension) {
		return command;
	}

	/** Called after the makefile is written. */
	protected void writeAdditionalFiles() throws CoreException {
	}

	private void collectSources(IContainer container, IFolder buildFolder, ITool target, Map<IFile, ITool> sources)
			throws CoreException {
		for (IResource member : container.members()) {
			if (member.getName().startsWith(".") || member.equals(buildFolder) //$NON-NLS-1$
					|| CDataUtil.isExcluded(member.getProjectRelativePath(), config.getSourceEntries())) {
				continue;
			}
			if (member instanceof IContainer) {
				collectSources((IContainer) member, buildFolder, target, sources);
			} else if (member.getFileExtension() != null) {
				for (ITool tool : config.getTools()) {
					if (tool != target && tool.isInputFileType(member.getFileExtension())) {
						sources.put((IFile) member, tool);
						break;
					}
				}
			}
		}
	}

	private String getArtifactName(ITool target) {
		String extension = null;
		if (target != null && target.getPrimaryOutputType() != null
				&& target.getPrimaryOutputType().getOutputExtensionsAttribute() != null
				&& target.getPrimaryOutputType().getOutputExtensionsAttribute().length > 0) {
			extension = target.getPrimaryOutputType().getOutputExtensionsAttribute()[0];
		}
		return extension == null || extension.isEmpty() ? project.getName() : project.getName() + '.' + extension;
	}

	/** The source path as the makefile names it, relative to the build folder. */
	private String sourcePath(IFile file) {
		return getRelativeOutputPath(file.getLocation(), false);
	}

	/**
	 * @return the outputs the tool makes of the file, relative to the build folder
	 */
	public Vector<IPath> getRelativeOutputLocations(IFile file, ITool tool) {
		Vector<IPath> outputs = new Vector<>();
		String extension = tool.getOutputExtension(file.getFileExtension());
		IPath relative = file.getProjectRelativePath().removeFileExtension();
		outputs.add(extension == null || extension.isEmpty() ? relative : relative.addFileExtension(extension));
		return outputs;
	}

	/** The file-system location of the build folder. */
	public IPath getBuildWorkingDirLocation() {
		return project.getLocation().append(topBuildDir);
	}

	/**
	 * @return the location relative to the build folder when it lies in the project, else the
	 *         location itself
	 */
	public String getRelativeOutputPath(IPath absolutePath, boolean outputFile) {
		IPath buildDir = getBuildWorkingDirLocation();
		if (!absolutePath.isAbsolute()) {
			return absolutePath.toString();
		}
		if (buildDir.isPrefixOf(absolutePath)) {
			return absolutePath.makeRelativeTo(buildDir).toString();
		}
		if (project.getLocation().isPrefixOf(absolutePath)) {
			return "../" + absolutePath.makeRelativeTo(project.getLocation()).toString(); //$NON-NLS-1$
		}
		return absolutePath.toString();
	}

	/**
	 * @return the workspace file at the location, created (empty) with its folders when missing
	 */
	public IFile createFile(IPath location) throws CoreException {
		IFile file = ResourcesPlugin.getWorkspace().getRoot().getFileForLocation(location);
		if (file == null) {
			throw new CoreException(Status.error("Not a workspace location: " + location)); //$NON-NLS-1$
		}
		if (file.getParent() instanceof IFolder) {
			createFolders((IFolder) file.getParent());
		}
		if (!file.exists()) {
			file.create(new ByteArrayInputStream(new byte[0]), true, monitor);
		}
		return file;
	}

	private void createFolders(IFolder folder) throws CoreException {
		if (folder.exists()) {
			return;
		}
		if (folder.getParent() instanceof IFolder) {
			createFolders((IFolder) folder.getParent());
		}
		folder.create(true, true, monitor);
	}

	/**
	 * Writes the text into the file (UTF-8), creating it when missing; a file that holds the text
	 * already is left as it is, so make sees it unchanged.
	 */
	public static void save(StringBuffer buffer, IFile file) throws CoreException {
		byte[] bytes = buffer.toString().getBytes(StandardCharsets.UTF_8);
		if (file.exists() && file.isSynchronized(IResource.DEPTH_ZERO) && Arrays.equals(file.readAllBytes(), bytes)) {
			return;
		}
		if (file.exists()) {
			file.setContents(new ByteArrayInputStream(bytes), true, false, new NullProgressMonitor());
		} else {
			file.create(new ByteArrayInputStream(bytes), true, new NullProgressMonitor());
		}
	}

	/**
	 * Escapes each space with a backslash, as make needs in targets and prerequisites.
	 */
	public static String escapeWhitespaces(String path) {
		return path.replace(" ", "\\ "); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
