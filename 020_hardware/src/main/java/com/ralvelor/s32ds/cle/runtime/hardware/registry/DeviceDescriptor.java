/*
 * Describes a device, adding only a revision string to the entity contract.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface DeviceDescriptor extends EntityDescriptor {

  String getRevision();
}
