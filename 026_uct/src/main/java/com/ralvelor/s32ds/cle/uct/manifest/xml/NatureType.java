package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for natureType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="natureType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="c_nature"/>
 *     &lt;enumeration value="cpp_nature"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "natureType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum NatureType {

    /**
     * The XML forms are c_nature and cpp_nature, not the constant names.
     */
    @XmlEnumValue("c_nature")
    C_NATURE("c_nature"),
    @XmlEnumValue("cpp_nature")
    CPP_NATURE("cpp_nature");
    private final String value;

    NatureType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Exact, case-sensitive match on the XML string, so null or unknown text throws
     * IllegalArgumentException. This is separate from ProjectNature, whose values are dotted ids.
     */
    public static NatureType fromValue(String v) {
        for (NatureType c: NatureType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
