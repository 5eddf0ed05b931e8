/*
 * Describes a protocol, adding only a type string to the entity contract.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface ProtocolDescriptor extends EntityDescriptor {
  String getType();
}
