/*
 * Declares a store of PlatformHostSdkDescriptor entries that can be looked up by host id or SDK id
 * or listed whole, and lookups return lists. Entries are added or removed one descriptor at a
 * time, or removed by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.platform;

import java.util.List;

public interface PlatformHostSdkRegistry {

    public List<PlatformHostSdkDescriptor> getPlatformHostSdkDescriptorsByHostId(String hostId);

    public List<PlatformHostSdkDescriptor> getPlatformHostSdkDescriptorsBySdkId(String sdkId);

    public void addPlatformHostSdkDescriptor(PlatformHostSdkDescriptor platformHostSdkDescriptor);

    public void removePlatformHostSdkDescriptor(PlatformHostSdkDescriptor platformHostSdkDescriptor);

    public List<PlatformHostSdkDescriptor> getPlatformHostSdkDescriptors();

    public void removePlatformHostSdkDescriptorsBySdkId(String sdkId);

} // interface
