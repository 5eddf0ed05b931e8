/*
 * Static entry point to the hardware reservation registry held by its bundle activator.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.core;

import com.ralvelor.s32ds.cle.runtime.hardware.reservation.internal.registry.core.HardwareReservationActivator;
import com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry.HardwareReservationRegistry;

/**
 * Static access to the hardware reservation registry.
 */
public class HardwareReservationDescriptors {

	private HardwareReservationDescriptors() {
	}

	public static HardwareReservationRegistry getHardwareReservationRegistry() {
		// Throws NullPointerException if the activator is not started, since getInstance then
		// returns null.
		return HardwareReservationActivator.getInstance().getHardwareReservationRegistry();
	}
}
