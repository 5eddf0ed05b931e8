/*
 * Names the linker properties a manifest may set, such as the start symbol, section alignments,
 * protection and flash security addresses, and stack section name. Each property is tied to the
 * exact string used in the XML.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "linkerSettingType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum LinkerSettingType
{

    /**
     * Each constant stores the same string as its XmlEnumValue, so value() returns exactly the
     * text that JAXB reads and writes.
     */
    @XmlEnumValue("start_symbol")
    START_SYMBOL("start_symbol"),
    @XmlEnumValue("text_align")
    TEXT_ALIGN("text_align"),
    @XmlEnumValue("data_align")
    DATA_ALIGN("data_align"),
    @XmlEnumValue("bss_align")
    BSS_ALIGN("bss_align"),
    @XmlEnumValue("crp")
    CRP("crp"),
    @XmlEnumValue("crp_address")
    CRP_ADDRESS("crp_address"),
    @XmlEnumValue("flash_security_address")
    FLASH_SECURITY_ADDRESS("flash_security_address"),
    @XmlEnumValue("stack_section_name")
    STACK_SECTION_NAME("stack_section_name"),
    @XmlEnumValue("mtb_supported")
    MTB_SUPPORTED("mtb_supported");
    private final String value;


    LinkerSettingType(final String v)
    {
        this.value = v;
    }


    public String value()
    {
        return this.value;
    }


    /**
     * Looks up a constant by an exact, case-sensitive match on the stored strings: "text_align"
     * gives TEXT_ALIGN, and any other text or null throws IllegalArgumentException.
     */
    public static LinkerSettingType fromValue(final String v)
    {
        for (final LinkerSettingType c : LinkerSettingType.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
