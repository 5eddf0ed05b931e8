package com.ralvelor.s32ds.ext.ide.core.refactoring;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;

/**
 * Participant for project refactoring actions. A participant can rename
 * resources in target project.
 * <p>
 * This interface must be implemented by users.
 * </p>
 * 
 * 
 */
@FunctionalInterface
public interface RefactoringParticipant {

	/**
	 * Rename resources in target project and all projects/resources related to it
	 * 
	 * @param target      project to apply refactoring actions
	 * @param source      project based on which the refactoring is done
	 * @param oldNamePart refactoring original name part
	 * @param newNamePart refactoring new name part
	 * @param monitor     eclipse monitor
	 * @return operation result
	 */
	public IStatus apply(IProject target, IProject source, String oldNamePart, String newNamePart,
			IProgressMonitor monitor);
}
