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
 *    
 *        Debug configuration for project. Each example can have one or 
 *        more debug configurations. They are often used with debug boards.
 *        Debug configurations contains scripts and scripts parameters.
 *        
 *        
 *              Specify which probe should debug configuration used.
 *            
 *        
 *        
 *              This is list of build configurations for which this debug
 *              configuration can be used. Example: jlink_flash build configuration
 *              can be used with ram_debug debug configuration.
 *            
 *    
 * 
 * <p>Java class for debugConfigurationType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="debugConfigurationType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}identifiableType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}scripts" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}params" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}drivers" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="probe" type="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}probeType" />
 *       &lt;attribute name="build_configs" type="{http://www.w3.org/2001/XMLSchema}IDREFS" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "debugConfigurationType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "scripts",
    "params",
    "drivers"
})
public class DebugConfigurationType
    extends IdentifiableType
{

    // The three wrappers are null when their element is absent. They are written as scripts,
    // params, drivers, after the inherited IdentifiableType content and before any attribute-only
    // state.
    protected DebugConfigurationType.Scripts scripts;
    // This is DebugConfigurationType.Params, a separate class from
    // DebugConfigurationRefType.Params even though both have the same shape.
    protected DebugConfigurationType.Params params;
    protected DebugConfigurationType.Drivers drivers;
    // Optional attribute: null when probe is absent, and then no attribute is written.
    @XmlAttribute(name = "probe")
    protected ProbeType probe;
    // build_configs is an IDREFS attribute typed as Object. Each ID resolves to whatever object in
    // the same document carries that ID, so entries need an instanceof check before use. On
    // marshalling, only each entry's ID is written, so every entry must be an object with an ID
    // property and must also appear elsewhere in the tree.
    @XmlAttribute(name = "build_configs")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> buildConfigs;

    /**
     * Gets the value of the scripts property.
     * 
     * @return
     *     possible object is
     *     {@link DebugConfigurationType.Scripts }
     *     
     */
    public DebugConfigurationType.Scripts getScripts() {
        return scripts;
    }

    /**
     * Sets the value of the scripts property.
     * 
     * @param value
     *     allowed object is
     *     {@link DebugConfigurationType.Scripts }
     *     
     */
    public void setScripts(DebugConfigurationType.Scripts value) {
        // Passing null removes the scripts element from the next marshalled output.
        this.scripts = value;
    }

    /**
     * Gets the value of the params property.
     * 
     * @return
     *     possible object is
     *     {@link DebugConfigurationType.Params }
     *     
     */
    public DebugConfigurationType.Params getParams() {
        return params;
    }

    /**
     * Sets the value of the params property.
     * 
     * @param value
     *     allowed object is
     *     {@link DebugConfigurationType.Params }
     *     
     */
    public void setParams(DebugConfigurationType.Params value) {
        // Passing null removes the params element from the next marshalled output.
        this.params = value;
    }

    /**
     * Gets the value of the drivers property.
     * 
     * @return
     *     possible object is
     *     {@link DebugConfigurationType.Drivers }
     *     
     */
    public DebugConfigurationType.Drivers getDrivers() {
        return drivers;
    }

    /**
     * Sets the value of the drivers property.
     * 
     * @param value
     *     allowed object is
     *     {@link DebugConfigurationType.Drivers }
     *     
     */
    public void setDrivers(DebugConfigurationType.Drivers value) {
        // Passing null removes the drivers element from the next marshalled output.
        this.drivers = value;
    }

    /**
     * Gets the value of the probe property.
     * 
     * @return
     *     possible object is
     *     {@link ProbeType }
     *     
     */
    public ProbeType getProbe() {
        return probe;
    }

    /**
     * Sets the value of the probe property.
     * 
     * @param value
     *     allowed object is
     *     {@link ProbeType }
     *     
     */
    public void setProbe(ProbeType value) {
        this.probe = value;
    }

    /**
     * Gets the value of the buildConfigs property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the buildConfigs property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBuildConfigs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getBuildConfigs() {
        // Never returns null. Entries added to this list are written as IDs of the referenced
        // objects, not as the objects themselves.
        if (buildConfigs == null) {
            buildConfigs = new ArrayList<Object>();
        }
        return this.buildConfigs;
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
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}driver" maxOccurs="unbounded"/>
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
        "driver"
    })
    public static class Drivers {

        // The element name comes from the field name, driver. Without schema validation an empty
        // drivers wrapper is accepted and leaves this field null.
        @XmlElement(required = true)
        protected List<DriverType> driver;

        /**
         * Gets the value of the driver property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the driver property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDriver().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link DriverType }
         * 
         * 
         */
        public List<DriverType> getDriver() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (driver == null) {
                driver = new ArrayList<DriverType>();
            }
            return this.driver;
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
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}params" maxOccurs="unbounded"/>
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
        "params"
    })
    public static class Params {

        // Each entry is a params element nested inside the params wrapper.
        @XmlElement(required = true)
        protected List<ParamType> params;

        /**
         * Gets the value of the params property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the params property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getParams().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ParamType }
         * 
         * 
         */
        public List<ParamType> getParams() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (params == null) {
                params = new ArrayList<ParamType>();
            }
            return this.params;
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
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}script" maxOccurs="unbounded"/>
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
        "script"
    })
    public static class Scripts {

        // The element name comes from the field name, script. Entries keep document order.
        @XmlElement(required = true)
        protected List<ScriptType> script;

        /**
         * Gets the value of the script property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the script property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getScript().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ScriptType }
         * 
         * 
         */
        public List<ScriptType> getScript() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (script == null) {
                script = new ArrayList<ScriptType>();
            }
            return this.script;
        }

    }

}
