/*
 * Holds the static workspace helpers the tests share. create makes and opens a project, optionally
 * at a folder relative to the workspace root. write creates or overwrites a UTF-8 file in it, and
 * read returns a file's text. launch builds launch-configuration XML that names a project.
 * deleteAll removes every project and its contents.
 */
package com.ralvelor.s32ds.ext.ide.tests;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/** Creates workspace projects and files for the tests. */
final class TestProjects {
	/**
	 * Written as the type attribute of every configuration that launch builds.
	 */
	static final String LAUNCH_TYPE = "com.ralvelor.s32ds.ext.ide.tests.launchType"; //$NON-NLS-1$

	private TestProjects() {
	}

	static IWorkspaceRoot root() {
		return ResourcesPlugin.getWorkspace().getRoot();
	}

	/** A project in the folder given relative to the workspace root, with the given natures. */
	static IProject create(String name, String folder, String... natures) throws CoreException {
		IProject project = root().getProject(name);
		IProjectDescription description = ResourcesPlugin.getWorkspace().newProjectDescription(name);
		// A null folder leaves the default location, which is a folder with the project's name
		// under the workspace root.
		if (folder != null) {
			// The folder is appended to the root's location, so Blinky/Blinky_M7 becomes
			// <root>/Blinky/Blinky_M7.
			description.setLocation(root().getLocation().append(folder));
		}
		// With no natures passed, the varargs array is empty and the project gets no natures.
		description.setNatureIds(natures);
		project.create(description, null);
		// Creating a project leaves it closed, and files cannot be written into it until it is
		// opened.
		project.open(null);
		return project;
	}

	static IFile write(IContainer container, String path, String text) throws CoreException {
		IFile file = container.getFile(IPath.fromPortableString(path));
		// Only the immediate parent folder is created, so a path two folders deep needs its outer
		// folder to exist already.
		if (file.getParent() instanceof IFolder folder && !folder.exists()) {
			folder.create(true, true, null);
		}
		ByteArrayInputStream in = new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
		// An existing file is overwritten with force and without local history, so write can be
		// called twice for the same path.
		if (file.exists()) {
			file.setContents(in, true, false, null);
		} else {
			file.create(in, true, null);
		}
		return file;
	}

	static String read(IFile file) throws Exception {
		// The force flag reads the file even if the workspace is out of sync with the disk, where
		// a job may have just changed it.
		return new String(file.getContents(true).readAllBytes(), StandardCharsets.UTF_8);
	}

	/** A launch configuration of the test type naming the project. */
	static String launch(String projectName) {
		// The project name appears three times: in the program path, in the project attribute and
		// in the mapped resource path.
		return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n" //$NON-NLS-1$
				+ "<launchConfiguration type=\"" + LAUNCH_TYPE + "\">\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<stringAttribute key=\"org.eclipse.cdt.launch.PROGRAM_NAME\" value=\"Debug/" + projectName + ".elf\"/>\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<stringAttribute key=\"org.eclipse.cdt.launch.PROJECT_ATTR\" value=\"" + projectName + "\"/>\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<listAttribute key=\"org.eclipse.debug.core.MAPPED_RESOURCE_PATHS\">\n" //$NON-NLS-1$
				+ "<listEntry value=\"/" + projectName + "\"/>\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "</listAttribute>\n" //$NON-NLS-1$
				+ "<listAttribute key=\"org.eclipse.debug.core.MAPPED_RESOURCE_TYPES\">\n" //$NON-NLS-1$
				+ "<listEntry value=\"4\"/>\n" //$NON-NLS-1$
				+ "</listAttribute>\n" //$NON-NLS-1$
				+ "</launchConfiguration>\n"; //$NON-NLS-1$
	}

	static void deleteAll() throws CoreException {
		for (IProject project : root().getProjects()) {
			// Both flags are true, so each project's contents on disk are deleted too, even when
			// out of sync.
			project.delete(true, true, null);
		}
	}
}
