/*
 * Declares a store of PlatformSdkDescriptor entries that can be looked up by platform id or SDK
 * id, and lookups return lists. Entries are added or removed one at a time, or removed by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.platform;

import java.util.List;

public interface PlatformSdkRegistry {

    public List<PlatformSdkDescriptor> getPlatformSdkDescriptorsByPlatformId(String platformId);

    public List<PlatformSdkDescriptor> getPlatformSdkDescriptorsBySdkId(String sdkId);

    public void addPlatformSdkDescriptor(PlatformSdkDescriptor platformSdkDescriptor);

    public void removePlatformSdkDescriptor(PlatformSdkDescriptor platformSdkDescriptor);

    public List<PlatformSdkDescriptor> getPlatformSdkDescriptors();

    public void removePlatformSdkDescriptorsBySdkId(String sdkId);

} // interface
