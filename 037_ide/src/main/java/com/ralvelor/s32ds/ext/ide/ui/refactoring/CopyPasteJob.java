/*
 * Copy-paste variant of the refactoring job: the shared run builds the project set under the new
 * name, and unlike RenameJob it keeps the originals, so the post-refactoring step does nothing.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;

import org.eclipse.core.runtime.IProgressMonitor;

public class CopyPasteJob extends AbstractRefactoringJob {
    public CopyPasteJob(ProjectSet projects, String newName) {
        super(projects, newName, Messages.copyPasteJobName);
    }

    @Override
    protected void doPostRefactoringActions(IProgressMonitor monitor) {
        // nothing to do
    }
}
