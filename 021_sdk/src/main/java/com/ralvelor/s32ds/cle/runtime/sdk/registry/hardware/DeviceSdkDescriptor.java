/*
 * Links a device id and its revision id to an SDK and carries a hardware parameter.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkReferenceDescriptor;

public interface DeviceSdkDescriptor extends SdkReferenceDescriptor, HardwareSdkDescriptor {
  String getDeviceId();

  String getDeviceRevisionId();
}
