package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for compilerEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="compilerEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="gcc"/>
 *     &lt;enumeration value="iar"/>
 *     &lt;enumeration value="armcc"/>
 *     &lt;enumeration value="ghs"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "compilerEnum", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum CompilerEnum {

    @XmlEnumValue("gcc")
    GCC("gcc"),
    @XmlEnumValue("iar")
    IAR("iar"),
    @XmlEnumValue("armcc")
    ARMCC("armcc"),
    @XmlEnumValue("ghs")
    GHS("ghs");
    private final String value;

    CompilerEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CompilerEnum fromValue(String v) {
        for (CompilerEnum c: CompilerEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
