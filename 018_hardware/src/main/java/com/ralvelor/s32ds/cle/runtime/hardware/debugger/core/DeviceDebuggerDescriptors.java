package com.ralvelor.s32ds.cle.runtime.hardware.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DeviceDebuggerRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core.HardwareDebuggerCoreActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.FamilyDescriptors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

/**
 * <p>
 * Utility class for operations over device debugger descriptors.
 * </p>
 */
public class DeviceDebuggerDescriptors {

	/**
	 * Returns the DeviceDebuggerRegistry.
	 * 
	 * @return the DeviceDebuggerRegistry.
	 */
	public static DeviceDebuggerRegistry getDeviceDebuggerRegistry() {
		final DeviceDebuggerRegistry deviceRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getDeviceDebuggerRegistry();
		return deviceRegistry;
	}

	/**
	 * Returns all the debugger descriptors for a given device ID.
	 * 
	 * @param deviceId device ID
	 * @return all the debugger descriptors for a given device ID
	 */
	public static List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors(final String deviceId) {
		final DeviceDebuggerRegistry deviceRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getDeviceDebuggerRegistry();
		// Matches on device ID alone, so descriptors for every toolchain and revision of the
		// device are returned.
		return deviceRegistry.getDeviceDebuggerDescriptors().stream().filter(p -> p.getDeviceId().equals(deviceId))
				.collect(Collectors.toList());
	}

	/**
	 * Returns all the debugger descriptors.
	 * 
	 * @return all the debugger descriptors
	 */
	public static List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors() {
		final DeviceDebuggerRegistry deviceRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getDeviceDebuggerRegistry();
		return deviceRegistry.getDeviceDebuggerDescriptors();
	}

	/**
	 * Returns the debugger descriptors for a given device ID and toolchain.
	 * 
	 * @param deviceId    device ID
	 * @param toolchainId toolchain ID
	 * @return the debugger descriptors for a given device ID and toolchain
	 */
	public static List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors(final String deviceId,
			final String toolchainId) {
		// Without both IDs nothing can match, so an empty list is returned instead of scanning the
		// registry.
		if (toolchainId != null && deviceId != null) {
			final DeviceDebuggerRegistry deviceRegistry = HardwareDebuggerCoreActivator.getInstance()
					.getDeviceDebuggerRegistry();
			// Only descriptors with an empty revision are kept, leaving revision-specific entries
			// to the three-argument overload; distinct drops descriptors that are equal to one
			// listed earlier.
			return deviceRegistry.getDeviceDebuggerDescriptors().stream().filter(p -> deviceId.equals(p.getDeviceId()))
					.filter(p -> toolchainId.equals(p.getToolchainId())).filter(p -> p.getDeviceRevision().isEmpty()).distinct()
					.collect(Collectors.toList());
		}

		return Collections.emptyList();
	}

	/**
	 * Returns the debugger descriptors for a given device ID, revision and toolchain.
	 * 
	 * @param deviceId    device ID
	 * @param deviceRevision    device revision
	 * @param toolchainId toolchain ID
	 * @return the debugger descriptors for a given device ID, revision and toolchain
	 */
	public static List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptors(final String deviceId,
			final String deviceRevision, final String toolchainId) {
		final DeviceDebuggerRegistry deviceRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getDeviceDebuggerRegistry();
		// Each argument is the receiver of equals, so all three must be non-null. A descriptor
		// with no revision never matches here, because its revision reads as "".
		return deviceRegistry.getDeviceDebuggerDescriptors().stream().filter(p -> deviceId.equals(p.getDeviceId()))
				.filter(p -> deviceRevision.equals(p.getDeviceRevision()))
				.filter(p -> toolchainId.equals(p.getToolchainId())).distinct().collect(Collectors.toList());
	}

	/**
	 * Returns the debugger descriptors for a given device family ID and toolchain.
	 * 
	 * @param familyId    device family ID
	 * @param toolchainId toolchain ID
	 * @return the debugger descriptors for a given device family ID and toolchain
	 */
	public static List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptorByFamily(final String familyId,
			final String toolchainId) {
		// Debuggers are gathered for every device of the family first, then reduced to one entry
		// per debugger ID.
		List<DeviceDescriptor> deviceDescriptors = FamilyDescriptors.getDeviceDescriptors(familyId);

		List<DeviceDebuggerDescriptor> deviceDebuggers = new ArrayList<DeviceDebuggerDescriptor>();
		for (DeviceDescriptor descriptor : deviceDescriptors) {
			deviceDebuggers.addAll(getDeviceDebuggerDescriptors(descriptor.getId(), toolchainId));
		}

		List<DeviceDebuggerDescriptor> targetDeviceDebuggers = new ArrayList<DeviceDebuggerDescriptor>();

		// The first occurrence wins. When two devices share a debugger, the descriptor of the
		// device that FamilyDescriptors lists first is kept. Each check scans the whole result so
		// far.
		for (DeviceDebuggerDescriptor source : deviceDebuggers) {
			boolean isExistInTarget = false;
			for (DeviceDebuggerDescriptor target : targetDeviceDebuggers) {
				if (source.getDebuggerId().equals(target.getDebuggerId())) {
					isExistInTarget = true;
					break;
				}
			}

			if (isExistInTarget == false)
				targetDeviceDebuggers.add(source);
		}

		return targetDeviceDebuggers;
	}

	/**
	 * Returns the debugger descriptors for a given debugger ID.
	 * 
	 * @param debuggerId debugger ID
	 * @return the debugger descriptors for a given debugger ID
	 */
	public static List<DeviceDebuggerDescriptor> getDeviceDebuggerDescriptorById(String debuggerId) {
		final DeviceDebuggerRegistry deviceRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getDeviceDebuggerRegistry();
		return deviceRegistry.getDeviceDebuggerDescriptorsByDebuggerId(debuggerId);
	}

	/**
	 * Returns the initialization script path of the given debugger for the given device,
	 * or an empty string if none is found.
	 */
	public static String getInitializationScriptPath(String deviceId, String debuggerId) {

		// Every miss, whether no descriptors, no matching debugger or no path, yields "" rather
		// than null.
		DeviceDebuggerRegistry deviceDebuggerRegistry = HardwareDebuggerCoreActivator.getInstance()
				.getDeviceDebuggerRegistry();

		List<DeviceDebuggerDescriptor> deviceDebuggerDescriptors = deviceDebuggerRegistry
				.getDeviceDebuggerDescriptors(deviceId);

		if (deviceDebuggerDescriptors.isEmpty())
			return ("");

		DeviceDebuggerDescriptor found = null;

		// Only the first descriptor with this debugger ID is used; later ones for the same device
		// are ignored.
		for (DeviceDebuggerDescriptor deviceDebuggerDescriptor : deviceDebuggerDescriptors) {
			if (deviceDebuggerDescriptor.getDebuggerId().equals(debuggerId)) {
				found = deviceDebuggerDescriptor;
				break;
			}
		}

		if (found == null)
			return ("");

		String initializationScriptPath = found.getInitializationScriptPath(deviceId, debuggerId);
		if (initializationScriptPath == null)
			return ("");

		return initializationScriptPath;

	}

}
