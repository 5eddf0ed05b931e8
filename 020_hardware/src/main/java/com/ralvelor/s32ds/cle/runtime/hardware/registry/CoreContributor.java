package com.ralvelor.s32ds.cle.runtime.hardware.registry;

/**
 * Implemented by plugins that put descriptors into a CoreRegistry when asked.
 */
public interface CoreContributor {

  /**
   * Invoked to allow plugins to contribute descriptors to the {@code CoreRegistry}.
   *
   * @param registry The registry to be manipulated.
   */
  void contribute(CoreRegistry registry);
}
