/*
 * Runs the same project-copy sequence as AbstractOperation, but with the rename refactoring
 * participants instead of the import ones.
 */
package com.ralvelor.s32ds.ext.ide.ui.operations;

import com.ralvelor.s32ds.ext.ide.core.refactoring.RenameRefactorService;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;

public class RenameOperation extends AbstractOperation {
	public RenameOperation(String name, ProjectSet projects) {
		super(name, projects, RenameRefactorService.getRenameRefactoringParticipants());
	}
}
