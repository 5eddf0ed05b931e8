/*
 * Creates and fills launch configurations of the GDB-server type whose ids start with
 * SEGGER_TYPE_PREFIX, working from the attributes map that LaunchConfigurationUtil reads.
 * createLaunchConfigurationWorkingCopy looks up that type, picks where the file will live, refuses
 * a name already taken there, makes the working copy and then hands it to
 * setupLaunchConfigurationWorkingCopy. That second method fills in the project, executable, server
 * path, device name, GDB client and debug-in-RAM attributes, and, being public, can also be run on
 * a working copy made elsewhere.
 */
package com.ralvelor.s32ds.cle.debug.gdbjtag.internal.segger;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.launch.core.LaunchConfigurationUtil;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;

import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;

public class SeggerLaunchConfigurationCreator implements LaunchConfigurationCreator {

    /**
     * Every attribute key below except ATTR_PNE_DEB is built on this prefix, so they all fall in
     * the namespace of the same launch type.
     */
    private static final String SEGGER_TYPE_PREFIX = "ilg.gnuarmeclipse.debug.gdbjtag.jlink.";
    private static final String SEGGER_LAUNCH_CONFIGURATION_TYPE_ID = SEGGER_TYPE_PREFIX + "launchConfigurationType";
    private static final String ATTR_SEGGER_DEVICE_NAME = SEGGER_TYPE_PREFIX + "gdbServerDeviceName";
    private static final String ATTR_SEGGER_SERVER_EXECUTABLE = SEGGER_TYPE_PREFIX + "gdbServerExecutable";
    private static final String ATTR_SEGGER_DEBUG_IN_RAM_NAME = SEGGER_TYPE_PREFIX + "doDebugInRam";
    private static final String ATTR_PNE_DEB = "org.eclipse.cdt.dsf.gdb.DEBUG_NAME";

    /**
     * Passed to the LaunchConfigurationUtil lookups so they return the GDB client and server path
     * set up for this debugger.
     */
    private static final String DEBUGGER_ID = "segger";

    @Override
    public ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(final Map<String, Object> attributes)
            throws CoreException {
        ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
        ILaunchConfigurationType debuggerLaunchType = launchManager
                .getLaunchConfigurationType(SEGGER_LAUNCH_CONFIGURATION_TYPE_ID);

        // The type is missing when nothing registers that id; failing here with a CoreException
        // stops newInstance from being called on null.
        if (debuggerLaunchType == null) {
            IStatus errorStatus = LaunchConfigurationUtil.getUndefinedLaunchConfigurationTypeErrorStatus();
            throw new CoreException(errorStatus);
        }

        // Target location - project name
        IProject project = LaunchConfigurationUtil.extractProject(attributes);

        // We will need the location of the project container. If the debugger
        // settings folder is not accessible we will use default location - the project root.
        IContainer container = project.getFolder("Project_Settings/Debugger");
        // getFolder gives back a handle even for a folder that does not exist, so isAccessible
        // decides; if the settings folder is missing, the .launch file goes in the project root.
        if (container == null || !container.isAccessible()) {
            container = project;
        }

        // Target location - launch configuration name
        String configurationName = project.getName() + "_"
                + LaunchConfigurationUtil.extractConfigurationName(attributes);
        // For example, project "blinky" and configuration "Debug" give the name "blinky_Debug" and
        // the file "blinky_Debug.launch", which is looked up in the chosen container.
        String configurationPath = configurationName + ".launch";

        // Check if there's no file with such name at the specified location
        IResource checkResource = container
                .findMember(configurationPath);
        // An existing, accessible file with that name is never overwritten; the call fails
        // instead.
        if (checkResource != null && checkResource.isAccessible()) {
            IStatus errorStatus = LaunchConfigurationUtil.getLaunchConfigurationExistsErrorStatus();
            throw new CoreException(errorStatus);
        }

        // OK, create working copy
        ILaunchConfigurationWorkingCopy workConfig = debuggerLaunchType.newInstance(container, configurationName);

        // Set the main tab specific settings
        setupLaunchConfigurationWorkingCopy(workConfig, attributes);

        // The working copy is returned unsaved, so nothing is written until the caller saves it.
        return workConfig;
    }

    @Override
    public void setupLaunchConfigurationWorkingCopy(ILaunchConfigurationWorkingCopy workConfig,
            Map<String, Object> attributes) throws CoreException {
        // Associate target project with the launch configuration
        IProject project = LaunchConfigurationUtil.extractProject(attributes);
        // Maps the configuration to the project resource, on top of the project-name attribute set
        // below.
        workConfig.setMappedResources(new IResource[] { project });

        String targetExecutable = LaunchConfigurationUtil.extractProjectExecutable(attributes);

        // Target project
        workConfig.setAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", project.getName());

        // Target executable (elf)
        workConfig.setAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", targetExecutable);

        String targetName = LaunchConfigurationUtil.extractHardwareToolchainId(attributes);
        String deviceId = LaunchConfigurationUtil.extractHardwareDeviceCoreId(attributes);

        String gdbCLient = LaunchConfigurationUtil.getGDBClientValue(deviceId, DEBUGGER_ID, targetName);
        String deviceSeggerPath = LaunchConfigurationUtil.getSeggerPathValue(deviceId, DEBUGGER_ID, targetName);

        // An empty path from the lookup leaves the server executable attribute unset instead of
        // writing an empty value.
        if (!deviceSeggerPath.isEmpty()) {
            workConfig.setAttribute(ATTR_SEGGER_SERVER_EXECUTABLE, deviceSeggerPath);
        }

        // Toolchain ids that contain "riscv" use the descriptor's core id as the device name; all
        // other toolchains use its device id.
        if (targetName.contains("riscv")) {
            workConfig.setAttribute(ATTR_SEGGER_DEVICE_NAME,
                    DeviceDescriptors.getDeviceCoreDescriptor(deviceId).getCoreId());
        } else {
            workConfig.setAttribute(ATTR_SEGGER_DEVICE_NAME,
                    DeviceDescriptors.getDeviceCoreDescriptor(deviceId).getDeviceId());
        }

        workConfig.setAttribute(ATTR_PNE_DEB, gdbCLient);
        // Debugging in RAM is switched on for every configuration set up by this method, whatever
        // the attributes hold.
        workConfig.setAttribute(ATTR_SEGGER_DEBUG_IN_RAM_NAME, true);
    }
}
