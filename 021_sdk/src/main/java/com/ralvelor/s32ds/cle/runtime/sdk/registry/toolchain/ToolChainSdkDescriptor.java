/*
 * Links a tool chain id to an SDK id, with an alias and a root-tool-chain flag, and can write
 * itself as an XML element under a given parent.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface ToolChainSdkDescriptor extends ReferenceDescriptor
{
    public String getToolChainId();
    
    public String getSdkId();
    
    public String getAlias();
    
    public boolean isRootToolChain();
    
    public Element convertToXml( Document document, Element parentElement );
}
