/*
 * Contract for a store of SymbolSdkDescriptor entries that can be looked up by symbol name or by
 * SDK id. It supports adding and removing single descriptors, or removing all descriptors
 * belonging to one SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol;

import java.util.List;

public interface SymbolSdkRegistry
{
    public List< SymbolSdkDescriptor > getSymbolSdkDescriptorsByName( String name );

    
    public List< SymbolSdkDescriptor > getSymbolSdkDescriptorsBySdkId( String sdkId );
    
    
    public void addSymbolSdkDescriptor( SymbolSdkDescriptor symbolSdkDescriptor );
    
    
    public void removeSymbolSdkDescriptor( SymbolSdkDescriptor symbolSdkDescriptor );
    
    
    public List< SymbolSdkDescriptor > getSymbolSdkDescriptors();

    
    public void removeSymbolSdkDescriptorsBySdkId( String sdkId );
}
