package com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry;

import java.util.List;

/**
 * Registry of the reserved debuggers.
 */
public interface HardwareReservationRegistry {

	/** @return a new, possibly empty list of the reserved debuggers */
	List<HardwareReservationDebuggerDescriptor> getHardwareReservationDebbugerDescriptors();

	void addHardwareReservationDebuggerDescriptor(HardwareReservationDebuggerDescriptor descriptor);
}
