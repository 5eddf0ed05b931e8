/*
 * Names the toolchain kinds the schema allows, and each constant carries its XML spelling.
 * ToolchainType stores one as its required type attribute, and fromValue() maps a string back to a
 * constant.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "toolchainEnum", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum ToolchainEnum {

    @XmlEnumValue("armgcc")
    ARMGCC("armgcc"),
    @XmlEnumValue("iar")
    IAR("iar"),
    @XmlEnumValue("mdk")
    MDK("mdk"),
    @XmlEnumValue("mcuxpresso")
    MCUXPRESSO("mcuxpresso"),
    @XmlEnumValue("lpcx")
    LPCX("lpcx"),
    @XmlEnumValue("dsmdk")
    DSMDK("dsmdk"),
    @XmlEnumValue("dsgcc")
    DSGCC("dsgcc");
    private final String value;

    ToolchainEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Does an exact, case-sensitive lookup, so "iar" gives IAR while "IAR" throws
     * IllegalArgumentException.
     */
    public static ToolchainEnum fromValue(String v) {
        for (ToolchainEnum c: ToolchainEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
