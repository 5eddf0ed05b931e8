package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

public interface HardwareCompatibilityRegistry {

  /**
   * Returns a list of all descriptors for HardwareCompatibility.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<HardwareCompatibilityDescriptor> getHardwareCompatibilityDescriptors();

  /**
   * Same as the no-argument overload, filtered to one component.
   */
  List<HardwareCompatibilityDescriptor> getHardwareCompatibilityDescriptors(String component);

  /**
   * Yields a single descriptor for the component and compared value.
   */
  HardwareCompatibilityDescriptor getCompatibleHardwareByComponent(String component, String compareValue);

  void addHardwareCompatiblityDescriptor(HardwareCompatibilityDescriptor descriptor);
}
