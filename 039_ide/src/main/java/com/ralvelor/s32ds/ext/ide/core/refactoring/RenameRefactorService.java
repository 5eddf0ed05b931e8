/*
 * Reads two extension points of this bundle from the platform extension registry, creates an
 * object from each contributed element's "class" attribute, and returns those objects that
 * implement IRenameParticipant. Both static methods run the same loop and differ only in the
 * extension point they read. The class keeps no state between calls.
 */
package com.ralvelor.s32ds.ext.ide.core.refactoring;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * 
 * Main service to get IRenameParticipant(s).
 *
 */
public class RenameRefactorService {

    /**
     * Used both as the namespace of the extension points and as the plugin id of log entries.
     */
    private static final String BUNDLE_ID          = "com.ralvelor.s32ds.ext.ide.core";

    /**
     * Simple ids, looked up together with BUNDLE_ID as the namespace.
     */
    private static final String EXT_ID_RENAME      = "renameRefactoring";
    private static final String EXT_ID_IMPORT      = "importRefactoring";

    /**
     * Attribute of each configuration element that names the class to create.
     */
    private static final String EXEC_EXT           = "class";

    /**
     * Only static methods are offered, so no instances are needed.
     */
    private RenameRefactorService() {
    }

    /**
     * Get the participants contributed to the rename refactoring extension point.
     * 
     * @return Participants
     */
    public static List<IRenameParticipant> getRenameRefactoringParticipants() {
        List<IRenameParticipant> lstRefactorPart = new ArrayList<>();
        IExtensionPoint ep = Platform.getExtensionRegistry().getExtensionPoint(BUNDLE_ID, EXT_ID_RENAME);
        // An absent extension point gives an immutable empty list, so callers should not add to
        // the result.
        if (ep == null)
            return Collections.emptyList();
        for (IExtension extension : ep.getExtensions()) {
            for (IConfigurationElement element : extension.getConfigurationElements()) {
                try {
                    Object instance = element.createExecutableExtension(EXEC_EXT);
                    // Contributions that implement only RefactoringParticipant serve RefactorService.
                    if (instance instanceof IRenameParticipant) {
                        lstRefactorPart.add((IRenameParticipant) instance);
                    }
                }
                catch (CoreException e) {
                    // A contribution that fails to load is logged and skipped, so the remaining
                    // ones are still collected.
                    Log.log(e.getStatus(), BUNDLE_ID);
                }
            }
        }
        // Order follows the registry's order of extensions and their elements.
        return lstRefactorPart;
    }

    /**
     * Get the participants contributed to the import refactoring extension point.
     * 
     * @return Participants
     */
    public static List<IRenameParticipant> getImportRefactoringParticipants() {
        List<IRenameParticipant> lstRefactorPart = new ArrayList<>();
        // Same steps as the rename lookup, but reading the import extension point.
        IExtensionPoint ep = Platform.getExtensionRegistry().getExtensionPoint(BUNDLE_ID, EXT_ID_IMPORT);
        if (ep == null)
            return Collections.emptyList();
        for (IExtension extension : ep.getExtensions()) {
            for (IConfigurationElement element : extension.getConfigurationElements()) {
                try {
                    Object instance = element.createExecutableExtension(EXEC_EXT);
                    // Contributions that implement only RefactoringParticipant serve RefactorService.
                    if (instance instanceof IRenameParticipant) {
                        lstRefactorPart.add((IRenameParticipant) instance);
                    }
                }
                catch (CoreException e) {
                    Log.log(e.getStatus(), BUNDLE_ID);
                }
            }
        }
        return lstRefactorPart;
    }
}
