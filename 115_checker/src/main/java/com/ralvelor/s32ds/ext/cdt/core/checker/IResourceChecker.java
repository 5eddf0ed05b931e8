package com.ralvelor.s32ds.ext.cdt.core.checker;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * A check run on a workspace resource (a project) when it is opened or added and when its launch
 * files change. Findings are reported as markers; the status tells whether the check itself ran.
 * Contributed to the extension point {@code com.ralvelor.s32ds.ext.cdt.core.checker.checkers}.
 */
public interface IResourceChecker {

	/**
	 * @param resource the resource to check
	 * @param monitor  progress monitor
	 * @return the result of the check
	 */
	IStatus check(IResource resource, IProgressMonitor monitor);
}
