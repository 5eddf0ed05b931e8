/*
 * Registry for device descriptors: look them up by device id or SDK id, list them all, add, and
 * remove by instance or by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware;

import java.util.List;

public interface DeviceSdkRegistry {
  List<DeviceSdkDescriptor> getDeviceSdkDescriptorsByDeviceId(String deviceId);

  List<DeviceSdkDescriptor> getDeviceSdkDescriptorsBySdkId(String sdkId);

  void addDeviceSdkDescriptor(DeviceSdkDescriptor descriptor);

  void removeDeviceSdkDescriptor(DeviceSdkDescriptor descriptor);

  List<DeviceSdkDescriptor> getDeviceSdkDescriptors();

  void removeDeviceSdkDescriptorsBySdkId(String sdkId);
}
