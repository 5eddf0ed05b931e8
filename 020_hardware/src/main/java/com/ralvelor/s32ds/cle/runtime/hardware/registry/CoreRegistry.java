package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

/**
 * Registry of core entities only; links from devices to cores live in DeviceRegistry.
 */
public interface CoreRegistry {

  /**
   * Returns a list of all descriptors for cores.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<CoreDescriptor> getCoreDescriptors();

  /**
   * Returns the descriptor for the core with the given id.
   *
   * @param id The identifier of the core, or {@code null}.
   * @return The descriptor for the core, or {@code null} if none exists.
   */
  CoreDescriptor getCoreDescriptor(String id);

  /**
   * Adds a new core descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addCoreDescriptor(CoreDescriptor descriptor);

  /**
   * Removes a core descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeCoreDescriptor(CoreDescriptor descriptor);

	/**
	 * Registers a substitution for core descriptors; the substitution key comes first, the
	 * attribute name second.
	 */
	void addCoreSubstitution(String substitution, String attribute);
}
