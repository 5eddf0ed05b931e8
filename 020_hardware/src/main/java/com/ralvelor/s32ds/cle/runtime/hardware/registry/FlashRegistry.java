package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

/**
 * Holds flashes, flash-protocol links and flash algorithms; only flashes and algorithms have their
 * own ids for direct lookup.
 */
public interface FlashRegistry {

  /**
   * Returns a list of all descriptors for flashes.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<FlashDescriptor> getFlashDescriptors();

  /**
   * Returns the descriptor for the flash with the given id.
   *
   * @param id The identifier of the flash, or {@code null}.
   * @return The descriptor for the flash, or {@code null} if none exists.
   */
  FlashDescriptor getFlashDescriptor(String id);

  /**
   * Adds a new flash descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addFlashDescriptor(FlashDescriptor descriptor);

  /**
   * Removes a flash descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeFlashDescriptor(FlashDescriptor descriptor);

  /**
   * Returns the flash to protocol descriptors for the given flash id.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<FlashProtocolDescriptor> getFlashProtocolDescriptorsByFlashId(String flashId);

  /**
   * Reverse lookup from the protocol side, listing every flash linked to that protocol.
   */
  List<FlashProtocolDescriptor> getFlashProtocolDescriptorsByProtocolId(String protocolId);

  /**
   * Adds a new flashProtocol descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addFlashProtocolDescriptor(FlashProtocolDescriptor descriptor);

  /**
   * Removes a flashProtocol descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeFlashProtocolDescriptor(FlashProtocolDescriptor descriptor);

  /**
   * Returns a list of all flashAlgorithm descriptors.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<FlashAlgorithmDescriptor> getFlashAlgorithmDescriptors();

  /**
   * Takes the algorithm's own id, not a flash or device id.
   */
  FlashAlgorithmDescriptor getFlashAlgorithmDescriptor(String id);

  /**
   * Adds a new flashAlgorithm descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addFlashAlgorithmDescriptor(FlashAlgorithmDescriptor descriptor);

  /**
   * Removes a flashAlgorithm descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeFlashAlgorithmDescriptor(FlashAlgorithmDescriptor descriptor);

  /**
   * All algorithms registered for one flash; a list, since several devices may each have one.
   */
  List<FlashAlgorithmDescriptor> getFlashAlgorithmDescriptorsByFlashId(String flashId);

  /**
   * All algorithms registered for one device, across its flashes.
   */
  List<FlashAlgorithmDescriptor> getFlashAlgorithmDescriptorsByDeviceId(String deviceId);
}
