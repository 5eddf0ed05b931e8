package com.ralvelor.s32ds.ext.cdt.checkers.core;

import com.ralvelor.s32ds.ext.cdt.core.checker.IResourceChecker;
import com.ralvelor.s32ds.ext.ide.validation.core.GdbClientLaunchConfigurationMarker;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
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
public class GdbClientLaunchConfigurationChecker extends CdtLaunchConfigurationAbstractChecker implements IResourceChecker {
	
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
	 * The contributed checker: the GDB launch types of the S32 Debugger and of SEGGER J-Link.
	 */
	public GdbClientLaunchConfigurationChecker() {
		this(Arrays.asList("com.ralvelor.s32ds.debug.ide.s32debugger.core.s32DebuggerLaunchConfigurationType", //$NON-NLS-1$
				"ilg.gnuarmeclipse.debug.gdbjtag.jlink.launchConfigurationType")); //$NON-NLS-1$
	}

	@Override
	public IStatus check(IResource resource, IProgressMonitor monitor) {
		return checkLaunchConfigurationFiles(resource);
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
		// A GDB client that matches the pattern (an empty or absent one) needs an update
		boolean result = launchConfiguration.getAttribute(ATTR_GDB_CLIENT_NAME, "").matches(GDB_CLIENT_PATTERN); //$NON-NLS-1$
		return result;
	}

}
