/*
 * Declares a store of PlatformTargetSdkDescriptor entries with the same shape as the host
 * registry. It lists entries by target id, by SDK id or in full, adds and removes single entries,
 * and removes entries by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.platform;

import java.util.List;

public interface PlatformTargetSdkRegistry {

    public List<PlatformTargetSdkDescriptor> getPlatformTargetSdkDescriptorsByTargetId(String targetId);

    public List<PlatformTargetSdkDescriptor> getPlatformTargetSdkDescriptorsBySdkId(String sdkId);

    public void addPlatformTargetSdkDescriptor(PlatformTargetSdkDescriptor platformTargetSdkDescriptor);

    public void removePlatformTargetSdkDescriptor(PlatformTargetSdkDescriptor platformTargetSdkDescriptor);

    public List<PlatformTargetSdkDescriptor> getPlatformTargetSdkDescriptors();

    public void removePlatformTargetSdkDescriptorsBySdkId(String sdkId);

} // interface
