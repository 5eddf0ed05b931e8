package com.ralvelor.s32ds.cle.runtime.hardware.registry;

/**
 * Implemented by plugins that put descriptors into a FamilyRegistry when asked.
 */
public interface FamilyContributor {

  /**
   * Invoked to allow plugins to contribute descriptors to the {@code FamilyRegistry}.
   *
   * @param registry The registry to be manipulated.
   */
  void contribute(FamilyRegistry registry);
}
