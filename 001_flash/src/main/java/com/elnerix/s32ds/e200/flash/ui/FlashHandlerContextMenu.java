/*
 * Context-menu command that checks the right-clicked element and, for an ELF binary or a hex file,
 * opens the launch configuration dialog on the flash launch group; anything else gets an info
 * message.
 */
package com.elnerix.s32ds.e200.flash.ui;

import org.eclipse.cdt.debug.ui.importexecutable.Messages;
import org.eclipse.cdt.internal.core.model.Binary;
import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.progress.UIJob;

/**
 * Flash handler for context menu flash
 *
 */
public class FlashHandlerContextMenu extends AbstractHandler {

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
        Shell shell = HandlerUtil.getActiveShell(event);
        ISelection selection = HandlerUtil.getActiveMenuSelection(event);
        IStructuredSelection structuredSelection = (IStructuredSelection) selection;
        // A null selection leaves no element, so the command ends in the info message.
        Object firstElement = structuredSelection == null ? null : structuredSelection.getFirstElement();
		// A hex file is matched by its text form ending in .hex in any case, so app.HEX passes.
		if ((firstElement instanceof Binary) || (firstElement != null && firstElement.toString().toLowerCase().endsWith(".hex"))) {
			// The dialog opens in a UIJob scheduled on the UI thread, so execute returns before
			// the dialog appears.
			new UIJob(Messages.AbstractImportExecutableWizard_CreateLaunchConfiguration) {
				public IStatus runInUIThread(IProgressMonitor monitor) {
					DebugUITools.openLaunchConfigurationDialogOnGroup(shell,
							structuredSelection, "com.elnerix.s32ds.e200.launchGroup.flash");
					return Status.OK_STATUS;
				}
			}.schedule();
		}
		else {
			MessageDialog.openInformation(shell, "Info",
					"Please select an Elf or hex binary file");
		}
		return null;
	}
}
