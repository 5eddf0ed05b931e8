/*
 * Registry for device-core descriptors: look them up by device-core id or SDK id, list them all,
 * add, and remove by instance or by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware;

import java.util.List;

public interface DeviceCoreSdkRegistry {
  List<DeviceCoreSdkDescriptor> getDeviceCoreSdkDescriptorsByDeviceCoreId(String deviceCoreId);

  List<DeviceCoreSdkDescriptor> getDeviceCoreSdkDescriptorsBySdkId(String sdkId);

  void addDeviceCoreSdkDescriptor(DeviceCoreSdkDescriptor descriptor);

  void removeDeviceCoreSdkDescriptor(DeviceCoreSdkDescriptor descriptor);

  void removeDeviceCoreSdkDescriptorsBySdkId(String sdkId);

  List<DeviceCoreSdkDescriptor> getDeviceCoreSdkDescriptors();
}
