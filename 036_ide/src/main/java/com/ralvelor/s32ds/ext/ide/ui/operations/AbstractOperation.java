/*
 * Copies every project of a project set into the workspace as one workspace-modifying operation,
 * handing the per-project work to a RenameOperationContext built from the operation name, the set
 * and a participant list. execute walks the set's project descriptions, creates and refreshes each
 * new project, and records the ones that succeeded. Only after every project has been tried does
 * it call postExecuteStep on each recorded project, so subclasses see all copies already in place.
 */
package com.ralvelor.s32ds.ext.ide.ui.operations;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameParticipant;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;
import com.ralvelor.s32ds.ext.ide.examples.ui.internal.ExIdtUiExamplesActivator;
import com.ralvelor.s32ds.ext.ide.ui.utils.RenameOperationContext;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.osgi.service.prefs.BackingStoreException;

public abstract class AbstractOperation extends WorkspaceModifyOperation {

	private final ProjectSet projects;
	private final RenameOperationContext util;

	public AbstractOperation(String name, ProjectSet projects, List<IRenameParticipant> importRefactoringPaticipants) {
		this.projects = projects;
		util = new RenameOperationContext(name, projects, importRefactoringPaticipants);
	}

	@Override
	public void execute(IProgressMonitor monitor) {
		try {
			List<IProject> projectsPerfomed = new ArrayList<>();
			// The stream is collected into a list first, so the loop walks a fixed list of
			// descriptions.
			for (IProjectDescription iter : projects.getProjects().collect(Collectors.toList())) {
				try {
					IProject newProject = util.performProjectOperation(iter, monitor);
					newProject.refreshLocal(IResource.DEPTH_INFINITE, monitor);
					projectsPerfomed.add(newProject);
				} catch (InvocationTargetException | CoreException | InterruptedException | BackingStoreException e) {
					// A failed project is logged and skipped; it never reaches postExecuteStep,
					// and the remaining projects still run.
					ExIdtUiExamplesActivator.log(e);
				}
			}

			for (IProject itr : projectsPerfomed) {
				postExecuteStep(itr);
			}
		} finally {
			// done is reached even if a participant or postExecuteStep throws an unchecked
			// exception.
			monitor.done();
		}
	}

	/**
	 * Hook run once per successfully copied project; it does nothing unless overridden.
	 */
	protected void postExecuteStep(IProject project) {
	}
}
