/*
 * Records, for a component, a hardware source and a hardware target as strings.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface HardwareCompatibilityDescriptor extends EntityDescriptor {

  String getComponent();
  String getHardwareSource();
  String getHardwareTarget();
}
