package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for projectNature.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="projectNature">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="org.eclipse.cdt.core.cnature"/>
 *     &lt;enumeration value="org.eclipse.cdt.core.ccnature"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "projectNature", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum ProjectNature {

    /**
     * The XML form is the full dotted string. Only exact matches bind, so cnature and ccnature
     * never match each other.
     */
    @XmlEnumValue("org.eclipse.cdt.core.cnature")
    ORG_ECLIPSE_CDT_CORE_CNATURE("org.eclipse.cdt.core.cnature"),
    @XmlEnumValue("org.eclipse.cdt.core.ccnature")
    ORG_ECLIPSE_CDT_CORE_CCNATURE("org.eclipse.cdt.core.ccnature");
    private final String value;

    ProjectNature(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Rejects constant names and null with IllegalArgumentException; only the dotted string is
     * accepted.
     */
    public static ProjectNature fromValue(String v) {
        for (ProjectNature c: ProjectNature.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
