/*
 * Adds a platform host id to a PlatformSdkDescriptor.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.platform;

public interface PlatformHostSdkDescriptor extends PlatformSdkDescriptor {

    String getPlatformHostId();

} // interface
