package com.ralvelor.s32ds.ext.ide.core.updater.service.impl;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * @brief S32DS eclipse project updating job
 *
 */
public class ProjectUpdaterServiceJob extends WorkspaceJob {

	String searchTarget;
	String searchTxt;
	String replaceTxt;
	IProject[] projects = null;

	/** Constructor
	 * @param jobTitle - job title
	 * @param prjs - projects to check 
	 * @param search_trg - search target (.project, .cproject ... )
	 * @param search_txt - text pattern to search
	 * @param replace_txt - replace str
	 */
	public ProjectUpdaterServiceJob(final String jobTitle, IProject[] prjs, final String search_trg,
			final String search_txt, final String replace_txt) {
		super(jobTitle);
		// Runs as a system job, hidden from the progress views.
		setSystem(true);
		setUser(false);
		this.searchTarget = search_trg;
		this.searchTxt = search_txt;
		this.replaceTxt = replace_txt;
		this.projects= prjs;
	}

	@Override
	public IStatus runInWorkspace(IProgressMonitor monitor) throws CoreException {
		IStatus res_status = Status.OK_STATUS;
		
		if(monitor.isCanceled()) {
			return Status.CANCEL_STATUS;
		}

		// A null project array ends as cancelled; an empty one returns OK.
		if(this.projects == null) {
			return Status.CANCEL_STATUS;
		}

		
		for (IProject iter : this.projects) {
			if (ProjectUpdaterServiceUtil.isCCPPNatureProject(iter)) {
				ProjectUpdaterServiceObject upTcObject = ProjectUpdaterServiceUtil.searchUpdateObject(iter,
						searchTarget, searchTxt, replaceTxt);	
				if (upTcObject.isContainsChanges()) {
					try {
						monitor.beginTask("", IProgressMonitor.UNKNOWN);
						// The most severe status among the applied projects is returned.
						IStatus applied_status = ProjectUpdaterServiceUtil.applyUpdateObject(upTcObject);
						if (applied_status.getSeverity() > res_status.getSeverity()) {
							res_status = applied_status;
						}
						
						//delete old markers to update/refresh project
						iter.deleteMarkers(null, false, IResource.DEPTH_INFINITE);
						// The file was written through java.nio, outside the workspace API, so a
						// refresh makes the workspace see it.
						iter.refreshLocal(IResource.DEPTH_INFINITE, monitor);
					} finally {
						monitor.done();
					}
				}
				
			}
		}

		return res_status;
	}

}
