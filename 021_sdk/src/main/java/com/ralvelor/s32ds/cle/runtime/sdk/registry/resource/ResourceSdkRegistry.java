/*
 * Contract for a store of ResourceSdkDescriptor entries that can be queried by resource id or by
 * SDK id. It supports adding and removing single descriptors, or removing all descriptors
 * belonging to one SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

import java.util.List;

public interface ResourceSdkRegistry
{
    
    public List< ResourceSdkDescriptor > getResourceSdkDescriptorsByResourceId( String resourceId );
    
    
    public List< ResourceSdkDescriptor > getResourceSdkDescriptorsBySdkId( String sdkId );
    
    
    public void addResourceSdkDescriptor( ResourceSdkDescriptor resourceSdkDescriptor );
    
    
    public void removeResourceSdkDescriptor( ResourceSdkDescriptor resourceSdkDescriptor );
    
    
    public List< ResourceSdkDescriptor > getResourceSdkDescriptors();
    
    
    public void removeResourceSdkDescriptorsBySdkId( String sdkId );
    
}
