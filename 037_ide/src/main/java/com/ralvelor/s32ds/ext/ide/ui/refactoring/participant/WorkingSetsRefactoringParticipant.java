/*
 * Makes a target project join every workbench working set that already holds the source project.
 * apply ignores the search and replace strings and the monitor and hands off to updateWorkingSets.
 * That method filters all working sets by whether their elements contain the source, adds the
 * target to each match, and reports OK.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring.participant;

import com.ralvelor.s32ds.ext.ide.core.refactoring.RefactoringParticipant;

import java.util.Arrays;
import java.util.stream.Stream;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IWorkingSet;
import org.eclipse.ui.IWorkingSetManager;
import org.eclipse.ui.PlatformUI;

public class WorkingSetsRefactoringParticipant implements RefactoringParticipant {

	@Override
	public IStatus apply(IProject target, IProject source, String search, String replace, IProgressMonitor monitor) {
		return updateWorkingSets(target, source);
	}

	private static IStatus updateWorkingSets(IProject target, IProject source) {
		IWorkingSetManager workingSetManager = PlatformUI.getWorkbench().getWorkingSetManager();
		IWorkingSet[] allWorkingSets = workingSetManager.getAllWorkingSets();
		// Membership is tested with equals on the element list, so only sets with an element equal
		// to the source project are picked.
		IWorkingSet[] workingSets = Stream.of(allWorkingSets)
				.filter(ws -> Arrays.asList(ws.getElements()).contains(source))
				.toArray(IWorkingSet[]::new);
		// When no set contains the source, the array is empty and the target joins no set.
		workingSetManager.addToWorkingSets(target, workingSets);
		return Status.OK_STATUS;
	}
}
