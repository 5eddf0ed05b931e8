/*
 * Shared accessor for the hardware parameter string of the hardware descriptors.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware;

public interface HardwareSdkDescriptor {
  String getHardwareParameter();
}
