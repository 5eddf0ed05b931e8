package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for boardType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boardType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "toolchainSettings",
    "debugConfigurations",
    "examples"
})
public class BoardType extends IdentifiableType {

    protected BoardType.ToolchainSettings toolchainSettings;
    @XmlElement(name = "debug_configurations")
    protected BoardType.DebugConfigurations debugConfigurations;
    protected ExamplesType examples;
    @XmlAttribute(name = "package", required = true)
    @XmlIDREF
    @XmlSchemaType(name = "IDREF")
    protected PackageType _package;

    /**
     * Gets the value of the toolchainSettings property.
     * 
     * @return
     *     possible object is
     *     {@link BoardType.ToolchainSettings }
     *     
     */
    public BoardType.ToolchainSettings getToolchainSettings() {
        return toolchainSettings;
    }

    /**
     * Sets the value of the toolchainSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoardType.ToolchainSettings }
     *     
     */
    public void setToolchainSettings(BoardType.ToolchainSettings value) {
        this.toolchainSettings = value;
    }

    /**
     * Gets the value of the debugConfigurations property.
     * 
     * @return
     *     possible object is
     *     {@link BoardType.DebugConfigurations }
     *     
     */
    public BoardType.DebugConfigurations getDebugConfigurations() {
        return debugConfigurations;
    }

    /**
     * Sets the value of the debugConfigurations property.
     * 
     * @param value
     *     allowed object is
     *     {@link BoardType.DebugConfigurations }
     *     
     */
    public void setDebugConfigurations(BoardType.DebugConfigurations value) {
        this.debugConfigurations = value;
    }

    /**
     * Gets the value of the examples property.
     * 
     * @return
     *     possible object is
     *     {@link ExamplesType }
     *     
     */
    public ExamplesType getExamples() {
        return examples;
    }

    /**
     * Sets the value of the examples property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExamplesType }
     *     
     */
    public void setExamples(ExamplesType value) {
        this.examples = value;
    }

    /**
     * Gets the value of the _package property.
     * 
     * @return
     *     possible object is
     *     {@link PackageType }
     *     
     */
    public PackageType getPackage() {
        return _package;
    }

    /**
     * Sets the value of the _package property.
     * 
     * @param value
     *     allowed object is
     *     {@link PackageType }
     *     
     */
    public void setPackage(PackageType value) {
        this._package = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "toolchainSetting"
    })
    public static class ToolchainSettings {

        @XmlElement(required = true)
        protected List<ToolchainSettingRefType> toolchainSetting;

        /**
         * Gets the value of the toolchainSetting property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the toolchainSetting property.
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link ToolchainSettingRefType }
         * 
         * 
         */
        public List<ToolchainSettingRefType> getToolchainSetting() {
            if (toolchainSetting == null) {
                toolchainSetting = new ArrayList<ToolchainSettingRefType>();
            }
            return this.toolchainSetting;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "debugConfiguration"
    })
    public static class DebugConfigurations {

        @XmlElement(name = "debug_configuration", required = true)
        protected List<DebugConfigurationRefType> debugConfiguration;

        /**
         * Gets the value of the debugConfiguration property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the debugConfiguration property.
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link DebugConfigurationRefType }
         * 
         * 
         */
        public List<DebugConfigurationRefType> getDebugConfiguration() {
            if (debugConfiguration == null) {
                debugConfiguration = new ArrayList<DebugConfigurationRefType>();
            }
            return this.debugConfiguration;
        }

    }

}
