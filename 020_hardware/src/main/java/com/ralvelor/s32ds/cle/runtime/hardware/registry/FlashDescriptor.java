/*
 * Describes a flash, adding only a density string to the entity contract.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface FlashDescriptor extends EntityDescriptor {

  String getDensity();
}
