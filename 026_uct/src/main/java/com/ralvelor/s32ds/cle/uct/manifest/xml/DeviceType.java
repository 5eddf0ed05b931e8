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
 * 
 * 				This element contains detailed information about devices,
 * 				that you have installed on your machine
 * 			
 * 
 * <p>Java class for deviceType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deviceType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}identifiableType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}core" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}memory" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}total_memory"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}package" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}evaluation_boards" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}toolchain_settings" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}debug_configurations" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}linker_settings" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "core",
    "memory",
    "totalMemory",
    "_package",
    "evaluationBoards",
    "toolchainSettings",
    "debugConfigurations",
    "linkerSettings"
})
public class DeviceType
    extends IdentifiableType
{

    // Core comes first in propOrder. The schema requires at least one core, but without validation
    // a device with none unmarshals and leaves this field null.
    @XmlElement(required = true)
    protected List<CoreType> core;
    // Optional device-level memory entries. The field stays null when absent until getMemory() is
    // called.
    protected List<MemoryType> memory;
    // The schema requires this single element, but without validation a missing total_memory
    // leaves the field null.
    @XmlElement(name = "total_memory", required = true)
    protected TotalMemoryType totalMemory;
    // package is a Java keyword, so the field is named _package and the XML name is given here.
    // propOrder refers to the field name _package, not the element name.
    @XmlElement(name = "package", required = true)
    protected List<PackageType> _package;
    // The wrapper is null when evaluation_boards is absent. Callers must check it before reading
    // its list.
    @XmlElement(name = "evaluation_boards")
    protected DeviceType.EvaluationBoards evaluationBoards;
    // The wrapper is null when absent. It holds ToolchainSettingRefType entries, not full
    // settings.
    protected DeviceType.ToolchainSettings toolchainSettings;
    // DeviceType.DebugConfigurations is a separate class from CoreType.DebugConfigurations and
    // ExampleType.DebugConfigurations, even though all three hold DebugConfigurationRefType lists.
    @XmlElement(name = "debug_configurations")
    protected DeviceType.DebugConfigurations debugConfigurations;
    // Written last in propOrder, after the debug configurations wrapper.
    protected List<LinkerSettingsType> linkerSettings;

    /**
     * Gets the value of the core property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the core property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getCore().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CoreType }
     * 
     * 
     */
    public List<CoreType> getCore() {
        // Never returns null. The list created here is the one JAXB later marshals.
        if (core == null) {
            core = new ArrayList<CoreType>();
        }
        return this.core;
    }

    /**
     * Gets the value of the memory property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the memory property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMemory().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link MemoryType }
     * 
     * 
     */
    public List<MemoryType> getMemory() {
        if (memory == null) {
            memory = new ArrayList<MemoryType>();
        }
        return this.memory;
    }

    /**
     * Gets the value of the totalMemory property.
     * 
     * @return
     *     possible object is
     *     {@link TotalMemoryType }
     *     
     */
    public TotalMemoryType getTotalMemory() {
        return totalMemory;
    }

    /**
     * Sets the value of the totalMemory property.
     * 
     * @param value
     *     allowed object is
     *     {@link TotalMemoryType }
     *     
     */
    public void setTotalMemory(TotalMemoryType value) {
        // Passing null removes total_memory from the output, even though the schema requires it.
        this.totalMemory = value;
    }

    /**
     * Gets the value of the package property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the package property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPackage().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PackageType }
     * 
     * 
     */
    public List<PackageType> getPackage() {
        // Never returns null. Callers use getPackage(), while JAXB uses the field _package.
        if (_package == null) {
            _package = new ArrayList<PackageType>();
        }
        return this._package;
    }

    /**
     * Gets the value of the evaluationBoards property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceType.EvaluationBoards }
     *     
     */
    public DeviceType.EvaluationBoards getEvaluationBoards() {
        return evaluationBoards;
    }

    /**
     * Sets the value of the evaluationBoards property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceType.EvaluationBoards }
     *     
     */
    public void setEvaluationBoards(DeviceType.EvaluationBoards value) {
        // Passing null removes the evaluation_boards element from the next marshalled output.
        this.evaluationBoards = value;
    }

    /**
     * Gets the value of the toolchainSettings property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceType.ToolchainSettings }
     *     
     */
    public DeviceType.ToolchainSettings getToolchainSettings() {
        return toolchainSettings;
    }

    /**
     * Sets the value of the toolchainSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceType.ToolchainSettings }
     *     
     */
    public void setToolchainSettings(DeviceType.ToolchainSettings value) {
        // Passing null removes the toolchain settings element from the next marshalled output.
        this.toolchainSettings = value;
    }

    /**
     * Gets the value of the debugConfigurations property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceType.DebugConfigurations }
     *     
     */
    public DeviceType.DebugConfigurations getDebugConfigurations() {
        return debugConfigurations;
    }

    /**
     * Sets the value of the debugConfigurations property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceType.DebugConfigurations }
     *     
     */
    public void setDebugConfigurations(DeviceType.DebugConfigurations value) {
        // Passing null removes the debug_configurations element from the next marshalled output.
        this.debugConfigurations = value;
    }

    /**
     * Gets the value of the linkerSettings property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the linkerSettings property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLinkerSettings().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link LinkerSettingsType }
     * 
     * 
     */
    public List<LinkerSettingsType> getLinkerSettings() {
        // Never returns null. The list created here is the one JAXB later marshals.
        if (linkerSettings == null) {
            linkerSettings = new ArrayList<LinkerSettingsType>();
        }
        return this.linkerSettings;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}debug_configuration" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "debugConfiguration"
    })
    public static class DebugConfigurations {

        // Holds references to debug configurations, not full definitions. Without validation an
        // empty wrapper leaves this field null.
        @XmlElement(name = "debug_configuration", required = true)
        protected List<DebugConfigurationRefType> debugConfiguration;

        /**
         * Gets the value of the debugConfiguration property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the debugConfiguration property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDebugConfiguration().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link DebugConfigurationRefType }
         * 
         * 
         */
        public List<DebugConfigurationRefType> getDebugConfiguration() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (debugConfiguration == null) {
                debugConfiguration = new ArrayList<DebugConfigurationRefType>();
            }
            return this.debugConfiguration;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}evaluation_board" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "evaluationBoard"
    })
    public static class EvaluationBoards {

        // Each entry is an element with only an attribute and no content.
        @XmlElement(name = "evaluation_board", required = true)
        protected List<DeviceType.EvaluationBoards.EvaluationBoard> evaluationBoard;

        /**
         * Gets the value of the evaluationBoard property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the evaluationBoard property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getEvaluationBoard().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link DeviceType.EvaluationBoards.EvaluationBoard }
         * 
         * 
         */
        public List<DeviceType.EvaluationBoards.EvaluationBoard> getEvaluationBoard() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (evaluationBoard == null) {
                evaluationBoard = new ArrayList<DeviceType.EvaluationBoards.EvaluationBoard>();
            }
            return this.evaluationBoard;
        }


        /**
         * <p>Java class for anonymous complex type.
         * 
         * <p>The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class EvaluationBoard {

            /**
             * The name attribute is an IDREF, not display text. Unmarshalling replaces it with the
             * BoardType carrying that ID in the same document. Marshalling writes back only that
             * board's ID, so the board must also be present in the tree.
             */
            @XmlAttribute(name = "name", required = true)
            @XmlIDREF
            @XmlSchemaType(name = "IDREF")
            protected BoardType name;

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link BoardType }
             *     
             */
            public BoardType getName() {
                // Returns the resolved BoardType object, never the raw attribute string.
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link BoardType }
             *     
             */
            public void setName(BoardType value) {
                // Only the given board's ID is stored on output. The BoardType itself has to be
                // placed in the document separately.
                this.name = value;
            }

        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}toolchain_setting" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "toolchainSetting"
    })
    public static class ToolchainSettings {

        // The element name comes from the field name, toolchainSetting. Without validation an
        // empty wrapper leaves this field null.
        @XmlElement(required = true)
        protected List<ToolchainSettingRefType> toolchainSetting;

        /**
         * Gets the value of the toolchainSetting property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the toolchainSetting property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getToolchainSetting().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ToolchainSettingRefType }
         * 
         * 
         */
        public List<ToolchainSettingRefType> getToolchainSetting() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (toolchainSetting == null) {
                toolchainSetting = new ArrayList<ToolchainSettingRefType>();
            }
            return this.toolchainSetting;
        }

    }

}
