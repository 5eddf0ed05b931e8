package com.ralvelor.s32ds.ext.cdt.checkers.core;

import com.ralvelor.s32ds.ext.ide.validation.core.GdbClientLaunchConfigurationMarker;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;

/**
 * Check the GDB client of launch configuration files of the given launch types
 * from the selected project.<br>
 * 
 */
public class GdbClientLaunchConfigurationChecker extends CdtLaunchConfigurationAbstractChecker {
	
	private static final String ATTR_GDB_CLIENT_NAME = "org.eclipse.cdt.dsf.gdb.DEBUG_NAME"; //$NON-NLS-1$

	private static final String GDB_CLIENT_PATTERN = ""; //$NON-NLS-1$

	/**
	 * Launch type identifiers; only configurations of these types get markers added or removed.
	 */
	private Collection<String> launchTypes;
	
	public GdbClientLaunchConfigurationChecker(Collection<String> launchTypes) {
		this.launchTypes = launchTypes;
	}

	/**
	 * Always returns OK; the outcome shows only as markers on the launch files.
	 */
	@Override
	protected IStatus check(List<IFile> listLaunchFiles, IProject project) {
		// Check launch configuration files
		ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
		for (IFile launchFile : listLaunchFiles) {
			if (launchFile.exists()) {
				ILaunchConfiguration launchConfiguration = launchManager.getLaunchConfiguration(launchFile);
				try {
					String lcType = launchConfiguration.getType().getIdentifier();
					// Configurations of other types keep whatever marker they already have.
					if(launchTypes.contains(lcType)) {
						if (isGdbClientToBeUpdated(launchConfiguration)) {
							// Create if needed
							if (!GdbClientLaunchConfigurationMarker.containsMarker(launchFile)) {
								GdbClientLaunchConfigurationMarker.createMarker(launchFile, project, project.getName());
							}
						} else {
							GdbClientLaunchConfigurationMarker.delete(launchFile);
						}
					}
				} catch (CoreException e) {
					// Launch configurations that cannot be read are skipped
				}
			}
		}
		return Status.OK_STATUS;
	}
	
	/**
	 * A true result leads to a marker on the file; false removes any existing one.
	 */
	private static boolean isGdbClientToBeUpdated(ILaunchConfiguration launchConfiguration) throws CoreException {
		// No launch configuration is currently reported as needing an update
		boolean result = false;
		return result;
	}

}
