package com.ralvelor.s32ds.cle.runtime.hardware.registry;

/**
 * Implemented by plugins that put descriptors into a BoardRegistry when asked.
 */
public interface BoardContributor {

  /**
   * Invoked to allow plugins to contribute descriptors to the {@code BoardRegistry}.
   *
   * @param registry The registry to be manipulated.
   */
  void contribute(BoardRegistry registry);
}
