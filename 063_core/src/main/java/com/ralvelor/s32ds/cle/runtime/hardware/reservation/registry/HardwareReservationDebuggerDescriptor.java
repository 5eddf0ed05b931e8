package com.ralvelor.s32ds.cle.runtime.hardware.reservation.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

/**
 * A debugger reserved for other hardware: its id is left out of the debuggers offered for a
 * device or device core.
 */
public interface HardwareReservationDebuggerDescriptor extends EntityDescriptor {
}
