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
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.handlers.HandlerUtil;

/**
 * Disassembles the selected files: each is built with the tool of the project's default build
 * configuration that takes its extension (into the tool's output file beside it), then the
 * binaries are disassembled with the tool chain's objdump into .lst files.
 */
public class DisassembleFilesHandler extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		List<IFile> files = getSelectedFiles(event);
		if (files.isEmpty()) {
			return null;
		}
		BuildFilesJob buildJob = new BuildFilesJob(files);
		buildJob.schedule();
		try {
			buildJob.join();
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
			return null;
		}
		if (!buildJob.getOutputBinaryFiles().isEmpty()) {
			new DisassembleFilesJob(buildJob.getOutputBinaryFiles()).schedule();
		}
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

	private static ITool toolFor(IFile file) {
		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(file.getProject());
		IConfiguration configuration = info != null ? info.getDefaultConfiguration() : null;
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

	private static IStatus run(List<String> command, File directory) {
		try {
			Process process = new ProcessBuilder(command).directory(directory).redirectErrorStream(true).start();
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

		@Override
		protected IStatus run(IProgressMonitor monitor) {
			for (IFile file : files) {
				ITool tool = toolFor(file);
				IPath location = file.getLocation();
				if (tool == null || location == null || tool.getToolCommand() == null) {
					continue;
				}
				String extension = tool.getOutputExtension(file.getFileExtension());
				IPath outputLocation = location.removeFileExtension().addFileExtension(extension != null ? extension : "o"); //$NON-NLS-1$
				List<String> command = new ArrayList<>(List.of(tool.getToolCommand().trim().split("\\s+"))); //$NON-NLS-1$
				command.addAll(List.of("-c", location.toOSString(), "-o", outputLocation.toOSString())); //$NON-NLS-1$ //$NON-NLS-2$
				IStatus status = DisassembleFilesHandler.run(command, location.removeLastSegments(1).toFile());
				if (status.isOK()) {
					IFile output = file.getParent().getFile(IPath.fromPortableString(outputLocation.lastSegment()));
					refresh(output);
					outputBinaryFiles.add(output);
				} else {
					CrossCoreActivator.getInstance().log(status);
				}
			}
			return Status.OK_STATUS;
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
					objdump = tool.getToolCommand().trim().split("\\s+")[0].replaceAll("(g?cc|gcc)$", "objdump"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				}
				IPath listing = location.removeFileExtension().addFileExtension("lst"); //$NON-NLS-1$
				List<String> command = List.of(objdump, "-d", location.toOSString()); //$NON-NLS-1$
				try {
					Process process = new ProcessBuilder(command).redirectOutput(listing.toFile()).redirectErrorStream(false).start();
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
