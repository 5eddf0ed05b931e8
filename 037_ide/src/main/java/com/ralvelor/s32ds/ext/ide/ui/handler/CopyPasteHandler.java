/*
 * Pastes a copied project set under a new name. The first resource on the clipboard is used to
 * find its project set, the set is validated, the user is asked for a name, and a CopyPasteJob is
 * scheduled to do the work. An invalid set is reported through the default status handler. Any
 * exception along the way is reported as a copy-paste error, and the activator log is used if that
 * reporting itself fails.
 */
package com.ralvelor.s32ds.ext.ide.ui.handler;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;
import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;
import com.ralvelor.s32ds.ext.ide.ui.dialogs.CopyPasteDialog;
import com.ralvelor.s32ds.ext.ide.ui.refactoring.CopyPasteJob;
import com.ralvelor.s32ds.ext.ide.ui.util.RefactoringUtils;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import java.util.Optional;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.handlers.HandlerUtil;
import org.eclipse.ui.part.ResourceTransfer;

/**
 * Project's Copy Paste command handler
 */
@SuppressWarnings("restriction")
public class CopyPasteHandler extends AbstractHandler {
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// An empty Optional, meaning the clipboard held no resource array, makes the command do
		// nothing.
		Optional<IResource> resource = getResourceFromClipboard();
		resource.ifPresent(res -> {
			try {
				ProjectSet projectSet = RefactoringUtils.findProjectSet(res);
				IStatus projectsStatus = RefactoringUtils.validateProjectSet(projectSet);
				if (projectsStatus.isOK()) {
					getNewProjectName(event, projectSet).ifPresent(newName -> new CopyPasteJob(projectSet, newName).schedule());
				} else {
					RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler", projectsStatus, projectsStatus.getMessage());
				}
			} catch (Exception e) {
				logException(e);
			}
		});
		return null;
	}
	
	private static Optional<IResource> getResourceFromClipboard() {
		// The clipboard holds a native handle, so it is disposed in finally on both return paths.
		Clipboard cb = new Clipboard(Display.getCurrent());
		try {
			Object content = cb
					.getContents(ResourceTransfer.getInstance());
			if (content instanceof IResource[]) {
				IResource[] resources = (IResource[]) content;
				// Only the first copied resource is used, and it alone decides which project set
				// is pasted.
				return Optional.of(resources[0]);
			}
			return Optional.empty();
		} finally {
			cb.dispose();
		}
	}
    
    private static Optional<String> getNewProjectName(ExecutionEvent event, ProjectSet projectSet) throws ExecutionException {
        CopyPasteDialog dialog = new CopyPasteDialog(HandlerUtil.getActiveShellChecked(event), projectSet);
        // Cancelling or closing the dialog yields an empty Optional, so no job is scheduled.
        if (dialog.open() != Window.OK) {
            return Optional.empty();
        }
        // A null dialog result is also turned into an empty Optional, so it never reaches
        // CopyPasteJob.
        return Optional.ofNullable(dialog.getResult());
    }
    
    private static void logException(Exception e) {
    	try {
			RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler", 
					UiActivator.getInstance().createError(Messages.copyPasteError, e), new Object());
		} catch (CoreException ce) {
			UiActivator.getInstance().log(ce.getStatus());
		}
    }
}
