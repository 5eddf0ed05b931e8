package com.elnerix.s32ds.cross.core.tools;

import com.elnerix.s32ds.cross.core.internal.CrossCoreActivator;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.envvar.IBuildEnvironmentVariable;
import org.eclipse.cdt.managedbuilder.macros.BuildMacroException;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Disassembles the selected files: each is built with the tool of the project's default build
 * configuration that takes its extension (into the tool's output file beside it), then the
 * binaries are disassembled with the tool chain's objdump into .lst files. Tool commands are
 * resolved through the configuration's build macros and run in its build environment.
 */
public class DisassembleFilesHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		List<IFile> files = getSelectedFiles(event);
		if (files.isEmpty()) {
			return null;
		}
		BuildFilesJob buildJob = new BuildFilesJob(files);
		// The binaries are disassembled once the build job is done; the command does not wait for it.
		buildJob.addJobChangeListener(new JobChangeAdapter() {
			@Override
			public void done(IJobChangeEvent jobEvent) {
				if (!buildJob.getOutputBinaryFiles().isEmpty()) {
					new DisassembleFilesJob(buildJob.getOutputBinaryFiles()).schedule();
				}
			}
		});
		buildJob.schedule();
		return null;
	}

	/**
	 * @return the selected files (resources adapted to files)
	 */
	protected List<IFile> getSelectedFiles(ExecutionEvent event) {
		List<IFile> files = new ArrayList<>();
		if (HandlerUtil.getCurrentSelection(event) instanceof IStructuredSelection selection) {
			for (Object element : selection.toList()) {
				IFile file = element instanceof IFile f ? f
						: element instanceof IAdaptable a ? a.getAdapter(IFile.class) : null;
				if (file != null) {
					files.add(file);
				}
			}
		}
		return files;
	}

	private static IConfiguration configurationOf(IFile file) {
		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(file.getProject());
		return info != null ? info.getDefaultConfiguration() : null;
	}

	private static ITool toolFor(IFile file) {
		IConfiguration configuration = configurationOf(file);
		if (configuration == null || file.getFileExtension() == null) {
			return null;
		}
		for (ITool tool : configuration.getTools()) {
			if (tool.isInputFileType(file.getFileExtension())) {
				return tool;
			}
		}
		return null;
	}

	/**
	 * @return the tool's command with the configuration's build macros (such as a tool chain's
	 *         command options) resolved, split into words
	 */
	private static List<String> commandOf(ITool tool, IFile file) {
		String command = tool.getToolCommand();
		try {
			command = ManagedBuildManager.getBuildMacroProvider().resolveValue(command, "", " ", //$NON-NLS-1$ //$NON-NLS-2$
					IBuildMacroProvider.CONTEXT_CONFIGURATION, configurationOf(file));
		} catch (BuildMacroException e) {
			CrossCoreActivator.getInstance().log(e.getStatus());
		}
		return new ArrayList<>(List.of(command.trim().split("\\s+"))); //$NON-NLS-1$
	}

	/** A process in the build environment of the file's configuration. */
	private static ProcessBuilder processFor(List<String> command, IFile file) {
		ProcessBuilder builder = new ProcessBuilder(command);
		IConfiguration configuration = configurationOf(file);
		if (configuration != null) {
			for (IBuildEnvironmentVariable variable : ManagedBuildManager.getEnvironmentVariableProvider()
					.getVariables(configuration)) {
				builder.environment().put(variable.getName(), variable.getValue());
			}
		}
		// A bare program name is looked up in the build's PATH, not in the one the IDE started with.
		String path = builder.environment().get("PATH"); //$NON-NLS-1$
		if (path != null && !command.get(0).contains(File.separator)) {
			for (String directory : path.split(File.pathSeparator)) {
				File program = new File(directory, command.get(0));
				if (program.isFile() && program.canExecute()) {
					List<String> resolved = new ArrayList<>(command);
					resolved.set(0, program.getPath());
					return builder.command(resolved);
				}
			}
		}
		return builder;
	}

	private static IStatus run(List<String> command, IFile file, File directory) {
		try {
			Process process = processFor(command, file).directory(directory).redirectErrorStream(true).start();
			String output = new String(process.getInputStream().readAllBytes());
			int exit = process.waitFor();
			return exit == 0 ? Status.OK_STATUS
					: CrossCoreActivator.getInstance().createError(String.join(" ", command) + ": " + output); //$NON-NLS-1$ //$NON-NLS-2$
		} catch (IOException e) {
			return CrossCoreActivator.getInstance().createError(String.join(" ", command), e); //$NON-NLS-1$
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return Status.CANCEL_STATUS;
		}
	}

	/**
	 * Builds each file with its tool into the tool's output file beside it.
	 */
	public static class BuildFilesJob extends Job {

		private final List<IFile> files;
		private final List<IFile> outputBinaryFiles = new ArrayList<>();

		public BuildFilesJob(List<IFile> files) {
			super("Build files"); //$NON-NLS-1$
			this.files = files;
		}

		/**
		 * @return OK, or the errors of the files whose tool could not be run (reported by the job
		 *         manager)
		 */
		@Override
		protected IStatus run(IProgressMonitor monitor) {
			MultiStatus result = new MultiStatus(CrossCoreActivator.BUNDLE_ID, 0, "Build files", null); //$NON-NLS-1$
			for (IFile file : files) {
				ITool tool = toolFor(file);
				IPath location = file.getLocation();
				if (tool == null || location == null || tool.getToolCommand() == null) {
					continue;
				}
				String extension = tool.getOutputExtension(file.getFileExtension());
				IPath outputLocation = location.removeFileExtension().addFileExtension(extension != null ? extension : "o"); //$NON-NLS-1$
				List<String> command = commandOf(tool, file);
				command.addAll(List.of("-c", location.toOSString(), "-o", outputLocation.toOSString())); //$NON-NLS-1$ //$NON-NLS-2$
				IStatus status = DisassembleFilesHandler.run(command, file, location.removeLastSegments(1).toFile());
				if (status.isOK()) {
					IFile output = file.getParent().getFile(IPath.fromPortableString(outputLocation.lastSegment()));
					refresh(output);
					outputBinaryFiles.add(output);
				} else {
					result.add(status);
				}
			}
			return result.isOK() ? Status.OK_STATUS : result;
		}

		public List<IFile> getOutputBinaryFiles() {
			return outputBinaryFiles;
		}
	}

	/**
	 * Disassembles each binary into name.lst with the objdump of the tool chain (the compiler
	 * command with gcc/cc replaced by objdump).
	 */
	public static class DisassembleFilesJob extends Job {

		private final List<IFile> files;

		public DisassembleFilesJob(List<IFile> files) {
			super("Disassemble files"); //$NON-NLS-1$
			this.files = files;
		}

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			for (IFile file : files) {
				IPath location = file.getLocation();
				if (location == null) {
					continue;
				}
				String objdump = "objdump"; //$NON-NLS-1$
				IFile source = file;
				ITool tool = toolFor(source);
				if (tool != null && tool.getToolCommand() != null) {
					objdump = commandOf(tool, source).get(0).replaceAll("(g?cc|gcc)$", "objdump"); //$NON-NLS-1$ //$NON-NLS-2$
				}
				IPath listing = location.removeFileExtension().addFileExtension("lst"); //$NON-NLS-1$
				List<String> command = List.of(objdump, "-d", location.toOSString()); //$NON-NLS-1$
				try {
					Process process = processFor(command, file).redirectOutput(listing.toFile()).redirectErrorStream(false).start();
					process.waitFor();
					refresh(file.getParent().getFile(IPath.fromPortableString(listing.lastSegment())));
				} catch (IOException e) {
					CrossCoreActivator.getInstance().logError(String.join(" ", command), e); //$NON-NLS-1$
				} catch (InterruptedException e) {
					Thread.currentThread().interrupt();
					return Status.CANCEL_STATUS;
				}
			}
			return Status.OK_STATUS;
		}
	}

	private static void refresh(IResource resource) {
		try {
			resource.refreshLocal(IResource.DEPTH_ZERO, null);
		} catch (CoreException e) {
			CrossCoreActivator.getInstance().log(e.getStatus());
		}
	}
}
