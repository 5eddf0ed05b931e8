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
 * 				Element description for example projects. 			
 * 			
 * 
 * <p>Java class for exampleType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="exampleType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}identifiableType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}external" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}projects" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}memory" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}toolchain_settings" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}debug_configurations" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}include_paths" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}source" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="device" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="device_core" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="slave_role" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="board" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="dependency" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="linked_projects" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *       &lt;attribute name="path" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "exampleType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "external",
    "projects",
    "memory",
    "toolchainSettings",
    "debugConfigurations",
    "includePaths",
    "source"
})
public class ExampleType
    extends IdentifiableType
{

    // The first element after the inherited IdentifiableType content. It is null when absent.
    protected SourceType external;
    // The wrapper is null when the projects element is absent. Callers must check it before
    // reading its list.
    protected ExampleType.Projects projects;
    // Optional memory entries written in document order. The field stays null when absent until
    // getMemory() is called.
    protected List<MemoryType> memory;
    // The wrapper is null when absent. It holds references to toolchain settings rather than full
    // settings.
    protected ExampleType.ToolchainSettings toolchainSettings;
    // ExampleType.DebugConfigurations is its own class. A DeviceType or CoreType wrapper cannot be
    // assigned here even though the contents have the same type.
    @XmlElement(name = "debug_configurations")
    protected ExampleType.DebugConfigurations debugConfigurations;
    // The wrapper is null when include_paths is absent.
    @XmlElement(name = "include_paths")
    protected ExampleType.IncludePaths includePaths;
    // Source elements repeat directly with no wrapper, last in propOrder.
    protected List<SourceType> source;
    // This attribute and the five after it are space-separated ID lists. Each ID is resolved to
    // the object with that ID anywhere in the same document. On marshalling only the IDs are
    // written, so every referenced object must also appear elsewhere in the tree.
    @XmlAttribute(name = "device")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<DeviceType> device;
    // Cores can be referenced even though they sit inside devices, because ID resolution spans the
    // whole document.
    @XmlAttribute(name = "device_core")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<CoreType> deviceCore;
    // Resolved to RoleType objects, in the same way as CoreType.slaveRoles.
    @XmlAttribute(name = "slave_role")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<RoleType> slaveRole;
    // Resolved to BoardType objects, in the same way as an evaluation board's name.
    @XmlAttribute(name = "board")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<BoardType> board;
    // Resolved to ComponentType objects. Only the components' IDs are stored on output.
    @XmlAttribute(name = "dependency")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<ComponentType> dependency;
    // Refers to other ExampleType objects and may include this example itself. Because only IDs
    // are written, cyclic links do not cause recursion during marshalling.
    @XmlAttribute(name = "linked_projects")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<ExampleType> linkedProjects;
    // A plain string, not resolved or checked against anything. It is null when the attribute is
    // absent.
    @XmlAttribute(name = "path")
    protected String path;

    /**
     * Gets the value of the external property.
     * 
     * @return
     *     possible object is
     *     {@link SourceType }
     *     
     */
    public SourceType getExternal() {
        return external;
    }

    /**
     * Sets the value of the external property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceType }
     *     
     */
    public void setExternal(SourceType value) {
        // Passing null removes the external element from the next marshalled output.
        this.external = value;
    }

    /**
     * Gets the value of the projects property.
     * 
     * @return
     *     possible object is
     *     {@link ExampleType.Projects }
     *     
     */
    public ExampleType.Projects getProjects() {
        return projects;
    }

    /**
     * Sets the value of the projects property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExampleType.Projects }
     *     
     */
    public void setProjects(ExampleType.Projects value) {
        // Passing null removes the projects element from the next marshalled output.
        this.projects = value;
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
        // Never returns null. The list created here is the one JAXB later marshals.
        if (memory == null) {
            memory = new ArrayList<MemoryType>();
        }
        return this.memory;
    }

    /**
     * Gets the value of the toolchainSettings property.
     * 
     * @return
     *     possible object is
     *     {@link ExampleType.ToolchainSettings }
     *     
     */
    public ExampleType.ToolchainSettings getToolchainSettings() {
        return toolchainSettings;
    }

    /**
     * Sets the value of the toolchainSettings property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExampleType.ToolchainSettings }
     *     
     */
    public void setToolchainSettings(ExampleType.ToolchainSettings value) {
        this.toolchainSettings = value;
    }

    /**
     * Gets the value of the debugConfigurations property.
     * 
     * @return
     *     possible object is
     *     {@link ExampleType.DebugConfigurations }
     *     
     */
    public ExampleType.DebugConfigurations getDebugConfigurations() {
        return debugConfigurations;
    }

    /**
     * Sets the value of the debugConfigurations property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExampleType.DebugConfigurations }
     *     
     */
    public void setDebugConfigurations(ExampleType.DebugConfigurations value) {
        this.debugConfigurations = value;
    }

    /**
     * Gets the value of the includePaths property.
     * 
     * @return
     *     possible object is
     *     {@link ExampleType.IncludePaths }
     *     
     */
    public ExampleType.IncludePaths getIncludePaths() {
        return includePaths;
    }

    /**
     * Sets the value of the includePaths property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExampleType.IncludePaths }
     *     
     */
    public void setIncludePaths(ExampleType.IncludePaths value) {
        this.includePaths = value;
    }

    /**
     * Gets the value of the source property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the source property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSource().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SourceType }
     * 
     * 
     */
    public List<SourceType> getSource() {
        // Never returns null. The list created here is the one JAXB later marshals.
        if (source == null) {
            source = new ArrayList<SourceType>();
        }
        return this.source;
    }

    /**
     * Gets the value of the device property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the device property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDevice().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link DeviceType }
     * 
     * 
     */
    public List<DeviceType> getDevice() {
        // Never returns null. Adding a DeviceType here records only its ID on output.
        if (device == null) {
            device = new ArrayList<DeviceType>();
        }
        return this.device;
    }

    /**
     * Gets the value of the deviceCore property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deviceCore property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDeviceCore().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CoreType }
     * 
     * 
     */
    public List<CoreType> getDeviceCore() {
        // Never returns null. Adding a CoreType here records only its ID on output.
        if (deviceCore == null) {
            deviceCore = new ArrayList<CoreType>();
        }
        return this.deviceCore;
    }

    /**
     * Gets the value of the slaveRole property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the slaveRole property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSlaveRole().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link RoleType }
     * 
     * 
     */
    public List<RoleType> getSlaveRole() {
        // Never returns null. Adding a RoleType here records only its ID on output.
        if (slaveRole == null) {
            slaveRole = new ArrayList<RoleType>();
        }
        return this.slaveRole;
    }

    /**
     * Gets the value of the board property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the board property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBoard().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BoardType }
     * 
     * 
     */
    public List<BoardType> getBoard() {
        // Never returns null. Adding a BoardType here records only its ID on output.
        if (board == null) {
            board = new ArrayList<BoardType>();
        }
        return this.board;
    }

    /**
     * Gets the value of the dependency property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dependency property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDependency().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ComponentType }
     * 
     * 
     */
    public List<ComponentType> getDependency() {
        // Never returns null. Adding a ComponentType here records only its ID on output.
        if (dependency == null) {
            dependency = new ArrayList<ComponentType>();
        }
        return this.dependency;
    }

    /**
     * Gets the value of the linkedProjects property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the linkedProjects property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getLinkedProjects().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ExampleType }
     * 
     * 
     */
    public List<ExampleType> getLinkedProjects() {
        // Never returns null. Adding an ExampleType here records only its ID on output.
        if (linkedProjects == null) {
            linkedProjects = new ArrayList<ExampleType>();
        }
        return this.linkedProjects;
    }

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        // Stored as given; no path normalisation happens here.
        this.path = value;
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
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}include_path" maxOccurs="unbounded"/>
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
        "includePath"
    })
    public static class IncludePaths {

        // Each entry is an include_path element. Entries keep document order.
        @XmlElement(name = "include_path", required = true)
        protected List<IncludeType> includePath;

        /**
         * Gets the value of the includePath property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the includePath property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getIncludePath().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link IncludeType }
         * 
         * 
         */
        public List<IncludeType> getIncludePath() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (includePath == null) {
                includePath = new ArrayList<IncludeType>();
            }
            return this.includePath;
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
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}project" maxOccurs="unbounded"/>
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
        "project"
    })
    public static class Projects {

        // The element name comes from the field name, project. Without validation an empty
        // projects wrapper leaves this field null.
        @XmlElement(required = true)
        protected List<ProjectTypeType> project;

        /**
         * Gets the value of the project property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the project property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getProject().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ProjectTypeType }
         * 
         * 
         */
        public List<ProjectTypeType> getProject() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (project == null) {
                project = new ArrayList<ProjectTypeType>();
            }
            return this.project;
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
