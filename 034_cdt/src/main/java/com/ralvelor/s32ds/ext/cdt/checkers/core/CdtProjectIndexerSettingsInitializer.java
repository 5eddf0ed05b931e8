/*
 * Copies a C project's indexer setting for the active build configuration into the CDT
 * description's configuration relations. If the indexer properties hold no such key, nothing
 * changes. Otherwise the relation is set on a writable description, and a background job saves it
 * under the workspace root rule. The method returns OK before the job runs.
 */
package com.ralvelor.s32ds.ext.cdt.checkers.core;

import com.ralvelor.s32ds.ext.cdt.core.checker.IResourceChecker;
import com.ralvelor.s32ds.ext.cdt.internal.checkers.core.Messages;

import java.util.Properties;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.internal.core.pdom.indexer.IndexerPreferences;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

/**
 * Modify initial configuration of CDT indexer for project.<br>
 * 
 */
public class CdtProjectIndexerSettingsInitializer implements IResourceChecker {
	private static final String USE_ACTIVE_BUILD_CONFIGURATION = "useActiveBuildConfiguration"; //$NON-NLS-1$
	
	/**
	 * These two values are passed to setConfigurationRelations and are picked by the indexer flag
	 * below.
	 */
	private static final int CHANGE_ACTIVE_BCS_TO_ALL_BCS = 1;
	private static final int CHANGE_ALL_BCS_TO_ACTIVE_BCS = 2;

	@Override
	public IStatus check(IResource resource, IProgressMonitor monitor) {

		// We need project
		if (resource instanceof IProject && CoreModel.hasCNature((IProject) resource)) {
			IProject project = (IProject) resource;

			// Get indexer properties
			Properties properties = IndexerPreferences.getProperties((IProject) resource);
			// A missing key means the project has no such indexer setting, and nothing is changed.
			Object useActive = properties.get(USE_ACTIVE_BUILD_CONFIGURATION);
			if (useActive != null) {

				// Set configuration relations according to the indexer's
				// active build configuration setting
				ICProjectDescriptionManager prjDescMgr = CCorePlugin.getDefault().getProjectDescriptionManager();
				ICProjectDescription icProjectDescription = prjDescMgr.getProjectDescription(project, true);
				// Boolean.valueOf yields true only for "true" in any case. So "true" gives
				// CHANGE_ALL_BCS_TO_ACTIVE_BCS (2), and "false" or any other text gives
				// CHANGE_ACTIVE_BCS_TO_ALL_BCS (1).
				icProjectDescription.setConfigurationRelations(Boolean.valueOf((String) useActive)
						? CHANGE_ALL_BCS_TO_ACTIVE_BCS
						: CHANGE_ACTIVE_BCS_TO_ALL_BCS);
				// Saving is done in a job, so a save failure becomes the job's status and is never
				// returned to the caller.
				Job job = new Job(Messages.CdtProjectIndexerSettingsInitializer_set_description_to_project) {

					@Override
					protected IStatus run(IProgressMonitor monitor) {
						try {
							prjDescMgr.setProjectDescription(icProjectDescription.getProject(), icProjectDescription);
						} catch (CoreException e) {
							return e.getStatus();
						}
						return Status.OK_STATUS;
					}

				};
				IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
				// The workspace root rule stops this job from running alongside other jobs that
				// lock workspace resources.
				job.setRule(root);
				job.setPriority(Job.INTERACTIVE);
				job.setSystem(true);
				job.schedule();
			}
		}
		// OK is returned whether or not a job was scheduled, and before any scheduled job has
		// finished.
		return Status.OK_STATUS;
	}

}
