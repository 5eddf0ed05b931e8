package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for componentTypeEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="componentTypeEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="board"/>
 *     &lt;enumeration value="CMSIS"/>
 *     &lt;enumeration value="CMSIS_ARM_A"/>
 *     &lt;enumeration value="CMSIS_include"/>
 *     &lt;enumeration value="debugger"/>
 *     &lt;enumeration value="device"/>
 *     &lt;enumeration value="driver"/>
 *     &lt;enumeration value="middleware"/>
 *     &lt;enumeration value="other"/>
 *     &lt;enumeration value="peripheral"/>
 *     &lt;enumeration value="project_template"/>
 *     &lt;enumeration value="rtos"/>
 *     &lt;enumeration value="SCR"/>
 *     &lt;enumeration value="startup"/>
 *     &lt;enumeration value="utilities"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * <p>The value is also the default folder name of a component of that type (see
 * SDKManifestProvider.adaptFolders).
 *
 */
@XmlType(name = "componentTypeEnum", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum ComponentTypeEnum {

    @XmlEnumValue("board")
    BOARD("board"),
    @XmlEnumValue("CMSIS")
    CMSIS("CMSIS"),
    @XmlEnumValue("CMSIS_ARM_A")
    CMSIS_ARM_A("CMSIS_ARM_A"),
    @XmlEnumValue("CMSIS_include")
    CMSIS_INCLUDE("CMSIS_include"),
    @XmlEnumValue("debugger")
    DEBUGGER("debugger"),
    @XmlEnumValue("device")
    DEVICE("device"),
    @XmlEnumValue("driver")
    DRIVER("driver"),
    @XmlEnumValue("middleware")
    MIDDLEWARE("middleware"),
    @XmlEnumValue("other")
    OTHER("other"),
    @XmlEnumValue("peripheral")
    PERIPHERAL("peripheral"),
    @XmlEnumValue("project_template")
    PROJECT_TEMPLATE("project_template"),
    @XmlEnumValue("rtos")
    RTOS("rtos"),
    @XmlEnumValue("SCR")
    SCR("SCR"),
    @XmlEnumValue("startup")
    STARTUP("startup"),
    @XmlEnumValue("utilities")
    UTILITIES("utilities");
    private final String value;

    ComponentTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static ComponentTypeEnum fromValue(String v) {
        for (ComponentTypeEnum c: ComponentTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
