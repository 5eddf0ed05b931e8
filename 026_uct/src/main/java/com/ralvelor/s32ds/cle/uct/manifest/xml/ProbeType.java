package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for probeType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="probeType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="LinkServer"/>
 *     &lt;enumeration value="Segger"/>
 *     &lt;enumeration value="PE"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "probeType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum ProbeType {

    @XmlEnumValue("LinkServer")
    LINK_SERVER("LinkServer"),
    @XmlEnumValue("Segger")
    SEGGER("Segger"),
    PE("PE");
    private final String value;

    ProbeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Case-sensitive: "LinkServer" matches LINK_SERVER, but "LINK_SERVER" throws
     * IllegalArgumentException.
     */
    public static ProbeType fromValue(String v) {
        for (ProbeType c: ProbeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
