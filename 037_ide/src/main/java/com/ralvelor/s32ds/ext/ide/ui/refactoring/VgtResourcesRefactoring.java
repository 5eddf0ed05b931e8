package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameParticipant;
import com.ralvelor.s32ds.ext.ide.core.refactoring.IRenameRefactoring;
import com.ralvelor.s32ds.ext.ide.core.searchengine.TextChangeFinder;

import java.util.List;
import java.util.Map;

import org.eclipse.core.filebuffers.FileBuffers;
import org.eclipse.core.filebuffers.ITextFileBuffer;
import org.eclipse.core.filebuffers.ITextFileBufferManager;
import org.eclipse.core.filebuffers.LocationKind;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.text.edits.MultiTextEdit;
import org.eclipse.text.edits.ReplaceEdit;

/**
 * This class manages the rename operation for vgt_files
 */
public class VgtResourcesRefactoring implements IRenameRefactoring, IRenameParticipant, IChangeValidator {

    /** The plug-in identifier of this component */
    private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.ui.refactoring";

    /** This constant holds the label for the 'headers' affected */
    private static final String AFFECTED_KEY_PATTERN = "headers path";
    /** This contant defines the attribute which must not be changed */
    private static final String AFFECTED_VALUE_PATTERN = "fileName";

    private static final String[] VGT_FILES = new String[] { "*.aird", "*.apugen",
            "*.apuprogram", "*.apugraph", "*.apukernel", "*.isp", "*.ispgen", "*.sptgen", "*.spt1", "*.spt2", "*.spt25", "*.spt" };

    /** Constants denoting the variable */
    private static final String S32DS_VARIABLE_PREFIX = "${S32DS";

    @Override
    public IStatus renameRefactorResources(IResource resources, String search, String replace, IProgressMonitor pm) {
        // A null monitor is replaced so later calls can use it without checks.
        if(pm == null) {
            pm = new NullProgressMonitor();
        }

        return applyOperation(resources, VGT_FILES, search, replace, pm);
    }

    /** Called with the new project, once the renamed project set holds the copied files. */
    @Override
    public IStatus renameProject(IProject project, String search, String replace, IProgressMonitor pm) {
        return renameRefactorResources(project, search, replace, pm);
    }

    @Override
    public IStatus renameFile(IFile file, String search, String replace, IProgressMonitor pm) {
        return IRenameRefactoring.super.renameFile(file, search, replace, pm);
    }

    /**
     * Applies the refactorization process on the specified resource
     *
     * @param resource
     *            the resource that will be refactored
     * @param filesExt
     *            the file patterns to look into
     * @param search
     *            the old name
     * @param replace
     *            the new name
     * @param pm
     *            the progress monitor
     */
    private IStatus applyOperation(IResource resource, String[] filesExt, String search, String replace, IProgressMonitor pm) {

        // The result's severity becomes the worst severity of the statuses added to it.
        MultiStatus status = new MultiStatus(BUNDLE_ID, IStatus.OK, "", null);

        try {
            // scan for concerned files
            Map<IFile, List<ReplaceEdit>> filesMap = TextChangeFinder.findInResource(
                    resource, filesExt, search, replace, pm);

            // scan for files unmatching, but with a miror source
            List<IFile> unmatchedFiles = TextChangeFinder.findResourceOutofMatching(
                    resource, filesExt, search, replace, pm);

            if (!filesMap.isEmpty()) {
                // apply edits
                for (Map.Entry<IFile, List<ReplaceEdit>> entry : filesMap.entrySet()) {
                    // Content edits are applied while the file still has its current path; the
                    // rename follows.
                    try {
                        applyChanges(entry.getKey(), entry.getValue(), pm);
                        // it is needed to handle separately the rename of files and resources
                        status.add(renameFile(entry.getKey(), search, replace, pm));
                    } catch (CoreException e) {
                        status.add(e.getStatus());
                    }
                }
            }

            if (!unmatchedFiles.isEmpty()) {
                // it is needed to handle separately the rename of files and resources
                for (IFile containerResource : unmatchedFiles) {
                    status.add(renameFile(containerResource, search, replace, pm));
                }
            }
        } catch (CoreException e) {
            // A failed search is reported as a status.
            status.add(e.getStatus());
        }

        return status;
    }

    /**
     * Apply changes to the provided file
     *
     * @param containerAssociation
     *            the file which the changes should be applied to
     * @param edits
     *            the list of edits
     * @param pm
     *            the progress monitor
     * @throws CoreException
     */
    private void applyChanges(IFile containerAssociation, List<ReplaceEdit> edits, IProgressMonitor pm)
            throws CoreException {
        IDocument document = null;
        int work = 2;
        pm.beginTask("", work);

        ITextFileBufferManager bufferManager = FileBuffers.getTextFileBufferManager();
        try {
            IPath path = containerAssociation.getFullPath();
            bufferManager.connect(path, LocationKind.NORMALIZE, pm);
            ITextFileBuffer buffer = bufferManager.getTextFileBuffer(path, LocationKind.NORMALIZE);
            document = buffer.getDocument();

            MultiTextEdit multiEdit = new MultiTextEdit();
            for (ReplaceEdit edit : edits) {
                // check if the current change is corresponding to a line in the VGT file which shall be excluded
                if (!skipChange(null, AFFECTED_KEY_PATTERN, AFFECTED_VALUE_PATTERN, document, edit)) {
                    // An edit overlapping one already added makes addChild throw; the catch below
                    // turns that into a CoreException for this file.
                    multiEdit.addChild(edit);
                }
            }

            // All kept edits are applied together against the original offsets, so earlier
            // replacements do not shift later ones.
            multiEdit.apply(document);
            // The buffer is written to the file even if the file changed on disk since it was
            // connected.
            buffer.commit(pm, true);
        } catch (Exception e) {
            IStatus status = new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e);
            throw new CoreException(status);
        } finally {
            // The disconnect runs only when a document was obtained from the connected buffer.
            if (document != null) {
                bufferManager.disconnect(containerAssociation.getFullPath(), LocationKind.NORMALIZE, pm);
            }
        }
        pm.done();
    }

    public boolean skipChange(List<String> affectedList, String affectedKeyPattern, String affectedValuPattern, IDocument document, ReplaceEdit replaceEdit) {
        try {
            int editOffset = replaceEdit.getOffset();
            // extract current line number
            int lineNumber = document.getLineOfOffset(editOffset);
            // extract current line offset
            int lineOffset = document.getLineOffset(lineNumber);

            int lineLength = document.getLineLength(lineNumber);
            String line = document.get(lineOffset, lineLength);

            // look for pattern which do not need to be changed
            int infIdx = line.indexOf(AFFECTED_KEY_PATTERN); // find beginning pattern index
            int supIdx = line.indexOf(AFFECTED_VALUE_PATTERN, infIdx); // find ending pattern index

            if (infIdx >= 0 && supIdx >= 0) {
                // Edits at or after this offset are checked against the exclusion; earlier ones
                // are always applied. With line offset 100, "headers path" at index 4 and
                // "fileName" of length 8, the threshold is 100 + 4 + 8 = 112.
                int offSetMatch = lineOffset + infIdx + AFFECTED_VALUE_PATTERN.length();
                // if the offset is located before the match, the modification is always performed
                if (editOffset >= offSetMatch) {
                    // Only the text from the "headers path" label up to "fileName" is searched for
                    // the variable prefix.
                    String subLine = line.substring(infIdx, supIdx);

                    // An edit on such a line whose text contains "${S32DS" is dropped, so that
                    // line keeps its original text.
                    if (subLine.contains(S32DS_VARIABLE_PREFIX)) {
                        // No changes shall be applied
                        return true;
                    }
                }
            }
        } catch (BadLocationException e) {
            IStatus status = new Status(IStatus.ERROR, BUNDLE_ID, e.getMessage(), e);
            ResourcesPlugin.getPlugin().getLog().log(status);
            // When the edit's position cannot be resolved in the document, the edit is skipped
            // rather than applied, and the error is logged.
            return true;
        }

        return false;
    }
}
