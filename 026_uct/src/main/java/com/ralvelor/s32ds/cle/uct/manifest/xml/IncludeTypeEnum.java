/*
 * Lists the three include kinds, each tied to the lowercase string used in the XML type attribute.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "includeTypeEnum", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum IncludeTypeEnum
{

    @XmlEnumValue("c_include")
    C_INCLUDE("c_include"),
    @XmlEnumValue("cpp_include")
    CPP_INCLUDE("cpp_include"),
    @XmlEnumValue("asm_include")
    ASM_INCLUDE("asm_include");
    private final String value;

    IncludeTypeEnum(final String v)
    {
        this.value = v;
    }


    public String value()
    {
        return this.value;
    }


    /**
     * Scans the constants and compares strings exactly and case-sensitively: "cpp_include" gives
     * CPP_INCLUDE, while "CPP_INCLUDE" or null matches nothing and throws IllegalArgumentException
     * with the input as its message.
     */
    public static IncludeTypeEnum fromValue(final String v)
    {
        for (final IncludeTypeEnum c : IncludeTypeEnum.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
