/*
 * Maps the type attribute of an SDK symbol entry to a defined, undefined or unrecognized kind.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol;

public enum SymbolSdkKind
{
    DEFINED_SYMBOL ("Defined"), 
    UNDEFINED_SYMBOL ("Undefined"),
    UNRECOGNIZED_SYMBOL (""),
    ;
    
    private String xmlTypeAttribueValue;
    
    private SymbolSdkKind( String xmlTypeAttribueValue )
    {
        this.xmlTypeAttribueValue = xmlTypeAttribueValue;
    }
    
    public String getXmlTypeAttribueValue()
    {
        return xmlTypeAttribueValue;
    }

    public static SymbolSdkKind of( String xmlTypeAttribueValue )
    {
        // An empty attribute counts as DEFINED_SYMBOL, so of() never returns UNRECOGNIZED_SYMBOL
        // for an empty value despite its empty text. A null argument throws NullPointerException
        // at isEmpty().
        if( xmlTypeAttribueValue.isEmpty() || DEFINED_SYMBOL.xmlTypeAttribueValue.equals( xmlTypeAttribueValue ))
        {
            return DEFINED_SYMBOL;
        }
        else if( UNDEFINED_SYMBOL.xmlTypeAttribueValue.equals( xmlTypeAttribueValue ) )
        {
            return UNDEFINED_SYMBOL;            
        }
        else
        {
            return UNRECOGNIZED_SYMBOL;
        }
    }
}
