/*
 * Maps the allowed variant strings to constants. Each mixed-case XML spelling, such as "NpwPe", is
 * kept verbatim for value() and fromValue().
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "toolchainSettingVariantsListValues", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum ToolchainSettingVariantsListValues {

    @XmlEnumValue("NpwNonPe")
    NPW_NON_PE("NpwNonPe"),
    @XmlEnumValue("NpwPe")
    NPW_PE("NpwPe"),
    @XmlEnumValue("PeGen")
    PE_GEN("PeGen"),
    @XmlEnumValue("Configuration_Release")
    CONFIGURATION_RELEASE("Configuration_Release");
    private final String value;

    ToolchainSettingVariantsListValues(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matching is exact, so "npwpe" does not find NPW_PE and throws IllegalArgumentException with
     * the input as its message. A null input also throws.
     */
    public static ToolchainSettingVariantsListValues fromValue(String v) {
        for (ToolchainSettingVariantsListValues c: ToolchainSettingVariantsListValues.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
