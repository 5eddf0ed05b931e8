/*
 * Command handler that looks up a wizard by id in the workbench's new wizard registry. It
 * initialises the wizard with the current selection and opens it in a wizard dialog on the active
 * shell. The category id takes no part in the lookup; it only appears in the error log and through
 * its getter.
 */
package com.elnerix.s32ds.cdt.core.commanderview;

import com.elnerix.s32ds.cross.core.internal.CrossCoreActivator;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.ui.INewWizard;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.wizards.IWizardDescriptor;

/**
 * A Commander button: opens the new wizard of the given id (of the given category) on the
 * current selection.
 */
public class CommanderWizardHandler extends AbstractHandler {

	private final String categoryId;
	private final String wizardId;

	public CommanderWizardHandler(String categoryId, String wizardId) {
		this.categoryId = categoryId;
		this.wizardId = wizardId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		IWorkbench workbench = PlatformUI.getWorkbench();
		IWizardDescriptor descriptor = workbench.getNewWizardRegistry().findWizard(wizardId);
		// When no wizard has that id, the failure is logged and the command ends normally,
		// returning null.
		if (descriptor == null) {
			CrossCoreActivator.getInstance().logError("No new wizard " + wizardId + " in category " + categoryId); //$NON-NLS-1$ //$NON-NLS-2$
			return null;
		}
		try {
			// createWizard can throw CoreException, which is rethrown as ExecutionException so the
			// command framework sees the failure. If the created wizard is not an INewWizard, the
			// cast throws ClassCastException.
			INewWizard wizard = (INewWizard) descriptor.createWizard();
			// A missing or non-structured selection is replaced by the empty structured selection,
			// so init always gets one.
			IStructuredSelection selection = HandlerUtil.getCurrentSelection(event) instanceof IStructuredSelection s ? s
					: StructuredSelection.EMPTY;
			wizard.init(workbench, selection);
			new WizardDialog(HandlerUtil.getActiveShell(event), wizard).open();
		} catch (org.eclipse.core.runtime.CoreException e) {
			throw new ExecutionException(e.getMessage(), e);
		}
		return null;
	}
}
