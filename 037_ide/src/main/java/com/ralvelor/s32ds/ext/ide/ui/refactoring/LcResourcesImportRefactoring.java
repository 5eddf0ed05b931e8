/*
 * Renames a project inside launch configurations during an import. renameProject first runs the
 * inherited modification over the target project's launch files, then rewrites each .launch file's
 * source locator memento with its string variables expanded. The two statuses are merged only when
 * the expansion step reports a problem. Each configuration is handled independently, and errors
 * are collected rather than thrown.
 */
package com.ralvelor.s32ds.ext.ide.ui.refactoring;

import com.ralvelor.s32ds.ext.ide.resources.WorkspaceResources;

import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class LcResourcesImportRefactoring extends LcResourcesRefactoring {

    private static final String LAUNCH_EXT = "launch"; //$NON-NLS-1$

    private final static String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.ui.refactoring"; //$NON-NLS-1$

    @Override
    public IStatus renameProject(final IProject tgtResources, final IProject srcResource, final String search, final String replace, IProgressMonitor monitor) {
        if (monitor == null) {
            monitor = new NullProgressMonitor();
        }
        IStatus operationStatus = modifyLaunchConfigurationOperation(tgtResources, LAUNCH_FILES, search, replace, monitor);
        IStatus resolveStatus = resolvePathSourceLocation(tgtResources);
        // When resolving succeeds, only the modification status is returned, so a clean resolve
        // adds nothing to the result.
        if (!resolveStatus.isOK()) {
            MultiStatus result = new MultiStatus(BUNDLE_ID, 0, "", null); //$NON-NLS-1$
            result.add(operationStatus);
            result.add(resolveStatus);
            return result;
        }
        return operationStatus;
    }
    
    /**
     * Resolves variables in the source locator memento of the project's launch configurations.
     */
    private IStatus resolvePathSourceLocation(IProject tgtResources) {
        MultiStatus mtStatus = new MultiStatus(BUNDLE_ID, 0, "", null);
        try {
            // A failure to collect the files is caught below and recorded in the same status.
            List<IFile> listFiles = WorkspaceResources.collectFiles(tgtResources, new String[] { LAUNCH_EXT });
            for (IFile configuration : listFiles) {

                ILaunchConfiguration launchConfiguartion = DebugPlugin.getDefault().getLaunchManager().getLaunchConfiguration(configuration);
                try {
                    // Changes go to a working copy and reach the file only when doSave writes them
                    // back.
                    ILaunchConfigurationWorkingCopy workingCopy = launchConfiguartion.getWorkingCopy();
                    String values = workingCopy.getAttribute(ILaunchConfiguration.ATTR_SOURCE_LOCATOR_MEMENTO, ""); //$NON-NLS-1$
                    // Configurations with no memento, or an empty one, are left untouched.
                    if(values.isEmpty()) {
                        continue;
                    }
                    IStringVariableManager stringVariableManager = VariablesPlugin.getDefault().getStringVariableManager();
                    // Expands ${...} references in the memento, such as ${workspace_loc}, into
                    // literal text; an undefined variable raises a CoreException, which is
                    // recorded and leaves that configuration unsaved.
                    String substitutedValue = stringVariableManager.performStringSubstitution(values);
                    workingCopy.setAttribute(ILaunchConfiguration.ATTR_SOURCE_LOCATOR_MEMENTO, substitutedValue);
                    workingCopy.doSave();
                } catch (CoreException e) {
                    // Errors are collected per configuration, so the remaining files are still
                    // processed.
                    mtStatus.add(e.getStatus());
                }
            }
            return mtStatus;
        } catch (CoreException e) {
            mtStatus.add(e.getStatus());
        }
        return mtStatus;
    }
}
