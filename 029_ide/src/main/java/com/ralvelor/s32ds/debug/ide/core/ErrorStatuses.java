/*
 * Builds Eclipse error statuses for launch configuration, launch attribute and GDB failures,
 * taking each message from ErrorMessages constants. Every method is static and independent, with
 * no fields or call order to respect, so callers can log, show or return the result directly.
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
 * Every status built here carries plugin ID com.ralvelor.s32ds.debug.ide.core, and each call returns a
 * new instance.
 */
public class ErrorStatuses {

	/**
	 * Wraps the read errors as children of one MultiStatus; toArray copies the list, so later
	 * edits to it don't change the result. The MultiStatus severity follows its most severe child,
	 * so an empty list gives OK severity, while IStatus.ERROR here fills only the code field. A
	 * null list throws NullPointerException.
	 */
	public static IStatus getAttributesReadingFailedStatus(List<IStatus> readErrors) {
		return new MultiStatus("com.ralvelor.s32ds.debug.ide.core", IStatus.ERROR, readErrors.toArray(new IStatus[0]), ErrorMessages.AttributeReadingFailureStatusHandler_see_details_message, null);
	}

	public static IStatus getLaunchConfigurationTypeUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchConfiguration_type_undefined);
	}

	public static IStatus getHostProjectUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchAttributes_host_project_undefined);
	}

	public static IStatus getProgramNameUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchAttributes_program_name_undefined);
	}

	/**
	 * NLS.bind inserts the path's toString into the message's first argument slot.
	 */
	public static IStatus getLaunchConfigurationExistsStatus(IPath launchConfigurationPath) {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", NLS.bind(ErrorMessages.LaunchConfiguration_exists , launchConfigurationPath));
	}
	
	public static IStatus getDeviceDescriptorUndefinedStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.LaunchAttributes_device_descriptor_undefined);
	}

	public static IStatus getUnsupportedLaunchTypeStatus() {
		return new Status(IStatus.ERROR, "com.ralvelor.s32ds.debug.ide.core", ErrorMessages.Launch_type_unsupported);
	}

	/**
	 * This method and the next four differ only in the message constant they use.
	 */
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
