/*
 * Contract for a store of ToolChainSdkDescriptor entries that can be queried by tool chain id or
 * by SDK id. It supports adding and removing single descriptors, or removing all descriptors
 * belonging to one SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain;

import java.util.List;

public interface ToolChainSdkRegistry
{
    public List< ToolChainSdkDescriptor > getToolChainSdkDescriptorsByToolChainId( String toolChainId );
    
    
    public List< ToolChainSdkDescriptor > getToolChainSdkDescriptorsBySdkId( String sdkId );
    
    
    public void addToolChainSdkDescriptor( ToolChainSdkDescriptor sdkDescriptor );
    
    
    public void removeToolChainSdkDescriptor( ToolChainSdkDescriptor sdkDescriptor );
    
    
    public List< ToolChainSdkDescriptor > getToolChainSdkDescriptors();
    
    
    public void removeToolChainSdkDescriptorsBySdkId( String sdkId );
}
