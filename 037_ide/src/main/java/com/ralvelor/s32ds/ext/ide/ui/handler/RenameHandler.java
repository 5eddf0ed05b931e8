/*
 * Renames the project set that owns the selected resource: it validates the set, asks for a new
 * name in a RenameDialog and schedules a RenameJob. Unlike paste, the input comes from the current
 * selection rather than the clipboard.
 */
package com.ralvelor.s32ds.ext.ide.ui.handler;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;
import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;
import com.ralvelor.s32ds.ext.ide.ui.dialogs.RenameDialog;
import com.ralvelor.s32ds.ext.ide.ui.refactoring.RenameJob;
import com.ralvelor.s32ds.ext.ide.ui.util.RefactoringUtils;
import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.window.Window;
import org.eclipse.ui.handlers.HandlerUtil;

@SuppressWarnings("restriction")
public class RenameHandler extends AbstractHandler {

    @Override
    public Object execute(ExecutionEvent event) throws ExecutionException {

        IResource res = RefactoringUtils.findSelectedResource(event);
        // With no selected resource there is nothing to rename, so the command ends without a
        // message.
        if (res == null) {
            return null;
        }
        
        try {
            ProjectSet projectSet = RefactoringUtils.findProjectSet(res);
            IStatus projectsStatus = RefactoringUtils.validateProjectSet(projectSet);

            // An invalid set is shown to the user and stops the command before any dialog opens.
            if (!projectsStatus.isOK()) {
                RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler", projectsStatus, projectsStatus.getMessage());
                return null;
            }
            
            //Ask for new project name
            RenameDialog dialog = new RenameDialog(HandlerUtil.getActiveShellChecked(event), projectSet);
            // Cancel ends the command without scheduling a job.
            if (dialog.open() != Window.OK) {
                return null;
            }       
            
            String newName = dialog.getResult();
            new RenameJob(projectSet, newName).schedule();
        } catch (Exception e) {
			// Failures, including having no active shell, are reported as a rename error; if the
			// status handler throws, its status goes to the activator log instead.
			try {
				RcpStatusHandlers.handleStatus("com.ralvelor.s32ds.ext.rcp.statushandlers.defaultHandler", 
						UiActivator.getInstance().createError(Messages.renameError, e), new Object());
			} catch (CoreException ce) {
				UiActivator.getInstance().log(ce.getStatus());
			}
        }
        return null;
    }

    /**
     * Always enabled; whether anything is selected is checked only when the command runs.
     */
    public boolean isEnabled() {
        return true;
    }
}
