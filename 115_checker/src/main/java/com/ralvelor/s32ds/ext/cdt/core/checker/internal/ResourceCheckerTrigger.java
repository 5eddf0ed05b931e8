/*
 * Watches the workspace through an OSGi-bound IWorkspace and runs all contributed checkers on
 * projects in a background workspace job. Binding schedules a check of all current projects, then
 * registers for post-change events. Each event's delta is walked to collect projects that were
 * added or opened, or that hold an added or content-changed file whose extension contains
 * "launch". Collected projects are filtered to accessible ones, and checked again for
 * accessibility inside the job, since they can close before it runs. Unbinding removes the
 * listener and clears the workspace, after which schedule does nothing.
 */
package com.ralvelor.s32ds.ext.cdt.core.checker.internal;

import com.ralvelor.s32ds.ext.cdt.core.checker.ResourceCheckers;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * Runs the contributed checkers on every open project when the workspace becomes available, and
 * on a project again when it is opened or added or when one of its launch files changes.
 */
@Component(immediate = true, service = ResourceCheckerTrigger.class)
public class ResourceCheckerTrigger implements IResourceChangeListener {
	private static final String LAUNCH = "launch"; //$NON-NLS-1$

	private IWorkspace workspace;

	@Reference(unbind = "unbindWorkspace")
	public void bindWorkspace(IWorkspace workspace) {
		this.workspace = workspace;
		schedule(Arrays.asList(workspace.getRoot().getProjects()));
		workspace.addResourceChangeListener(this, IResourceChangeEvent.POST_CHANGE);
	}

	public void unbindWorkspace(IWorkspace workspace) {
		workspace.removeResourceChangeListener(this);
		this.workspace = null;
	}

	@Override
	public void resourceChanged(IResourceChangeEvent event) {
		IResourceDelta delta = event.getDelta();
		if (delta == null) {
			return;
		}
		// A linked set drops duplicates when several files of one project change, and keeps the
		// order in which projects were first seen.
		Set<IProject> projects = new LinkedHashSet<>();
		try {
			delta.accept(d -> {
				IResource resource = d.getResource();
				if (resource instanceof IProject) {
					// The OPEN flag marks a change of open state in either direction, so closing
					// projects are collected too; schedule drops them because they are no longer
					// accessible.
					if (d.getKind() == IResourceDelta.ADDED || (d.getFlags() & IResourceDelta.OPEN) != 0) {
						projects.add((IProject) resource);
					}
				} else if (resource.getType() == IResource.FILE && resource.getFileExtension() != null
						&& resource.getFileExtension().contains(LAUNCH)
						&& (d.getKind() == IResourceDelta.ADDED || (d.getFlags() & IResourceDelta.CONTENT) != 0)) {
					// The extension is matched with contains, so an extension such as
					// "launchconfig" counts as well as "launch".
					projects.add(resource.getProject());
				}
				// Returning true walks into children, so launch files in nested folders are
				// reached.
				return true;
			});
		} catch (CoreException e) {
			// A failed walk drops the whole event, and nothing is scheduled for it.
			return;
		}
		schedule(projects);
	}

	private void schedule(Iterable<IProject> projects) {
		Set<IProject> open = new LinkedHashSet<>();
		projects.forEach(p -> {
			if (p.isAccessible()) {
				open.add(p);
			}
		});
		if (open.isEmpty() || workspace == null) {
			return;
		}
		WorkspaceJob job = new WorkspaceJob("Checking projects") { //$NON-NLS-1$
			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor) {
				MultiStatus result = new MultiStatus(ResourceCheckers.BUNDLE_ID, IStatus.OK, "", null); //$NON-NLS-1$
				for (IProject project : open) {
					if (project.isAccessible()) {
						result.add(ResourceCheckers.check(project, monitor));
					}
				}
				return result;
			}
		};
		// With the workspace root as rule, the job waits for any job holding a conflicting rule,
		// so checkers can change resources and markers without overlapping other workspace
		// changes.
		job.setRule(workspace.getRoot());
		job.setSystem(true);
		job.schedule();
	}
}
