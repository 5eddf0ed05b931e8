package com.ralvelor.s32ds.cle.ide.launch.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.CoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareRegistryConstants;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.debug.ide.core.ErrorStatuses;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupportConstants;

import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Path;

/**
 * Reads the values a launch configuration creator is given (the project, its executable, the
 * component and the hardware ids) and gives the statuses the creators report.
 */
public final class LaunchConfigurationUtil {

	/** The key under which the debugger registry puts the component of the launch. */
	public static final String COMPONENT_KEY = "com.ralvelor.s32ds.cle.runtime.component.registry.component.id"; //$NON-NLS-1$

	private LaunchConfigurationUtil() {
	}

	private static String getString(Map<String, Object> attributes, String key) {
		Object value = attributes.get(key);
		return value instanceof String s ? s : null;
	}

	/**
	 * @return the project given as an IProject, or named by the project name; null if neither
	 */
	public static IProject extractProject(Map<String, Object> attributes) {
		Object project = attributes.get(LaunchConfigurationSupportConstants.PROJECT_KEY);
		if (project instanceof IProject p) {
			return p;
		}
		String name = getString(attributes, LaunchConfigurationSupportConstants.PROJECT_NAME);
		if (name != null && !name.isEmpty()) {
			return ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		}
		return null;
	}

	/**
	 * @return the project executable; "&lt;project&gt;.elf" when none is given
	 */
	public static String extractProjectExecutable(Map<String, Object> attributes) {
		String executable = getString(attributes, LaunchConfigurationSupportConstants.PROJECT_EXECUTABLE);
		if (executable == null || executable.isEmpty()) {
			IProject project = extractProject(attributes);
			return project != null ? project.getName() + ".elf" : ""; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return executable;
	}

	public static String extractComponent(Map<String, Object> attributes) {
		return getString(attributes, COMPONENT_KEY);
	}

	/**
	 * @return the name part a creator adds to the project name: the component, else the debugger id
	 */
	public static String extractConfigurationName(Map<String, Object> attributes) {
		String component = extractComponent(attributes);
		if (component != null && !component.isEmpty()) {
			return component;
		}
		String debugger = getString(attributes, LaunchConfigurationSupportConstants.DEBUGGER_ID);
		return debugger != null ? debugger : ""; //$NON-NLS-1$
	}

	public static String extractHardwareToolchainId(Map<String, Object> attributes) {
		return getString(attributes, HardwareRegistryConstants.TOOLCHAIN_ID);
	}

	public static String extractHardwareDeviceCoreId(Map<String, Object> attributes) {
		return getString(attributes, HardwareRegistryConstants.DEVICE_CORE_ID);
	}

	public static String extractHardwareCoreId(Map<String, Object> attributes) {
		return getString(attributes, HardwareRegistryConstants.CORE_ID);
	}

	/** The core of a device core id (the creators pass device core ids); other ids as given. */
	private static String toCoreId(String id) {
		DeviceCoreDescriptor deviceCore = id != null ? DeviceDescriptors.getDeviceCoreDescriptor(id) : null;
		return deviceCore != null ? deviceCore.getCoreId() : id;
	}

	/**
	 * @return the GDB client path of the (device) core for the debugger and toolchain ("" when none)
	 */
	public static String getGDBClientValue(String coreId, String debuggerId, String toolchainId) {
		return CoreDebuggerDescriptors.getClientPath(toCoreId(coreId), debuggerId, toolchainId);
	}

	/**
	 * @return the SEGGER server path of the core for the debugger and toolchain ("" when none)
	 */
	public static String getSeggerPathValue(String coreId, String debuggerId, String toolchainId) {
		String path = CoreDebuggerDescriptors.getSeggerPath(toCoreId(coreId), debuggerId, toolchainId);
		return path != null ? path : ""; //$NON-NLS-1$
	}

	public static IStatus getUndefinedLaunchConfigurationTypeErrorStatus() {
		return ErrorStatuses.getLaunchConfigurationTypeUndefinedStatus();
	}

	public static IStatus getLaunchConfigurationExistsErrorStatus() {
		return ErrorStatuses.getLaunchConfigurationExistsStatus(Path.EMPTY);
	}
}
