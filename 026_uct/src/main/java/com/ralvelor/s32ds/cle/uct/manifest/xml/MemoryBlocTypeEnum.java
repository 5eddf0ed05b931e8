/*
 * Lists the memory kinds a memory block may declare, each tied to its exact XML text.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "memoryBlocTypeEnum", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum MemoryBlocTypeEnum
{

    @XmlEnumValue("Flash")
    FLASH("Flash"),
    /**
     * RAM, EEPROM, SPIFI and NVM have no XmlEnumValue, so JAXB matches them by constant name,
     * which equals their stored strings.
     */
    RAM("RAM"),
    EEPROM("EEPROM"),
    SPIFI("SPIFI"),
    @XmlEnumValue("ExtFlash")
    EXT_FLASH("ExtFlash"),
    @XmlEnumValue("DFlash")
    D_FLASH("DFlash"),
    NVM("NVM");
    private final String value;

    MemoryBlocTypeEnum(final String v)
    {
        this.value = v;
    }


    public String value()
    {
        return this.value;
    }


    /**
     * Exact, case-sensitive match: "DFlash" gives D_FLASH, while "FLASH", "dflash" or null throws
     * IllegalArgumentException.
     */
    public static MemoryBlocTypeEnum fromValue(final String v)
    {
        for (final MemoryBlocTypeEnum c : MemoryBlocTypeEnum.values())
        {
            if (c.value.equals(v))
            {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
