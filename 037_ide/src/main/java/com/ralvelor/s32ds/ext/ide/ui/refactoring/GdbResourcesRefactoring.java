package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameParticipant;
import com.ralvelor.s32ds.ext.ide.validation.ui.TextChangeFinder;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * During a project rename, replaces the old project name inside .gdbinit files.
 */
public class GdbResourcesRefactoring implements IRenameParticipant {

    public static String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.ui.refactoring"; //$NON-NLS-1$
    public static final String GDB_FILES[] = { "*.gdbinit" }; //$NON-NLS-1$
    
    @Override
    public IStatus renameProject(final IProject resources, final String search, final String replace, IProgressMonitor monitor) {
        if (monitor == null) {
            monitor = new NullProgressMonitor();
        }
        return applyOperation(resources, GDB_FILES, search, replace, monitor);
    }

    private IStatus applyOperation(final IResource projects, final String[] filesExt, final String search, final String replace, IProgressMonitor monitor) {
        // The parent status is OK until a child is added, so the result is OK when no file needs
        // changing.
        MultiStatus mtStatus = new MultiStatus(BUNDLE_ID, 0, "", null);
        try {
            // Each file's outcome is added as a separate child status. A failed search is reported
            // as a status instead of being thrown.
            final List<IFile> fileForRenameNotMatcher = TextChangeFinder.findResourceOutofMatching(projects, filesExt, search, replace, monitor);
            if (!fileForRenameNotMatcher.isEmpty()) {
                for (IFile file : fileForRenameNotMatcher) {
                    mtStatus.add(renameFile(file, search, replace, monitor));
                }
                return mtStatus;
            }
        } catch (CoreException e) {
            mtStatus.add(e.getStatus());
        }
        return mtStatus;
    }

}
