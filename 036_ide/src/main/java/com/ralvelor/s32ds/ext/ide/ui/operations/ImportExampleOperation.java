/*
 * Runs the shared project copy with the import refactoring participants, then schedules one UI job
 * per copied project. Each job opens that project's ProcessorExpert.pe in the active workbench
 * page if the file exists. The copy and the editor opening are split because execute runs as a
 * workspace operation, while editors have to be opened on the UI thread that UIJob runs on.
 */
package com.ralvelor.s32ds.ext.ide.ui.operations;

import com.ralvelor.s32ds.ext.ide.core.refactoring.RenameRefactorService;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;
import com.ralvelor.s32ds.ext.ide.examples.ui.internal.ExIdtUiExamplesActivator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.progress.UIJob;

/**
 * Imports example projects and opens their Processor Expert file, if any.
 */
public class ImportExampleOperation extends AbstractOperation {

	private static final String PROCESSOR_EXPERT_FILE = "ProcessorExpert.pe";
	private static final String JOB_TITLE = "Open Processor Expert file";

	public ImportExampleOperation(String name, ProjectSet projects) {
		super(name, projects, RenameRefactorService.getImportRefactoringParticipants());
	}

	@Override
	protected void postExecuteStep(IProject project) {
		UIJob openPeFile = new UIJob(JOB_TITLE) {
			@Override
			public IStatus runInUIThread(IProgressMonitor ipm) {
				IFile file = project.getFile(PROCESSOR_EXPERT_FILE);
				// A project without the file is skipped quietly.
				if (file != null && file.exists()) {
					try {
						IDE.openEditor(
								PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage(), file);
					} catch (PartInitException e) {
						ExIdtUiExamplesActivator.log(e);
					}
				}
				// OK is returned even when the editor failed to open, because that failure is
				// already logged.
				return Status.OK_STATUS;
			}
		};
		// Scheduling returns at once, so the editors open after the workspace operation has moved
		// on.
		openPeFile.schedule();
	}
}
