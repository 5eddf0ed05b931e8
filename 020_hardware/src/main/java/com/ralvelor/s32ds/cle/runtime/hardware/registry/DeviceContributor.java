package com.ralvelor.s32ds.cle.runtime.hardware.registry;

/**
 * Implemented by plugins that put descriptors into a DeviceRegistry when asked.
 */
public interface DeviceContributor {

  /**
   * Invoked to allow plugins to contribute descriptors to the {@code DeviceRegistry}.
   *
   * @param registry The registry to be manipulated.
   */
  void contribute(DeviceRegistry registry);
}
