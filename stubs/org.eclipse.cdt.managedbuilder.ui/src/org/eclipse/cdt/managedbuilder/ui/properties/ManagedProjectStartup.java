// Part of the CDT managed build UI stand-in: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.ui.properties;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.core.ManagedCProjectNature;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IStartup;

/**
 * Makes the projects whose .cproject names a managed configuration managed projects (managed build
 * nature, so Build Project runs the managed builder): those open at start and those added or
 * opened later, or given a .cproject, by whatever made them.
 */
public class ManagedProjectStartup implements IStartup, IResourceChangeListener {
	@Override
	public void earlyStartup() {
		ResourcesPlugin.getWorkspace().addResourceChangeListener(this, IResourceChangeEvent.POST_CHANGE);
		check(List.of(ResourcesPlugin.getWorkspace().getRoot().getProjects()));
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		List<IProject> projects = new ArrayList<>();
		for (IResourceDelta delta : event.getDelta().getAffectedChildren()) {
			IResourceDelta cproject = delta.findMember(IPath.fromPortableString(".cproject")); //$NON-NLS-1$
			if (delta.getKind() == IResourceDelta.ADDED || (delta.getFlags() & IResourceDelta.OPEN) != 0
					|| cproject != null && cproject.getKind() == IResourceDelta.ADDED)
				projects.add((IProject) delta.getResource());
		}
		if (!projects.isEmpty())
			check(projects);
	}

	private static void check(List<IProject> projects) {
		WorkspaceJob job = new WorkspaceJob("Managed build projects") { //$NON-NLS-1$
			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
				for (IProject project : projects) {
					if (!project.isOpen() || !project.getFile(".cproject").exists() //$NON-NLS-1$
							|| project.hasNature(ManagedCProjectNature.MNG_NATURE_ID))
						continue;
					IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(project);
					if (info != null && info.getDefaultConfiguration() != null)
						ManagedCProjectNature.addManagedNature(project, monitor);
				}
				return Status.OK_STATUS;
			}
		};
		job.setRule(ResourcesPlugin.getWorkspace().getRoot());
		job.setSystem(true);
		job.schedule();
	}
}
