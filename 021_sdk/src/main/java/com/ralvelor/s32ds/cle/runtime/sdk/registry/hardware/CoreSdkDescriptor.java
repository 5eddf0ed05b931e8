/*
 * Links a core id to an SDK and carries a hardware parameter.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkReferenceDescriptor;

public interface CoreSdkDescriptor extends SdkReferenceDescriptor, HardwareSdkDescriptor {
  String getCoreId();
}
