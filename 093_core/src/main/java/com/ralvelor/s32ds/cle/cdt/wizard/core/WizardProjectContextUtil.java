package com.ralvelor.s32ds.cle.cdt.wizard.core;

import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.HardwareReservationRegistry;
import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.core.HardwareReservationDescriptors;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Helpers of the new-project wizard context.
 */
public class WizardProjectContextUtil {

	private WizardProjectContextUtil() {
	}

	/**
	 * @return the debuggers the new-project wizard may offer: those not reserved by a hardware
	 *         reservation, in the given order
	 */
	public static List<String> removeNPWRestrictedDebuggers(List<String> debuggerIds) {
		HardwareReservationRegistry registry = HardwareReservationDescriptors.getHardwareReservationRegistry();
		Set<String> reserved = registry == null ? Set.of()
				: registry.getHardwareReservationDebbugerDescriptors().stream().map(d -> d.getId()).collect(Collectors.toSet());
		return debuggerIds.stream().filter(id -> !reserved.contains(id)).collect(Collectors.toList());
	}
}
