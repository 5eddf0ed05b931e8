package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

/**
 * SimulatorRegistryImpl keys descriptors by id and returns a fresh list from
 * getSimulatorDescriptors on each call.
 */
public interface SimulatorRegistry {

  /**
   * Returns a list of all descriptors for simulators.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<SimulatorDescriptor> getSimulatorDescriptors();

  /**
   * Returns the descriptor for the simulator with the given id.
   *
   * @param id The identifier of the simulator, or {@code null}.
   * @return The descriptor for the simulator, or {@code null} if none exists.
   */
  SimulatorDescriptor getSimulatorDescriptor(String id);

  /**
   * Adds a new simulator descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addSimulatorDescriptor(SimulatorDescriptor descriptor);

  /**
   * Removes a simulator descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeSimulatorDescriptor(SimulatorDescriptor descriptor);
}
