/*
 * Registry for core descriptors: look them up by core id or SDK id, list them all, add, and remove
 * by instance or by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware;

import java.util.List;

public interface CoreSdkRegistry {
  List<CoreSdkDescriptor> getCoreSdkDescriptorsByCoreId(String coreId);

  List<CoreSdkDescriptor> getCoreSdkDescriptorsBySdkId(String sdkId);

  void addCoreSdkDescriptor(CoreSdkDescriptor descriptor);

  void removeCoreSdkDescriptor(CoreSdkDescriptor descriptor);

  void removeCoreSdkDescriptorsBySdkId(String sdkId);

  List<CoreSdkDescriptor> getCoreSdkDescriptors();
}
