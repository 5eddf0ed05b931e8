package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ISourceImporter;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.ui.dialogs.IOverwriteQuery;
import org.eclipse.ui.wizards.datatransfer.FileSystemStructureProvider;
import org.eclipse.ui.wizards.datatransfer.ImportOperation;

/**
 * Imports files from the file system into a project, overwriting existing resources.
 */
@SuppressWarnings("restriction")
public class SourceImporter implements ISourceImporter {

    @Override
    public void doImport(IProject project, File importSource, IProgressMonitor monitor) throws InvocationTargetException, InterruptedException, CoreException {
        
        // Always answers YES, so existing files are overwritten without prompting.
        IOverwriteQuery owRenameQuery = new IOverwriteQuery() {
            @Override
            public String queryOverwrite(String pathString) {
                return YES;
            }
        };
        
        // The source's children are imported, not the source folder itself, so its contents land
        // directly under the project. The source's .project is left out: the new project keeps its
        // own, which carries the new name.
        List<?> children = FileSystemStructureProvider.INSTANCE.getChildren(importSource);
        children.removeIf(child -> IProjectDescription.DESCRIPTION_FILE_NAME.equals(((File) child).getName()));
        ImportOperation impOperation = new ImportOperation(project.getFullPath(), importSource, 
                FileSystemStructureProvider.INSTANCE, owRenameQuery, children);
        impOperation.setOverwriteResources(true);                           
        // Parent folders of the source path are not recreated inside the project.
        impOperation.setCreateContainerStructure(false);
        impOperation.run(monitor);
        
        IStatus result = impOperation.getStatus();
        
        // A failed or partial import is raised as a CoreException carrying the import status.
        if (!result.isOK()) {
            throw new CoreException(result);
        }
    }   
}
