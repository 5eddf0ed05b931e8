/*
 * Lists the kinds a source entry can declare in its type attribute, pairing each constant with its
 * exact XML spelling so that JAXB can convert between the two. The spelling is fixed at
 * construction, returned by value() and matched by fromValue(). SourceType holds one of these as
 * its required type.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "sourceTypeEnum", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
@XmlEnum
public enum SourceTypeEnum {

    @XmlEnumValue("src")
    SRC("src"),
    @XmlEnumValue("src_c")
    SRC_C("src_c"),
    @XmlEnumValue("src_cpp")
    SRC_CPP("src_cpp"),
    @XmlEnumValue("c_include")
    C_INCLUDE("c_include"),
    @XmlEnumValue("cpp_include")
    CPP_INCLUDE("cpp_include"),
    @XmlEnumValue("asm_include")
    ASM_INCLUDE("asm_include"),
    @XmlEnumValue("configuration")
    CONFIGURATION("configuration"),
    @XmlEnumValue("debug")
    DEBUG("debug"),
    @XmlEnumValue("linker")
    LINKER("linker"),
    @XmlEnumValue("driver")
    DRIVER("driver"),
    @XmlEnumValue("xml")
    XML("xml"),
    @XmlEnumValue("archive")
    ARCHIVE("archive"),
    @XmlEnumValue("binary")
    BINARY("binary"),
    @XmlEnumValue("doc")
    DOC("doc"),
    @XmlEnumValue("image")
    IMAGE("image"),
    @XmlEnumValue("lib")
    LIB("lib"),
    @XmlEnumValue("lib_c")
    LIB_C("lib_c"),
    @XmlEnumValue("lib_cpp")
    LIB_CPP("lib_cpp"),
    @XmlEnumValue("object")
    OBJECT("object"),
    @XmlEnumValue("object_c")
    OBJECT_C("object_c"),
    @XmlEnumValue("object_cpp")
    OBJECT_CPP("object_cpp"),
    @XmlEnumValue("project")
    PROJECT("project"),
    @XmlEnumValue("script")
    SCRIPT("script"),
    @XmlEnumValue("working_set")
    WORKING_SET("working_set"),
    @XmlEnumValue("workspace")
    WORKSPACE("workspace"),
    @XmlEnumValue("other")
    OTHER("other");
    /**
     * Holds the XML spelling given in the constant's declaration, for example "src_cpp" for
     * SRC_CPP.
     */
    private final String value;

    SourceTypeEnum(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Compares the input against each constant in declaration order with String.equals, so
     * matching is case-sensitive. An unknown string or null throws IllegalArgumentException whose
     * message is the input itself.
     */
    public static SourceTypeEnum fromValue(String v) {
        for (SourceTypeEnum c: SourceTypeEnum.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
