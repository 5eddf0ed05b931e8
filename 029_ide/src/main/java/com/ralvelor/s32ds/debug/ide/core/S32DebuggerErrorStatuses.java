/*
 * Builds error IStatus objects for launch, launch-attribute and GDB failures, each tagged with the
 * same plug-in id string and carrying a localized text from ErrorMessages. Every method is static,
 * keeps no state and returns a new object on each call. Only two methods take input: one folds a
 * list of read failures into a MultiStatus, and the other binds a configuration path into its
 * message.
 */
package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.debug.ide.internal.core.ErrorMessages;

import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Provides messages of statuses.
 */
public class S32DebuggerErrorStatuses {


	/**
	 * The IStatus.ERROR argument fills the code slot of this MultiStatus constructor. Severity is
	 * taken from the highest severity among the children, so an empty list gives an OK-severity
	 * status. A null list throws when toArray is called.
	 */
	public static IStatus getAttributesReadingFailedStatus(List<IStatus> readErrors) {
		return new MultiStatus("com.ralvelor.s32ds.debug.ide.core", IStatus.ERROR, readErrors.toArray(new IStatus[] {}), ErrorMessages.AttributeReadingFailureStatusHandler_see_details_message, null);
	}

	public static IStatus getLaunchConfigurationTypeUndefinedStatus() {
		// The three-argument Status constructor sets severity ERROR, status code 0 and no
		// exception. Every single-message factory below has the same shape.
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchConfiguration_type_undefined);

	}

	public static IStatus getHostProjectUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchAttributes_host_project_undefined);
	}

	public static IStatus getComponentUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchAttributes_component_undefined);
	}

	public static IStatus getProgramNameUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchAttributes_program_name_undefined);
	}

	public static IStatus getLaunchConfigurationExistsStatus(IPath launchConfigurationPath) {
		// NLS.bind puts the path's string form in the {0} placeholder. For example, a message
		// "Exists: {0}" with path /p/a.launch becomes "Exists: /p/a.launch".
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", NLS.bind(ErrorMessages.LaunchConfiguration_exists, launchConfigurationPath));
	}

	public static IStatus getDeviceDescriptorUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchAttributes_device_descriptor_undefined);
	}

	public static IStatus getUnsupportedLaunchTypeStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.Launch_type_unsupported);
	}

	public static IStatus getGDBNoLaunchStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.GDBStatus_no_launch);
	}

	public static IStatus getGDBNoBackendStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.GDBStatus_no_backend_service);
	}

	public static IStatus getGDBNoControlStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.GDBStatus_no_control_service);
	}

	public static IStatus getGDBNoStatusProcessor() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.GDBStatus_no_status_processor_service);
	}

	public static IStatus getGDBServerStartFailedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.GDBStatus_server_start_failed);
	}

}
