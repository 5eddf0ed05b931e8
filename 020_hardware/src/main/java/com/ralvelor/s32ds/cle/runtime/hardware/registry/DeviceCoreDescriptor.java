package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

/**
 * Both a link from a device to a core and an entity with its own id.
 */
public interface DeviceCoreDescriptor extends ReferenceDescriptor, EntityDescriptor {

  String getDeviceId();
  String getCoreId();
  String getBoot();
  /**
   * Implementations that do not override this report cluster "0".
   */
  default String getClusterId() { return "0"; }

  /**
   * Returns whether this core has cross trigger support.
   *
   * @return <code>true</code> if the core supports cross trigger, <code>false</code> otherwise.
   */
  default boolean getCrossTriggerSupport() { return false; }

  /**
   * Returns whether this core supports the CCS Remote feature.
   *
   * @return <code>true</code> if the core supports CCS Remote, <code>false</code> otherwise.
   */
  default boolean getCcsRemoteSupport() { return false; }
}
