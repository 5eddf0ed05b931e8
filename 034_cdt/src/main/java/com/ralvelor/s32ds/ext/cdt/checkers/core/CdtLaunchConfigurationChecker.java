/*
 * Checks a project's launch configuration files against the project name and marks the ones that
 * point elsewhere. Each file is valid unless its project name attribute or its mapped resource
 * paths name a different project. Invalid files get one launch configuration marker, and valid
 * ones have theirs removed. A file whose reading fails with a message naming a known launch type
 * gets a problem marker with that type's text instead. The check always returns OK, so results
 * show up only as markers.
 */
package com.ralvelor.s32ds.ext.cdt.checkers.core;

import com.ralvelor.s32ds.ext.cdt.core.checker.IResourceChecker;
import com.ralvelor.s32ds.ext.ide.validation.core.LaunchConfigurationMarker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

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

public class CdtLaunchConfigurationChecker extends CdtLaunchConfigurationAbstractChecker implements IResourceChecker {

	private static final String CONFIGURATION_PROJECT_NAME_ATTR = "org.eclipse.cdt.launch.PROJECT_ATTR"; //$NON-NLS-1$
	public static final String ATTR_MAPPED_RESOURCE = "org.eclipse.debug.core.MAPPED_RESOURCE_PATHS"; //$NON-NLS-1$

	public static final String ATTR_PRG_NAME = "org.eclipse.cdt.launch.PROGRAM_NAME"; //$NON-NLS-1$

	/**
	 * Keys are launch type ids looked for in the message of a read failure; values are the
	 * matching problem marker texts.
	 */
	private static final Map<String, String> LC_TO_WARNING;
	static {
		LC_TO_WARNING = new HashMap<>();
		LC_TO_WARNING.put("com.lauterbach.trace32.debug.internal.core.T32LaunchConfigurationDelegate", //$NON-NLS-1$
				"missing specification of a launch type 'com.lauterbach.trace32.debug.internal.core.T32LaunchConfigurationDelegate' (missing plug-in)"); //$NON-NLS-1$
		LC_TO_WARNING.put("ilg.gnuarmeclipse.debug.gdbjtag.openocd.launchConfigurationType", //$NON-NLS-1$
				"with the type 'ilg.gnuarmeclipse.debug.gdbjtag.openocd.launchConfigurationType' is not supported"); //$NON-NLS-1$
		LC_TO_WARNING.put("com.elnerix.cdt.launch.cw.download", //$NON-NLS-1$
				"with the type 'com.elnerix.cdt.launch.cw.download' is not supported"); //$NON-NLS-1$
	}

	@Override
	public IStatus check(IResource resource, IProgressMonitor monitor) {
		return checkLaunchConfigurationFiles(resource);
	}

	@Override
	protected IStatus check(List<IFile> listLaunchFiles, IProject project) {
		// Check launch configuration
		ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
		for (IFile launchFile : listLaunchFiles) {
			if (launchFile.exists()) {
				// Attribute reads on this configuration can throw CoreException, which the catch
				// below turns into a problem marker.
				ILaunchConfiguration launchConfiguration = launchManager.getLaunchConfiguration(launchFile);
				try {
					// Both attribute checks always run, and failing either one makes the file
					// invalid.
					boolean isValid = true;
					// Check project name attribute
					if (!isValidProjectNameAttribute(launchConfiguration, project.getName())) {
						isValid = false;
					}
					// Check mapped resources attribute
					if (!isValidProjectMappedResources(launchConfiguration, project.getName())) {
						isValid = false;
					}
					if (!isValid) {
						// Create if needed
						if (!LaunchConfigurationMarker.containsMarker(launchFile)) {
							LaunchConfigurationMarker.createMarker(launchFile, project, project.getName());
						}
					} else {
						// A file that now passes has any marker left by an earlier check removed.
						LaunchConfigurationMarker.delete(launchFile);
					}
				} catch (CoreException e) {
					// Only the first matching entry is used, and HashMap does not fix which entry
					// comes first. A failure whose message names none of the keys leaves the
					// file's markers as they were.
					for (Map.Entry<String, String> textPair : LC_TO_WARNING.entrySet()) {
						if (e.getMessage().contains(textPair.getKey())) {
							LaunchConfigurationMarker.delete(launchFile);
							LaunchConfigurationMarker.createMarkerProblem(launchFile, project, textPair.getValue());
							break;
						}
					}
				}
			}
		}
		return Status.OK_STATUS;
	}

	private static boolean isValidProjectNameAttribute(ILaunchConfiguration launchConfiguration, String validValue)
			throws CoreException {
		boolean result = true;

		// The empty default makes an absent attribute count as valid.
		String projectNameAttribute = launchConfiguration.getAttribute(CONFIGURATION_PROJECT_NAME_ATTR, ""); //$NON-NLS-1$
		if (!projectNameAttribute.isEmpty()) {

			// The match is exact and case-sensitive: "Blinky" against project "blinky" is invalid.
			result = validValue.equals(projectNameAttribute);
		}
		return result;

	}

	private static boolean isValidProjectMappedResources(ILaunchConfiguration launchConfiguration, String validValue)
			throws CoreException {
		boolean result = true;

		@SuppressWarnings("unchecked")
		List<String> listMapedResources = launchConfiguration.getAttribute(ATTR_MAPPED_RESOURCE, new ArrayList<>());
		if (!listMapedResources.isEmpty()) {
			// One path ending with the name is enough. For project "blinky", the list ["/other",
			// "/blinky"] is valid, but ["/other"] is not.
			Optional<String> optResult = listMapedResources.stream().filter(e -> e.endsWith(validValue)).findAny();
			result = optResult.isPresent();
		}
		return result;
	}
}
