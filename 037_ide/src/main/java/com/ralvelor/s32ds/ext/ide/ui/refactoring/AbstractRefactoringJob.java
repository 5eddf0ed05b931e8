package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.core.refactoring.RefactorContext;
import com.ralvelor.s32ds.ext.ide.core.refactoring.RenameOperation;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;
import com.ralvelor.s32ds.ext.ide.internal.ui.UiActivator;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.WorkspaceModifyOperation;
import org.eclipse.ui.ide.IDE;
import org.eclipse.ui.progress.WorkbenchJob;

/**
 * Superclass of jobs that manipulate with source files of project sets.
 */
@SuppressWarnings("restriction")
public abstract class AbstractRefactoringJob extends WorkbenchJob {
    private final ProjectSet originalProjectSet;
    private final String newName;
    
    /**
     * Constructor.
     * @param projects Projects on which the manipulation will be done
     * @param newName New name of the project set
     * @param jobName The name of the job
     */
    public AbstractRefactoringJob(ProjectSet projects, String newName, String jobName) {
        super(jobName);
        this.originalProjectSet = projects;
        this.newName = newName;
    }
    
    @Override  
    public IStatus runInUIThread(IProgressMonitor monitor) {
        try {     
            RefactorContext ctx = new RefactorContext(newName, originalProjectSet);
            RenameOperation renameOperation = new RenameOperation(new SourceImporter(), ctx);
            
            // The pre actions, the rename and the post actions run as one workspace operation, so
            // resource change events are batched until it ends.
            new WorkspaceModifyOperation() {
    
                @Override
                protected void execute(IProgressMonitor renameMonitor) {
                    // When the pre actions fail, for instance because the user declined saving,
                    // neither the rename nor the post actions run, and the job still returns OK.
                    if (doPreRefactoringActions(ctx).isOK()) {
                        renameOperation.perform(renameMonitor);
                        // Post actions run only after perform returns; an exception from perform
                        // skips them.
                        doPostRefactoringActions(renameMonitor);
                    }
                }
            } .run(monitor);

        } catch (InterruptedException e) {
            // Cancellation is returned without logging.
            return Status.CANCEL_STATUS;
        } catch (InvocationTargetException e) {
            // The wrapped exception is unwrapped so the logged status carries the real cause.
            IStatus status = UiActivator.getInstance().createError("Unexpected error during rename", e.getTargetException());
            UiActivator.getInstance().log(status);
            
            return status;
        }
        
        return Status.OK_STATUS;
    }
    
    /**
     * Template action performed before the rename operation. Asks user to save all modifications in editors
     * and closes editors of projects' files.
     * @param ctx Context of the operation.
     * @return Result of the action
     */
    protected IStatus doPreRefactoringActions(RefactorContext ctx) {
        
        final List<IProject> projectsList = ctx.getProjects();
        
        // Editors are later closed without saving, so unsaved changes must be saved or the
        // operation stopped here first.
        if (!checkUnsavedEditors(projectsList)) {
            return Status.CANCEL_STATUS;
        }
        
        closeEditors(projectsList);
        
        return Status.OK_STATUS;
    }
    
    /**
     * Template action performed after the rename operation.
     * @param monitor the monitor to be used for reporting progress and responding to cancellation
     */
    protected abstract void doPostRefactoringActions(IProgressMonitor monitor);
    
    /**
     * Asks user to save all resources with unsaved modifications.
     */
    private static boolean checkUnsavedEditors(List<IProject> projectsList) {
        IResource projectsArray[] = projectsList.toArray(new IResource[projectsList.size()]);
        // With confirm true the user is prompted; a false result means the save was cancelled.
        if (!IDE.saveAllEditors(projectsArray, true)) {
            UiActivator.getInstance().logWarning(Messages.warningRenameCanceledDueToUnsavedResources);
            return false;
        }
        
        return true;
    }
    
    /**
     * Closes editors containing projects' source files
     */
    private static void closeEditors(List<IProject> projectsList) {
        IWorkbenchWindow workbenchWindow  = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
        IWorkbenchPage page = workbenchWindow.getActivePage();
        
        // Only editors whose file lies in one of the projects are closed; the rest stay open.
        for (IEditorReference editorReference : page.getEditorReferences()) {
            
            try {
                IResource resource = extractFile(editorReference.getEditorInput()); 
                
                if (resource != null && projectsList.contains(resource.getProject())) {
                    // getEditor(true) restores an editor not yet created so it can be closed; save
                    // is false because saving was handled before.
                    page.closeEditor(editorReference.getEditor(true), false);
                }
            } catch (PartInitException ex) {
                // A failure on one editor is logged and the loop goes on to the next.
                UiActivator.getInstance().logWarning(Messages.warningCloseEditorsFailed, ex);
            }
        }
    }
    
    private static IResource extractFile(IEditorInput input) {

        // Inputs that are not workspace files yield null, so such editors are never closed.
        if (!(input instanceof IFileEditorInput)) {
           return null; 
        } 
        
        return ((IFileEditorInput) input).getFile();    
    }

    public ProjectSet getOriginalProjectSet() {
        return originalProjectSet;
    }
}
