/*
 * Updates GDB init files when a project is renamed: files matching *.gdbinit have the old name
 * replaced in their text and are then renamed themselves. renameProject substitutes a no-op
 * monitor when none is given and passes the work to applyOperation. applyOperation asks
 * TextChangeFinder for per-file replace edits, applies them to an in-memory document, writes the
 * result back and renames the file. Files from the second finder call are only renamed, and every
 * outcome is gathered in one MultiStatus.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameParticipant;
import com.ralvelor.s32ds.ext.ide.core.searchengine.TextChangeFinder;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.Document;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;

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
        // Starts with OK severity; each added child raises it to the worst child severity, so
        // callers can check isOK on the combined result.
        MultiStatus mtStatus = new MultiStatus(BUNDLE_ID, 0, "", null);
        try {
            // Files that hold the old name get it replaced in their text, then are renamed.
            for (Map.Entry<IFile, List<ReplaceEdit>> entry : TextChangeFinder.findInResource(projects, filesExt, search, replace, monitor).entrySet()) {
                // Errors are caught per file, so a file that fails is recorded and the remaining
                // files are still processed; a CoreException from a finder call instead ends the
                // search.
                try {
                    IDocument document = new Document(new String(entry.getKey().readAllBytes(), entry.getKey().getCharset()));
                    // Grouping the edits under one MultiTextEdit applies them all against the
                    // original offsets in one pass, so the edits must not overlap.
                    MultiTextEdit edit = new MultiTextEdit();
                    entry.getValue().forEach(edit::addChild);
                    edit.apply(document);
                    // The flags force the write even when the file is out of sync with the file
                    // system, and keep the previous content in local history.
                    entry.getKey().setContents(document.get().getBytes(entry.getKey().getCharset()), true, true, monitor);
                    mtStatus.add(renameFile(entry.getKey(), search, replace, monitor));
                } catch (CoreException e) {
                    mtStatus.add(e.getStatus());
                } catch (java.io.UnsupportedEncodingException | BadLocationException e) {
                    mtStatus.add(new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e));
                }
            }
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
