/*
 * Implements the import callbacks by opening dialogs on a parent shell. The two rename callbacks
 * open ImportSdkRenameDialog and return the chosen name and version. The source-location callback
 * opens ImportSdkPathResolveDialog and returns the selected path. When that choice is cancelled
 * during an archive import, set earlier through setImportOrigin, the folder at the default
 * location is deleted and any failures are logged.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.imports;

import com.ralvelor.s32ds.cle.cdt.sdk.core.imports.ImportSdkHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.SdkUiActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;

public class ImportSdkUiCallbackHandler implements ImportSdkHandler {

    private Shell parent;
    private boolean isImportFromArchive;

    public ImportSdkUiCallbackHandler(Shell parent) {

        this.parent = parent;
    }

    @Override
    public Map<String, String> handleRename(Map<String, String> parameters, String errorMessage) {
        // Returns null when the user cancels, unlike requestRename.
        ImportSdkRenameDialog renameDialog = new ImportSdkRenameDialog(parent, parameters, errorMessage);
        if (renameDialog.open() == Window.OK) {
            Map<String, String> result = new HashMap<>();
            result.put("name", renameDialog.getNewName());
            result.put("version", renameDialog.getNewVersion());
            return result;
        }
        return null;
    }

    @Override
    public Map<String, String> requestRename(final SdkDescriptor sdkDescriptor, final String errorMessage) {

        // On cancel this returns an empty map, not null.
        Map<String, String> result = new HashMap<>();
        ImportSdkRenameDialog renameDialog = new ImportSdkRenameDialog(parent, sdkDescriptor, errorMessage);
        if (renameDialog.open() == Window.OK) {
            result.put("name", renameDialog.getNewName());
            result.put("version", renameDialog.getNewVersion());
        }

        return result;
    }

    @Override
    public String handleChangeSourceLocation(Map<String, String> parameters, File defaultLocation) {
        String selectedLocation = null;

        ImportSdkPathResolveDialog pathResolveDialog =
                new ImportSdkPathResolveDialog(parent, defaultLocation.toString(), parameters);

        if (pathResolveDialog.open() == Window.OK) {
            selectedLocation = pathResolveDialog.getSelectedLocation();
        } else if (this.isImportFromArchive) {
            removeExtractedFilesFolder(pathResolveDialog.getDefaultLocation());
        }

        // Null means the user cancelled.
        return selectedLocation;
    }

    @Override
    public void setImportOrigin(boolean isImportFromArchive) {

        // Must be called before handleChangeSourceLocation for cleanup to happen; the flag
        // defaults to false.
        this.isImportFromArchive = isImportFromArchive;
    }

    private static void removeExtractedFilesFolder(final String extractedFilesFolderPath) {
        IStatus status = SdkManagementUtils.deleteFolder(new File(extractedFilesFolderPath));

        // For a multi-status only the failed children are logged; a single status is logged only
        // when it is not OK.
        if (status.isMultiStatus()) {
            Stream.of(status.getChildren())
                    .filter(childStatus -> !childStatus.isOK())
                    .forEach(SdkUiActivator.getInstance()::log);
        } else if (!status.isOK()) {
            SdkUiActivator.getInstance().log(status);
        }
    }

}
