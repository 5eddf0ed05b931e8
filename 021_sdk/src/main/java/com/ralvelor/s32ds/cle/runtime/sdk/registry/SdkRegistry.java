/*
 * Registry for SDK descriptors: list them all, look one up by SDK id, add, and remove by instance
 * or by id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry;

import java.util.List;

public interface SdkRegistry {
  List<SdkDescriptor> getSdkDescriptors();

  SdkDescriptor getSdkDescriptor(String sdkId);

  void addSdkDescriptor(SdkDescriptor descriptor);

  void removeSdkDescriptor(SdkDescriptor descriptor);

  void removeSdkDescriptorBySdkId(String sdkId);
}
