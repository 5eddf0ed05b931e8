/*
 * Finds every file in a project whose extension contains "launch" and passes that list, with the
 * project, to the subclass's check. Resources that are not projects, and projects without a CDT
 * project description, get OK at once. The file search walks all nested folders before any check
 * runs.
 */
package com.ralvelor.s32ds.ext.cdt.checkers.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Check launch configuration files from the selected project.<br>
 * 
 */
public abstract class CdtLaunchConfigurationAbstractChecker  {

	private static final String FILE_SEARCH = "launch"; //$NON-NLS-1$

	public IStatus checkLaunchConfigurationFiles(IResource resource) {
		if (resource instanceof IProject) {
			IProject project = (IProject) resource;
			// A null description means the project is not a CDT project, so it is skipped and OK
			// is returned.
			ICProjectDescription desc = CCorePlugin.getDefault().getProjectDescription(project, true);
			if (desc != null) {
				try {
					List<IFile> listLaunchFiles = getLaunchConfigurationFiles((IContainer) resource);
					return check(listLaunchFiles, project);
				} catch (CoreException e) {
					// A failure while listing folder members becomes the returned status, and
					// check is not called.
					return e.getStatus();
				}
			}
		}
		return Status.OK_STATUS;
	}
	
	/**
	 * Recurses depth-first, so files in subfolders at any depth are added to the same list.
	 */
	private static List<IFile> getLaunchConfigurationFiles(IContainer container) throws CoreException {
		List<IFile> files = new ArrayList<IFile>();
		IResource[] members = container.members();
		for (IResource member : members) {
			if (member instanceof IContainer) {
				files.addAll(getLaunchConfigurationFiles((IContainer) member));
			} else if (member instanceof IFile) {
				IFile file = (IFile) member;
				String fileExtension = file.getFileExtension();
				// The test is contains, not equals, so both "launch" and any longer extension
				// containing it match. Files with no extension have a null extension and are
				// skipped.
				if (fileExtension != null && fileExtension.contains(FILE_SEARCH)) {
					files.add(file);
				}
			}
		}
		return files;
	}
	
	protected abstract IStatus check(List<IFile> listLaunchFiles, IProject project);
	
}
