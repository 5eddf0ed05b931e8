package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

/**
 * ProtocolRegistryImplementation keys descriptors by id and returns a fresh list from
 * getProtocolDescriptors on each call.
 */
public interface ProtocolRegistry {

  /**
   * Returns a list of all descriptors for protocols.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<ProtocolDescriptor> getProtocolDescriptors();

  /**
   * Returns the descriptor for the protocol with the given id.
   *
   * @param id The identifier of the protocol, or {@code null}.
   * @return The descriptor for the protocol, or {@code null} if none exists.
   */
  ProtocolDescriptor getProtocolDescriptor(String id);

  /**
   * Adds a new protocol descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addProtocolDescriptor(ProtocolDescriptor descriptor);

  /**
   * Removes a protocol descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeProtocolDescriptor(ProtocolDescriptor descriptor);
}
