package com.ralvelor.s32ds.cle.runtime.hardware.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.CoreDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core.HardwareDebuggerCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.CoreDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Core debugger descriptor registry
 */
public class CoreDebuggerDescriptors {

	/**
	 * @return the core debugger registry
	 */
	public static CoreDebuggerRegistry getCoreRegistry() {
		final CoreDebuggerRegistry coreRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getCoreDebuggerRegistry();
		return coreRegistry;
	}

	/**
	 * @return the core debugger descriptors registered for the given core id
	 */
	public static List<CoreDebuggerDescriptor> getCoreDescriptors(String coreId) {
		final CoreDebuggerRegistry coreRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getCoreDebuggerRegistry();
		return coreRegistry.getCoreDebuggerDescriptors(coreId);
	}

	/**
	 * Get the client path for a core and debugger
	 * 
	 * @param coreId     a core identifier
	 * @param debuggerId a debugger identifier
	 * @return the client path for the given core id and debugger id, empty string
	 *         if not found
	 */
	public static String getClientPath(String coreId, String debuggerId) {
		// Passing a null toolchain selects the first descriptor with this debugger id, in registry
		// order, whatever its toolchain.
		return getClientPath(coreId, debuggerId, null);
	}

	/**
	 * Get the client path for a core, debugger and toolchain
	 * 
	 * @param coreId      a core identifier
	 * @param debuggerId  a debugger identifier
	 * @param toolchainId a debugger's toolchain ID
	 * @return the client path for the given core id and debugger id, empty string
	 *         if not found; if toolchainId is null, the first debugger found
	 *         that matches the rest of the information is used
	 */
	public static String getClientPath(String coreId, String debuggerId, String toolchainId) {
		// An unknown core, a missing descriptor and a descriptor without a client path all give
		// the same empty string, so callers cannot tell them apart.
		CoreDebuggerDescriptor found = getCoreDebuggerDescriptor(coreId, debuggerId, toolchainId);
		if (found == null)
			return ""; //$NON-NLS-1$

		String clientPath = found.getClientPath();
		if (clientPath == null)
			return ""; //$NON-NLS-1$

		return clientPath;
	}

	/**
	 * Get the Segger path for a core, debugger and toolchain
	 * 
	 * @param coreId       a core identifier
	 * @param debuggerId   a debugger identifier
	 * @param toolchainId  a debugger's toolchain ID
	 * @return the Segger path for the given core, debugger and toolchain
	 */
	public static String getSeggerPath(String coreId, String debuggerId, String toolchainId) {
		CoreDebuggerDescriptor found = getCoreDebuggerDescriptor(coreId, debuggerId, toolchainId);
		if (found == null)
			return ""; //$NON-NLS-1$

		String path = found.getSeggerPath();
		if (path == null)
			return ""; //$NON-NLS-1$

		return path;
	}

	/**
	 * Get the OpenOCD path for a core, debugger and toolchain
	 * 
	 * @param coreId       a core identifier
	 * @param debuggerId   a debugger identifier
	 * @param toolchainId  a debugger's toolchain ID
	 * @return the OpenOCD path for the given core, debugger and toolchain
	 */
	public static String getOpenocdPath(String coreId, String debuggerId, String toolchainId) {
		CoreDebuggerDescriptor found = getCoreDebuggerDescriptor(coreId, debuggerId, toolchainId);
		if (found == null)
			return ""; //$NON-NLS-1$

		String path = found.getOpenocdPath();
		if (path == null)
			return ""; //$NON-NLS-1$

		return path;
	}

	/**
	 * Returns null when the core id is unknown, the core has no debugger descriptors, or none
	 * matches. The registry is queried with the resolved descriptor's id rather than the raw
	 * argument.
	 */
	private static CoreDebuggerDescriptor getCoreDebuggerDescriptor(String coreId, String debuggerId,
			String toolchainId) {
		final CoreDescriptor coreDescriptor = CoreDescriptors.getCoreDescriptor(coreId);
		if (coreDescriptor == null)
			return null;

		final CoreDebuggerRegistry coreRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getCoreDebuggerRegistry();
		final List<CoreDebuggerDescriptor> coreDebuggerDescriptors = coreRegistry
				.getCoreDebuggerDescriptors(coreDescriptor.getId());
		if (coreDebuggerDescriptors.isEmpty())
			return null;

		CoreDebuggerDescriptor found = null;
		// Prefix match: a descriptor with toolchain "gcc" serves a request for "gcc-arm".
		// Descriptors without a toolchain id are skipped here. The first match in list order wins,
		// so a shorter prefix listed earlier shadows a longer one.
		if (toolchainId != null) {
			/* The requested toolchain must start with the descriptor's toolchain id */
			for (CoreDebuggerDescriptor coreDebuggerDescriptor : coreDebuggerDescriptors) {
				// A null debuggerId never matches, since equals(null) is false.
				if (coreDebuggerDescriptor.getDebuggerId().equals(debuggerId)) {
					String debuggerToolchainId = coreDebuggerDescriptor.getToolchainId();
					if (debuggerToolchainId != null) {
						if (toolchainId.startsWith(debuggerToolchainId)) {
							found = coreDebuggerDescriptor;
							break;
						}
					}
				}
			}
		} else {
			// Toolchain ids are ignored entirely on this path.
			for (CoreDebuggerDescriptor desc : coreDebuggerDescriptors) {
				if (desc.getDebuggerId().equals(debuggerId)) {
					found = desc;
					break;
				}
			}
		}

		return found;
	}

	/**
	 * Get the client paths for a core and debugger
	 * 
	 * @param coreId     a core identifier
	 * @param debuggerId a debugger identifier
	 * @return the client paths for the given core id and debugger id
	 */
	public static Collection<String> getClientPaths(String coreId, String debuggerId) {
		/* Get the core descriptor */
		final CoreDescriptor coreDescriptor = CoreDescriptors.getCoreDescriptor(coreId);
		if (coreDescriptor == null)
			return Collections.emptySet();
		final CoreDebuggerRegistry coreRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getCoreDebuggerRegistry();
		final List<CoreDebuggerDescriptor> coreDebuggerDescriptors = coreRegistry
				.getCoreDebuggerDescriptors(coreDescriptor.getId());
		// Collected into a set, so descriptors sharing a client path yield it once; descriptors
		// without one are dropped.
		return coreDebuggerDescriptors.stream()
				.filter(desc -> desc.getDebuggerId().equals(debuggerId) && desc.getClientPath() != null)
				.map(desc -> desc.getClientPath()).collect(Collectors.toSet());
	}

	/**
	 * Get the client paths for all cores of a device and debugger
	 * 
	 * @param deviceId   a device identifier
	 * @param debuggerId a debugger identifier
	 * @return the client paths for the given device id and debugger id
	 */
	public static Collection<String> getDeviceClientPaths(String deviceId, String debuggerId) {
		// Null or empty ids give an empty list while the normal path returns a set, so callers
		// should rely only on Collection.
		if (deviceId != null && !deviceId.isEmpty() && debuggerId != null && !debuggerId.isEmpty()) {
			// Each core of the device is looked up separately and the paths merged, so a path
			// shared by several cores appears once.
			return DeviceDescriptors.getDeviceCoreDescriptors().stream()
					.filter(desc -> desc.getDeviceId().equals(deviceId))
					.map(desc -> getClientPaths(desc.getCoreId(), debuggerId))
					.flatMap(paths -> paths.stream())
					.collect(Collectors.toSet());
		} else {
			return Collections.emptyList();
		}
	}
}
