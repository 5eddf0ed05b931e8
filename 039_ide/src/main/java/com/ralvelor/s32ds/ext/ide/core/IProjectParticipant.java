package com.ralvelor.s32ds.ext.ide.core;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspaceRunnable;

/**
 * Participant for project operations. A participant can rename resources in
 * target project.
 * 
 *
 */
public interface IProjectParticipant {

	/**
	 * Gets identifier for project participant.
	 * 
	 * @return String identifier for project participant.
	 */
	public String getId();

	/**
	 * Checks if current participant is applicable for specified project.
	 * 
	 * @param ctx operation parameters
	 * @return <b>true</b> if participant is applicable, <b>false</b> otherwise.
	 */
	public boolean isApplicable(Map<String, String> ctx);

	/**
	 * Gets workspace runnable for current project.
	 * 
	 * @param ctx     operation parameters
	 * @param project
	 * @return IWorkspaceRunnable for current project
	 */
	public IWorkspaceRunnable participate(Map<String, String> ctx, IProject project);
}
