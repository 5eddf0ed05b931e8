/*
 * Import wizard with one page for choosing an example and a project name. It overrides the page's
 * validate so that a folder selection is rejected and a chosen name must pass the IDE name
 * validators and then the path validators. canFinish asks that same validate, so Finish is enabled
 * only on an OK status. performFinish reads the name and project set from the page and runs
 * ImportExampleOperation in the wizard container. A failure inside the operation is logged and
 * shown in an error dialog.
 */
package com.ralvelor.s32ds.ext.ide.examples.ui;

import com.ralvelor.s32ds.ext.ide.examples.core.ExampleProjectFacade;
import com.ralvelor.s32ds.ext.ide.examples.core.ProjectSet;
import com.ralvelor.s32ds.ext.ide.examples.ui.internal.ExIdtUiExamplesActivator;
import com.ralvelor.s32ds.ext.ide.resources.IdeValidators;
import com.ralvelor.s32ds.ext.ide.ui.operations.ImportExampleOperation;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.CompositeValidator;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.window.IShellProvider;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.internal.wizards.datatransfer.DataTransferMessages;

public class ExampleImportWizard extends Wizard implements IShellProvider, INewWizard {

	private final CompositeValidator compositeNameValidator = 
			new CompositeValidator(IdeValidators.getNameValidators());

	private final CompositeValidator compositePathValidatior = 
			new CompositeValidator(IdeValidators.getPathValidators());

	ExampleProjectFacade exampleFacade = new ExampleProjectFacade();
	ExampleSelectionPage selectionPage = new ExampleSelectionPage(exampleFacade) {

		@Override
		protected IStatus validate() {

			IStatus status = null;
			// Folders are only for grouping, so picking one gives an error status instead of
			// checking the name.
			if(!selectionPage.isFolder()) {
				status = compositeNameValidator.validate(getName());
				if(status.isOK()) {

					// Target path is the workspace root location plus the name; a root of /ws and
					// the name "blinky" give /ws/blinky.
					String strPath = ResourcesPlugin.getWorkspace()
							.getRoot()
							.getLocation()
							.toOSString() 
							+ File.separator 
							+ getName();

					// Runs only when the name passed, so the first failing check decides the
					// message.
					status = compositePathValidatior.validate(strPath);
				}
			} else {
				status = new Status(IStatus.ERROR, "com.ralvelor.s32ds.ext.ide.resources", 
						Messages.Folder_selection_message);
			}

			return status;
		}
	};

	public ExampleImportWizard() throws CoreException, IOException {
		setHelpAvailable(false);
	}

	@Override
	public void addPages() {
		super.addPages();
		addPage(selectionPage);
	}

	@Override
	public boolean canFinish() {

		IStatus status = selectionPage.validate();
		if(status.isOK() == false) {
			return false;
		}

		return true;
	}

	@Override
	public boolean performFinish() {

		try {

			String name = selectionPage.getName();
			ProjectSet projects = selectionPage.getProjects();

			// Forks the operation off the UI thread and lets the user cancel it.
			getContainer().run(true, true, new ImportExampleOperation(name, projects));

		} 
		catch (InterruptedException e) {
			// A cancelled import returns false, which keeps the wizard open.
			return false;
		} 
		catch (InvocationTargetException e) {

			Throwable t = e.getTargetException();

			String message = DataTransferMessages.WizardExternalProjectImportPage_errorMessage;
			// Wraps the operation's real cause, with code 1, so the log and the dialog show its
			// message and stack.
			IStatus status = new Status(IStatus.ERROR, ExIdtUiExamplesActivator.getPluginId(), 1, t.getLocalizedMessage(), t);
			ExIdtUiExamplesActivator.log(status);

			ErrorDialog.openError(getShell(), message, message, status);
			return false;
		} 

		return true;
	}

	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {
		setWindowTitle(Messages.Wizard_title);
	}
}
