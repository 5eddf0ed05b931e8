/*
 * Registry for environment-variable descriptors: look them up by variable name or by SDK id, list
 * them all, add, and remove by instance or by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.environment;

import java.util.List;

public interface EnvironmentSdkRegistry {
  List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptorsByName(String name);

  List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptorsBySdkId(String sdkId);

  void addEnvironmentSdkDescriptor(EnvironmentSdkDescriptor descriptor);

  void removeEnvironmentSdkDescriptor(EnvironmentSdkDescriptor descriptor);

  List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptors();

  void removeEnvironmentSdkDescriptorsBySdkId(String sdkId);
}
