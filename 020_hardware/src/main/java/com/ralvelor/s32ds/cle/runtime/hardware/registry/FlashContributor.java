package com.ralvelor.s32ds.cle.runtime.hardware.registry;

/**
 * Implemented by plugins that put descriptors into a FlashRegistry when asked.
 */
public interface FlashContributor {

  /**
   * Invoked to allow plugins to contribute descriptors to the {@code FlashRegistry}.
   *
   * @param registry The registry to be manipulated.
   */
  void contribute(FlashRegistry registry);
}
