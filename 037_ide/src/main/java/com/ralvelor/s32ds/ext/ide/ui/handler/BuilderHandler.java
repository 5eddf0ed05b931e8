/*
 * Turns a command execution into a background workspace job that toggles one builder on every
 * project in the current selection. The builder ID and toggle mode are fixed at construction, so
 * each handler instance serves a single builder and mode. execute reads the selection on the
 * calling thread and hands the list to BuildCommands.toggleBuilder inside the job.
 */
package com.ralvelor.s32ds.ext.ide.ui.handler;

import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;
import com.ralvelor.s32ds.ext.ide.resources.BuildCommands;
import com.ralvelor.s32ds.ext.ide.ui.selection.SelectedProjects;

import java.util.List;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Eclipse handler that toggles a builder on the selected projects.
 */
@SuppressWarnings("restriction")
public class BuilderHandler extends AbstractHandler {

	protected String builderId;
	protected BuildCommands.TOGGLE_MODE toggleMode;
	
	/**
	 * Constructor.
	 * @param builderId Builder ID
	 * @param toggleMode Toggle mode of operation
	 */
	public BuilderHandler(String builderId, BuildCommands.TOGGLE_MODE toggleMode) {
		this.builderId = builderId;
		this.toggleMode = toggleMode;
	}
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// The selection is captured before scheduling, so the job acts on what was selected when
		// the command fired.
		List<IProject> projects = SelectedProjects.getSelectedProjects(event);
		
		// Create new workspace job
		WorkspaceJob wsj = new WorkspaceJob(Messages.toggleBuilderWorkspaceJobName) {
			
			@Override
			public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
				BuildCommands.toggleBuilder(projects, builderId, toggleMode, monitor);
				// A CoreException from toggleBuilder leaves runInWorkspace and becomes the job's
				// result instead of this OK status.
				return Status.OK_STATUS;
			}
		};
		
		// Start workspace job
		wsj.schedule();
		
		// Returns at once: the job runs asynchronously, so a finished command does not mean the
		// builders are already toggled.
		return null;
	}
}
