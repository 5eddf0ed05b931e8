/*
 * Rewrites the toolchain id in C/C++ projects' .cproject files when the workspace becomes
 * available and again whenever a project is opened. Binding the workspace schedules one update job
 * over every project present at that moment. It then registers a lifecycle listener, held in
 * trakerListener. That listener schedules a separate delayed job for each project about to open.
 * Unbinding turns off that listener's active flag, so later events schedule nothing.
 */
package com.ralvelor.s32ds.ext.ide.core.updater.service.impl;

import com.ralvelor.s32ds.ext.ide.core.updater.service.ProjectUpdateServiceConstants;
import com.ralvelor.s32ds.ext.ide.core.updater.service.ProjectUpdaterService;

import org.eclipse.core.internal.events.ILifecycleListener;
import org.eclipse.core.internal.events.LifecycleEvent;
import org.eclipse.core.internal.resources.Workspace;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.runtime.CoreException;
import org.osgi.service.component.annotations.Component;
import org.osgi.service.component.annotations.Reference;

/**
 * @brief NXP project updater service
 *
 */
@Component(immediate = true)
public class ProjectUpdaterServiceImpl implements ProjectUpdaterService {

	/**
	 * Milliseconds, as taken by Job.schedule(long).
	 */
	private static final long JOB_DELAY = 3000L;
	private ProjectUpdaterServiceListener trakerListener = null;

	
	/***
	 * on workspace binding
	 * @param iWowrspace - workspace root
	 */
	@Reference(unbind = "unbindWorkspace")
	public void bindWorkspace(IWorkspace iWowrspace) {
		IWorkspaceRoot iwRoot = iWowrspace.getRoot();
		// Snapshot at bind time; projects opened later are handled by the listener instead.
		IProject[] projects = iwRoot.getProjects();

		ProjectUpdaterServiceJob updateJob = new ProjectUpdaterServiceJob(ProjectUpdateServiceConstants.JOB_TITLE, projects,
				ProjectUpdateServiceConstants.SEARCH_TRG, ProjectUpdateServiceConstants.SEARCH_TEXT,
				ProjectUpdateServiceConstants.REPLACE_TEXT);
		// The root rule keeps the job from running alongside other operations that lock the
		// workspace root.
		updateJob.setRule(iwRoot);
		updateJob.schedule();
		
		trakerListener = new ProjectUpdaterServiceListener(JOB_DELAY);
		// addLifecycleListener exists only on the internal Workspace class, not on IWorkspace.
		Workspace wspace = (Workspace)iWowrspace;
		wspace.addLifecycleListener(trakerListener);
	}

	/***
	 * On workspace unbinding
	 * @param iWowrspace - workspace root
	 */
	public void unbindWorkspace(IWorkspace iWowrspace) {
		if (trakerListener != null) {
			// handleEvent checks this flag before scheduling, so no new jobs start after
			// unbinding.
			trakerListener.active = false;
			trakerListener = null;
		}
	}

	/**
	 * Workspace project traker listener
	 *
	 */
	private class ProjectUpdaterServiceListener implements ILifecycleListener{

		private final long delay;
		/**
		 * Volatile so a change made by unbindWorkspace is seen by the thread delivering events.
		 */
		private volatile boolean active = true;
		
		/**
		 * Listener constructor
		 * @param delayTime - time until run updates
		 */
		private ProjectUpdaterServiceListener(long delayTime) {
			delay = delayTime;
		}
		
		@Override
		public void handleEvent(LifecycleEvent event) throws CoreException {
			// check event type
			if (active && event.kind == LifecycleEvent.PRE_PROJECT_OPEN) {
				IProject prj_ev = (IProject) event.resource;

				// prepare update job for the opened project
				ProjectUpdaterServiceJob updateJob = new ProjectUpdaterServiceJob(ProjectUpdateServiceConstants.JOB_TITLE,
						new IProject[] { prj_ev }, ProjectUpdateServiceConstants.SEARCH_TRG, ProjectUpdateServiceConstants.SEARCH_TEXT,
						ProjectUpdateServiceConstants.REPLACE_TEXT);
				
				// run project update
				updateJob.setRule(prj_ev.getWorkspace().getRoot());
				// The job skips projects that are not open, and at PRE_PROJECT_OPEN this project
				// is not open yet, so the job waits 3000 ms to let the open finish.
				updateJob.schedule(delay);
			}
		}
		
	}
}
