/*
 * Describes one symbol an SDK contributes: its name, its SymbolSdkKind, and the SDK, tool chain,
 * language, configurations and condition reference it applies to. convertToXml writes it as an XML
 * element under a given parent.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface SymbolSdkDescriptor extends ReferenceDescriptor
{
    public String getName();
    
    public SymbolSdkKind getKind();
    
    public String getSdkId();
    
    public String getToolChainId();
    
    public String getLangId();
    
    public Set< String > getConfigurations();
    
    public String getConditionRef();
    
    public Element convertToXml( Document document, Element parentElement );
}
