package com.ralvelor.s32ds.cle.runtime.hardware.registry;

/**
 * Implemented by plugins that put descriptors into a ProtocolRegistry when asked.
 */
public interface ProtocolContributor {

  /**
   * Invoked to allow plugins to contribute descriptors to the {@code ProtocolRegistry}.
   *
   * @param registry The registry to be manipulated.
   */
  void contribute(ProtocolRegistry registry);
}
