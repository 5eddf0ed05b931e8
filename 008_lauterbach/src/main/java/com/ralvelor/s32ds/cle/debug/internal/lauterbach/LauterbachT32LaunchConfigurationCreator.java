/*
 * Builds TRACE32 debug launch configurations for a project. createLaunchConfigurationWorkingCopy
 * finds the TRACE32 launch type and picks the folder for the .launch file. It refuses to overwrite
 * an existing file, then passes the new working copy to setupLaunchConfigurationWorkingCopy. That
 * step fills in project, program and TRACE32 attributes, taking the debugger executable path from
 * getExecValue, which derives a host-specific bin folder from the JVM's OS name and architecture.
 * Both public methods read the project from the same params map.
 */
package com.ralvelor.s32ds.cle.debug.internal.lauterbach;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.launch.core.LaunchConfigurationUtil;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.management.OperatingSystemMXBean;
import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

@SuppressWarnings("restriction")
public class LauterbachT32LaunchConfigurationCreator implements LaunchConfigurationCreator{

	// Launch configuration
	private static final String T32_LAUNCH_CONFIGURATION_TYPE_ID = "com.lauterbach.trace32.debug.internal.core.T32LaunchConfigurationDelegate";

	// Attributes
	private static final String LTB_TYPE_PREFIX =  "com.lauterbach.trace32.debug.t32.";
    private static final String T32_ATTRIBUTE_CPROJECT = LTB_TYPE_PREFIX + "CPROJECT";
    private static final String T32_ATTRIBUTE_EXEC = LTB_TYPE_PREFIX + "EXECUTABLE";
    private static final String T32_ATTRIBUTE_PROJECT_DIR = LTB_TYPE_PREFIX + "PROJECT_DIR";
    private static final String T32_ATTRIBUTE_INVOKE_SCRIPT_AFTER_LAUNCH = LTB_TYPE_PREFIX + "INVOKE_SCRIPT_AFTER_LAUNCH";

    // Default values
    private static final String T32_PROJECT_DIR_VALUE = "${ProjDirPath}";
    /**
     * The %s placeholder is filled by getExecValue with the host's bin folder name.
     */
    private static final String T32_EXEC_VALUE = "${S32DS_T32_PATH}/bin/%s/t32marm.exe";
    
    private static final String EMPTY_STRING = "";

	@Override
	public ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(final Map<String, Object> params)
			throws CoreException {

		// The lookup returns null when no installed plugin contributes this type id, which is
		// reported as an undefined-type error instead of failing later.
		final ILaunchConfigurationType debugerLaunchType = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType(T32_LAUNCH_CONFIGURATION_TYPE_ID);
		if (debugerLaunchType == null) {
			IStatus errorStatus = LaunchConfigurationUtil.getUndefinedLaunchConfigurationTypeErrorStatus();
			throw new CoreException(errorStatus);
		}

		final IProject project = LaunchConfigurationUtil.extractProject(params);

		// Launch files go into Project_Settings/Debugger when that folder exists and is open;
		// otherwise they go into the project root.
		IResource container = project.getFolder("Project_Settings/Debugger");
		if(container == null || !container.isAccessible()) {
			container = project;
		}

		// Example: project "app" with configuration "Debug" gives the name app_Debug and the file
		// app_Debug.launch. If an accessible file with that name already exists, creation is
		// aborted so the earlier configuration is not replaced.
		final String configurationName = project.getName() + "_" + LaunchConfigurationUtil.extractConfigurationName(params);
		final String launchFile = configurationName + ".launch";
		final IResource launchFileResource = ((IContainer) container).findMember(launchFile);
		if (launchFileResource != null && launchFileResource.isAccessible()) {
			final IStatus errorStatus = LaunchConfigurationUtil.getLaunchConfigurationExistsErrorStatus();
			throw new CoreException(errorStatus);
		}

		// The working copy is returned unsaved, so the caller decides whether to persist it.
		final ILaunchConfigurationWorkingCopy workingCopy = debugerLaunchType.newInstance((IContainer) container,
				configurationName);
		setupLaunchConfigurationWorkingCopy(workingCopy, params);

		return workingCopy;
	}

	@Override
	public void setupLaunchConfigurationWorkingCopy(ILaunchConfigurationWorkingCopy workingCopy,
			Map<String, Object> params) throws CoreException {

		final IProject project = LaunchConfigurationUtil.extractProject(params);
		workingCopy.setAttribute(T32_ATTRIBUTE_CPROJECT, project.getName());

		final String buildArtifact = LaunchConfigurationUtil.extractProjectExecutable(params);

		// The CDT project and program attributes carry the same project name, plus the build
		// artifact taken from params.
		workingCopy.setAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", project.getName());
		workingCopy.setAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", buildArtifact);
		workingCopy.setAttribute(T32_ATTRIBUTE_EXEC, getExecValue(T32_EXEC_VALUE, EMPTY_STRING));
		// The project directory is stored unresolved, as a variable reference.
		workingCopy.setAttribute(T32_ATTRIBUTE_PROJECT_DIR, T32_PROJECT_DIR_VALUE);
		workingCopy.setAttribute(T32_ATTRIBUTE_INVOKE_SCRIPT_AFTER_LAUNCH, Boolean.TRUE.toString());

	}
	
	// Resolves the TRACE32 executable path for the host OS; returns the fallback if it does not exist
	public String getExecValue(String execPath, String EMPTY_STRING){
		
		OperatingSystemMXBean oSystemMXBean = ManagementFactory.getOperatingSystemMXBean();
		// Digits and horizontal whitespace are stripped, so "Windows 10" becomes "windows". The
		// architecture keeps only its digits, so "amd64" becomes "64".
		String osName = oSystemMXBean.getName().toLowerCase().replaceAll("\\d|\\h", EMPTY_STRING);
		String architecture  = oSystemMXBean.getArch().replaceAll("\\D+", EMPTY_STRING);
		
		if(osName.contains("win")){
			// On Windows the passed pattern is not used; with the values above the result is
			// ${S32DS_T32_PATH}/bin/windows64/t32marm.exe.
			execPath = String.format("${S32DS_T32_PATH}/bin/%s/t32marm.exe", osName.concat(architecture));
		}
		
		if(osName.contains("linux")) {
			// On Linux the .exe suffix is dropped and the folder becomes pc_ plus the OS name and
			// digits, so "Linux"/"amd64" gives ${S32DS_T32_PATH}/bin/pc_linux64/t32marm.
			IPath path = (new Path(execPath)).removeFileExtension();
			execPath = path.toString();
			String arch = "pc_" + osName.concat(architecture);
			execPath = String.format(execPath, arch);
		}
		File file;
		try {
			// Variables are resolved only to test whether the file exists; the unresolved string
			// is what gets returned, so the stored attribute keeps the variable. An undefined
			// variable makes substitution throw, which yields the fallback.
			file = new File(VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(execPath));
		} catch (CoreException e) {
			return EMPTY_STRING;
		}
		
		// A missing executable also yields the fallback, which setup passes as an empty string.
		if(!file.exists()) {
			return EMPTY_STRING;
		}
		return execPath;
	}

}
