/*
 * Adds a platform target id to a PlatformSdkDescriptor.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.platform;

public interface PlatformTargetSdkDescriptor extends PlatformSdkDescriptor {

    String getPlatformTargetId();

} // interface
