package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Accessor types
 * 
 * <p>Java class for deviceMemoryAccesTypes.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="deviceMemoryAccesTypes">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="R"/>
 *     &lt;enumeration value="W"/>
 *     &lt;enumeration value="RO"/>
 *     &lt;enumeration value="RW"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "deviceMemoryAccesTypes", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum DeviceMemoryAccesTypes {


    /**
     * Read only
     * 
     */
    R,

    /**
     * Write only
     * 
     */
    W,

    /**
     *  Read only
     * 
     */
    RO,

    /**
     * Read and write
     * 
     */
    RW;

    public String value() {
        return name();
    }

    /**
     * The lookup is case-sensitive. For example, "rw" or any unknown text throws
     * IllegalArgumentException, and null throws NullPointerException.
     */
    public static DeviceMemoryAccesTypes fromValue(String v) {
        return valueOf(v);
    }

}
