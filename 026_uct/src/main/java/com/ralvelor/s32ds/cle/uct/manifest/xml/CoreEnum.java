package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for coreEnum.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="coreEnum">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="cm0"/>
 *     &lt;enumeration value="cm0plus"/>
 *     &lt;enumeration value="cm3"/>
 *     &lt;enumeration value="cm4"/>
 *     &lt;enumeration value="cm7"/>
 *     &lt;enumeration value="cm33"/>
 *     &lt;enumeration value="ca53"/>
 *     &lt;enumeration value="e200"/>
 *     &lt;enumeration value="other"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "coreEnum", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum CoreEnum {

    @XmlEnumValue("cm0")
    CM_0("cm0"),
    @XmlEnumValue("cm0plus")
    CM_0_PLUS("cm0plus"),
    @XmlEnumValue("cm3")
    CM_3("cm3"),
    @XmlEnumValue("cm4")
    CM_4("cm4"),
    @XmlEnumValue("cm7")
    CM_7("cm7"),
    @XmlEnumValue("cm33")
    CM_33("cm33"),
    @XmlEnumValue("ca53")
    CA_53("ca53"),
    @XmlEnumValue("e200")
    E_200("e200"),
    @XmlEnumValue("other")
    OTHER("other");
    private final String value;

    CoreEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    public static CoreEnum fromValue(String v) {
        for (CoreEnum c: CoreEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
