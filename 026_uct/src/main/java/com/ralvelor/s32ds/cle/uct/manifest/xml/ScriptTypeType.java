/*
 * Maps the allowed script-kind strings of the manifest schema onto Java constants so that JAXB can
 * read and write them. Each constant keeps its XML spelling, which value() returns and fromValue()
 * resolves back to the constant.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "scriptTypeType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum ScriptTypeType {

    @XmlEnumValue("init")
    INIT("init"),
    @XmlEnumValue("run")
    RUN("run"),
    @XmlEnumValue("linkserver_connect")
    LINKSERVER_CONNECT("linkserver_connect"),
    @XmlEnumValue("linkserver_reset")
    LINKSERVER_RESET("linkserver_reset"),
    @XmlEnumValue("linkserver_erase")
    LINKSERVER_ERASE("linkserver_erase"),
    @XmlEnumValue("segger_script")
    SEGGER_SCRIPT("segger_script"),
    @XmlEnumValue("segger_file")
    SEGGER_FILE("segger_file"),
    @XmlEnumValue("pe_script")
    PE_SCRIPT("pe_script"),
    @XmlEnumValue("pe_file")
    PE_FILE("pe_file");
    private final String value;

    ScriptTypeType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans the constants with a case-sensitive exact match, so "run" gives RUN, while "Run" or
     * null throws IllegalArgumentException carrying the input.
     */
    public static ScriptTypeType fromValue(String v) {
        for (ScriptTypeType c: ScriptTypeType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
