/*
 * Static helpers for s32debugger launches: fill a launch configuration working copy with default
 * debugger parameters for a device core, send a CLI command through the GDB control service of a
 * launch's DSF session, and check whether a launch's stored device core id names a given device
 * and core. The methods share no state and look up descriptors or services on every call.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import com.ralvelor.s32ds.cle.runtime.debugger.registry.Configuration;
import com.ralvelor.s32ds.cle.runtime.debugger.registry.core.DebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.DeviceCoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.debug.ide.core.S32DSGdbLaunch;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;
import com.ralvelor.s32ds.ext.cdt.dsf.DsfResponse;
import com.ralvelor.s32ds.ext.cdt.dsf.DsfSessionInactiveException;
import com.ralvelor.s32ds.ext.cdt.dsf.session.DsfSessionDsfServiceTrackerManager;

import java.util.List;
import java.util.concurrent.CompletableFuture;

import org.eclipse.cdt.dsf.concurrent.ImmediateDataRequestMonitor;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class S32DebuggerLaunchUtils {

	/**
	 * Builds S32DebuggerParams from registry lookups keyed by the device core id and its owning
	 * device, then writes them into the working copy.
	 */
	public static void addDefaultParametersToLaunch(ILaunchConfigurationWorkingCopy lcWorkingCopy, String deviceCoreId,
			String deviceRevision, String gdbClientValue) {

		S32DebuggerParams params = new S32DebuggerParams();
		params.setDeviceCoreId(deviceCoreId);

		// Set initialization script path
		DeviceCoreDescriptor descriptor = DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId);
		String deviceId = descriptor.getDeviceId();

		String initializationScriptPath;
		List<Configuration> configs = DebuggerDescriptors.getDeviceDebuggerConfiguration("s32debugger", deviceId);
		// Core-level configurations are appended after the device-level ones, so the last element,
		// when present, is the core-specific one.
		configs.addAll(DebuggerDescriptors.getDeviceCoreDebuggerConfiguration("s32debugger", deviceCoreId));
		if (!configs.isEmpty()) {
			// If there are more configuration, we take the last one because it is more specific.
			initializationScriptPath = configs.get(configs.size() - 1).getScript();
		} else {
			// Reached only when neither the device nor the core has a registered s32debugger
			// configuration.
			initializationScriptPath = DeviceCoreDebuggerDescriptors.getInitScript(deviceCoreId, "s32debugger");
		}

		params.setInitializationScript(initializationScriptPath);
		params.setClientCommands(S32DebuggerCoreActivator.getDeviceClientCommands().get(deviceCoreId));
		params.setClientExecutable(gdbClientValue);
		
		// A null revision leaves the params' revision at its default instead of setting it to
		// null.
		if (deviceRevision != null) {			
			params.setDeviceRevision(deviceRevision);			
		}

		params.applyParams(lcWorkingCopy);
	}
	
	/**
	 * Same as the three-argument overload, with a NullProgressMonitor.
	 */
	public static void queueCommand(S32DSGdbLaunch s32dsLaunch, String command) {
		queueCommand(s32dsLaunch, command, new NullProgressMonitor());
	}
	
	/**
	 * Returns as soon as the command is queued, without waiting for GDB. The monitor is marked
	 * done only on success. An inactive session is logged and the command is not sent.
	 */
	public static void queueCommand(S32DSGdbLaunch s32dsLaunch, String command, IProgressMonitor monitor) {
		DsfSession session = s32dsLaunch.getSession();
		CompletableFuture<Object> future = new CompletableFuture<>();
		
		try {
			IGDBControl gdbControl = DsfSessionDsfServiceTrackerManager.getInstance()
					.computeIfAbsent(session)
					.getService(IGDBControl.class);

			// The command runs in the control's own top-level context.
			CLICommand<MIInfo> cliCommand = new CLICommand<>(gdbControl.getContext(), command);
			gdbControl.queueCommand(cliCommand, new ImmediateDataRequestMonitor<MIInfo>() {

				@SuppressWarnings("synthetic-access")
				@Override
				protected void handleSuccess() {
					future.complete(new DsfResponse(null));
					monitor.done();
				}

				@Override
				protected void handleCancel() {
					future.cancel(false);
				}
				
				@Override
				protected void handleErrorOrWarning() {
					future.completeExceptionally(getStatus().getException());
				}
			});
		} catch (DsfSessionInactiveException e) {
			S32DebuggerCoreActivator.getDefault().logError("Session inactive error", e);
		}
	}
	
	/**
	 * Returns true only when the launch's deviceCoreId attribute resolves to a descriptor whose
	 * device id and core id equal the given strings. A failure to read the attribute is logged and
	 * counts as no match.
	 */
	public static boolean hardwareMatchesLaunch(String device, String core, GdbLaunch launch)
	{
		try {
			String deviceCoreId = launch.getLaunchConfiguration()
					.getAttribute("com.ralvelor.s32ds.debug.ide.s32debugger.core.deviceCoreId", "");
			if (deviceCoreId == null) {
				return false;
			}
			DeviceCoreDescriptor descriptor = DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId);
			
			if (descriptor.getDeviceId().equals(device)
					&& descriptor.getCoreId().equals(core)) {
				return true;
			}
			
			return false;
		} catch (CoreException e) {
			S32DebuggerCoreActivator.getDefault().logError("Attribute reading error", e);
			return false;
		}
	}

}
