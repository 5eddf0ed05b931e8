/*
 * Queries the static facades of the hardware, compatibility, operation mode, reservation and
 * debugger registries and compares their answers with expected ids, names and scripts. ids() sorts
 * the descriptor ids so set-like answers compare equal regardless of registration order. Lists
 * returned from DeviceCoreDebuggerDescriptors are not sorted: their order is the ranking under
 * test. The tests only read the registries.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.runtime.debugger.registry.core.DebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.DeviceCoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.CoreDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.FamilyDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.HardwareCompatibilityDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.OperationModeDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.core.HardwareReservationDescriptors;
import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

/** The hardware and debugger registries filled from the shipped hardware and this bundle's plugin.xml. */
public class HardwareRegistryTest {

	/**
	 * Sorting makes the comparison with List.of independent of the order the registry returns
	 * descriptors in.
	 */
	private static List<String> ids(Collection<? extends EntityDescriptor> descriptors) {
		return descriptors.stream().map(EntityDescriptor::getId).sorted().collect(Collectors.toList());
	}

	@Test
	public void facadesAnswerFromTheContributedHardware() {
		// Device TDA has a single device core, TDA_Z4_1, with core e200z4 and family TF, and
		// family TF lists both TDA and TDB.
		assertEquals(List.of("TDA_Z4_1"), ids(DeviceDescriptors.getDeviceCoreDescriptors("TDA")));
		assertEquals(List.of("e200z4"), ids(DeviceDescriptors.getCoreDescriptors("TDA")));
		assertEquals(List.of("TF"), ids(DeviceDescriptors.getFamilyDescriptors("TDA")));
		assertEquals(List.of("TDA", "TDB"), ids(FamilyDescriptors.getDeviceDescriptors("TF")));
		assertEquals("Cortex-A53", CoreDescriptors.getCoreDescriptor("cortex-a53").getName());
		assertTrue(DeviceDescriptors.getDeviceCoreDescriptor("TDA_Z4_1").getCrossTriggerSupport());
		// The revision collection is copied into a list so that it can be compared with List.of.
		assertEquals(List.of("1.0"), List.copyOf(DeviceDescriptors.getDeviceRegistry().getRevisionByDevice("TDA")));
		// compatible hardware is translated; without a declaration the id is its own answer
		assertEquals("A53_0_0", HardwareCompatibilityDescriptors.computeCompatibleHardwareByComponent("s32debugger", "S32G275_A53_0_0"));
		assertEquals("TDA_Z4_1", HardwareCompatibilityDescriptors.computeCompatibleHardwareByComponent("s32debugger", "TDA_Z4_1"));
		// Reads the first operation mode descriptor only, and it must map primary core TDA_Z4_1 to
		// secondary TDB_Z4_1 for device TDA.
		assertEquals("TDB_Z4_1", OperationModeDescriptors.getOpModeDescriptors().get(0).getPrimary2Secondary().get("TDA_Z4_1"));
		assertEquals("TDA", OperationModeDescriptors.getOpModeDescriptors().get(0).getDevice());
		assertEquals("Debugger A", DebuggerDescriptors.getDebuggerRegistry().getDebuggerDescriptor("dbgA").getName());
		assertEquals("a_device.py", DebuggerDescriptors.getDeviceDebuggerConfiguration("dbgA", "TDA").get(0).getScript());
		assertEquals("a_z4.py", DebuggerDescriptors.getDeviceCoreDebuggerConfiguration("dbgA", "TDA_Z4_1").get(0).getScript());
		// Only dbgC is expected in the reservation registry; the method name is used as it stands.
		assertEquals(List.of("dbgC"), ids(HardwareReservationDescriptors.getHardwareReservationRegistry()
				.getHardwareReservationDebbugerDescriptors()));
	}

	@Test
	public void contributedAliasesResolveToStoredDeviceCores() {
		// Alias ids resolve to stored device cores: MPC5644C_Z0 gives MPC5644C_Z0_2, and
		// S32R274V_Z7 gives S32R274_Z7_2, so the device part of an alias may differ from the
		// stored one.
		assertEquals("MPC5644C_Z0_2", DeviceDescriptors.getDeviceCoreDescriptor("MPC5644C_Z0").getId());
		assertEquals("MPC5744C_Z2_2", DeviceDescriptors.getDeviceCoreDescriptor("MPC5744C_Z2").getId());
		assertEquals("S32R264_Z7_1", DeviceDescriptors.getDeviceCoreDescriptor("S32R264_Z7").getId());
		assertEquals("S32R274_Z7_2", DeviceDescriptors.getDeviceCoreDescriptor("S32R274V_Z7").getId());
	}

	@Test
	public void debuggersComeRankedAndFilteredByConditions() {
		// dbgP needs a bundle that is not installed; dbgC is for another toolchain
		assertEquals(List.of("dbgB", "dbgA", "dbgR"), DeviceCoreDebuggerDescriptors.getDebuggersByDeviceToolchain("TDA", "gcc"));
		assertEquals(List.of("dbgA"), DeviceCoreDebuggerDescriptors.getDebuggersByDevicePlatform("TDA", "linux"));
		// Adding revision 1.0 to device and toolchain leaves dbgR alone.
		assertEquals(List.of("dbgR"), DeviceCoreDebuggerDescriptors.getDebuggersByDeviceRevisionConditions("TDA", "gcc", "1.0"));
		// Conditions passed as null are not used for filtering; family TF with gcc on win32 gives
		// dbgB.
		assertEquals(List.of("dbgB"),
				DeviceCoreDebuggerDescriptors.getDebuggersByFamilyConditions("TF", "gcc", null, null, "win32", null));
		// No debugger matches device TDB with gcc, and the answer is an empty list rather than
		// null.
		assertEquals(List.of(), DeviceCoreDebuggerDescriptors.getDebuggersByDeviceToolchain("TDB", "gcc"));
		// The server port comes back as the string 7224, not as a number.
		assertEquals("7224", DeviceCoreDebuggerDescriptors.getServerPort("TDA_Z4_1", "dbgA"));
		assertEquals("a_core.py", DeviceCoreDebuggerDescriptors.getInitScript("TDA_Z4_1", "dbgA"));
	}
}
