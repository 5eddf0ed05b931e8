package com.ralvelor.s32ds.ext.ide.core;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Interface of action extensions
 * 
 *
 */
public interface ExtendedAction {

	/**
	 * Execute action before job execution by calling exec method.
	 * 
	 * @param project
	 * @param monitor
	 * 
	 * @return IStatus
	 */
	public IStatus executeBefore(IProject project, IProgressMonitor monitor);

	/**
	 * Execute action after job execution by calling exec method.
	 * 
	 * @param project
	 * @param monitor
	 * 
	 * @return IStatus
	 */
	public IStatus executeAfter(IProject project, IProgressMonitor monitor);

}
