package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;
import com.ralvelor.s32ds.ext.ide.utils.IOUtils;
import com.ralvelor.s32ds.ext.rcp.jse.utils.FuncUtils;

import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Project's Rename operation
 */
public class RenameJob extends AbstractRefactoringJob {
    /**
     * Creates new rename job.
     * @param projects Projects on which the rename operation will be done
     * @param newName New name of the project set
     */
    public RenameJob(ProjectSet projects, String newName) {
        super(projects, newName, Messages.renameJobName);
    }
    
    /**
     * Removes the original projects and their directory.
     */
    @Override
    protected void doPostRefactoringActions(IProgressMonitor monitor) {
        deleteOldProjects(monitor);
    }

    private void deleteOldProjects(IProgressMonitor monitor) {
        // Each original project is looked up in the workspace by its description name and deleted,
        // forcing past resources out of sync with the file system.
        getOriginalProjectSet().getProjects()
            .map(IProjectDescription::getName)
            .map(ResourcesPlugin.getWorkspace().getRoot()::getProject)
            .forEach(FuncUtils.loggingConsumer(p -> p.delete(true, monitor)));
        
        // The original set's directory is removed from disk after the projects are gone from the
        // workspace.
        IOUtils.rm(getOriginalProjectSet().getPath().makeAbsolute().toFile());
    }
}
