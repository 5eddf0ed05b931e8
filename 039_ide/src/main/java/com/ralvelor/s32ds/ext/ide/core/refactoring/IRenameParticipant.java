package com.ralvelor.s32ds.ext.ide.core.refactoring;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * The rename participant must implement this interface.
 */
public interface IRenameParticipant extends RefactoringParticipant {
    /**
     * Lets a rename participant take part where {@link RefactoringParticipant}s are called.
     */
    @Override
    default IStatus apply(IProject target, IProject source, String oldNamePart, String newNamePart,
            IProgressMonitor monitor) {
        return renameProject(target, source, oldNamePart, newNamePart, monitor);
    }

    /**
     * Renames the project. By default delegates to
     * {@link #renameProject(IProject, String, String, IProgressMonitor)} with
     * the first project.
     * 
     * @param oldProject
     *            Project passed on to the delegate.
     * @param newProject
     *            Second project, not used by the default implementation.
     * @param oldName
     *            Old project name.
     * @param newName
     *            New project name.
     * @param monitor
     *            Progress monitor.
     * @return Status of the operation.
     */
    default IStatus renameProject(IProject oldProject, IProject newProject, String oldName, String newName,
            IProgressMonitor monitor) {
        // Only the first project reaches the delegate, so participants that implement just the
        // deprecated method keep working; newProject is dropped.
        return this.renameProject(oldProject, oldName, newName, monitor);
    }

    /**
     * @deprecated Use
     *             {@link #renameProject(IProject, IProject, String, String, IProgressMonitor)}
     *             instead.
     */
    @Deprecated
    IStatus renameProject(IProject project, String oldName, String newName, IProgressMonitor monitor);

    /**
     * Renames the file name. Occurrences of the search in the file name is
     * replaced with replace string.
     * 
     * @param file
     *            File to be renamed.
     * @param search
     *            Matching string.
     * @param replace
     *            replacement
     * @param monitor
     *            Progress monitor used for the move.
     */
    default IStatus renameFile(IFile file, String search, String replace, IProgressMonitor monitor) {
        // Null arguments yield a cancel status instead of an exception.
        if ((file == null) || (search == null) || (replace == null))
            return Status.CANCEL_STATUS;
        // Identical search and replace strings cannot change the name, so the file is left alone.
        if (search.equals(replace))
            return Status.OK_STATUS;
        // A file that no longer exists is not an error and still reports OK.
        if (file.exists()) {
            final String oldName = file.getName();
            final String newName = RenameUtils.renameProjectOccurencesInFileName(oldName, search, replace);
            if (newName.equals(oldName) == false) {
                final IPath newPath = file.getFullPath().removeLastSegments(1).append(newName);
                try {
                    // With force false, the move fails if the resource is out of sync with the
                    // file system; that failure status is returned.
                    file.move(newPath, false, monitor);
                } catch (CoreException e) {
                    return e.getStatus();
                }
            }
        }
        return Status.OK_STATUS;
    }

}
