package com.ralvelor.s32ds.ext.ide.resources;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Helpers for files and folders of the workspace.
 */
public final class WorkspaceResources {

	private WorkspaceResources() {
	}

	/**
	 * Collects the files below the container, at any depth, whose extension is one of the given
	 * extensions (without the dot).
	 */
	public static List<IFile> collectFiles(IContainer container, String[] extensions) throws CoreException {
		List<String> wanted = Arrays.asList(extensions);
		List<IFile> files = new ArrayList<>();
		container.accept(resource -> {
			if (resource.getType() == IResource.FILE && wanted.contains(resource.getFileExtension())) {
				files.add((IFile) resource);
			}
			return true;
		});
		return files;
	}

	/**
	 * Returns the folder of the project with that path, creating it (and its parents) when it does
	 * not exist yet.
	 */
	public static IFolder createFolder(IProject project, String path, IProgressMonitor monitor) throws CoreException {
		IFolder folder = project.getFolder(path);
		createFolder(folder, monitor);
		return folder;
	}

	private static void createFolder(IFolder folder, IProgressMonitor monitor) throws CoreException {
		if (folder.exists()) {
			return;
		}
		IContainer parent = folder.getParent();
		if (parent instanceof IFolder parentFolder) {
			createFolder(parentFolder, monitor);
		}
		folder.create(true, true, monitor);
	}
}
