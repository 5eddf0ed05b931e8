package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *    This debug configuration reference inherits the debug configuration
 *            and can overload ones specified in debug configurations
 *            folder or on this place (replacing attribute). Also scripts and build
 *            configurations can be added.
 *       
 * 
 * <p>Java class for debugConfigurationRefType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="debugConfigurationRefType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}referenceType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}scripts" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}params" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}drivers" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "debugConfigurationRefType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "scripts",
    "params",
    "drivers"
})
public class DebugConfigurationRefType
    extends ReferenceType
{

    // Each of the three optional parts is a wrapper. A null field means that element is absent,
    // while a present wrapper holds its own list. They are written as scripts, params, drivers,
    // after the inherited ReferenceType content.
    protected DebugConfigurationRefType.Scripts scripts;
    // This is the nested Params of this class, not DebugConfigurationType.Params. The two have the
    // same shape but are separate classes and cannot be assigned to each other.
    protected DebugConfigurationRefType.Params params;
    protected DebugConfigurationRefType.Drivers drivers;

    /**
     * Gets the value of the scripts property.
     * 
     * @return
     *     possible object is
     *     {@link DebugConfigurationRefType.Scripts }
     *     
     */
    public DebugConfigurationRefType.Scripts getScripts() {
        return scripts;
    }

    /**
     * Sets the value of the scripts property.
     * 
     * @param value
     *     allowed object is
     *     {@link DebugConfigurationRefType.Scripts }
     *     
     */
    public void setScripts(DebugConfigurationRefType.Scripts value) {
        // Passing null removes the scripts element from the next marshalled output.
        this.scripts = value;
    }

    /**
     * Gets the value of the params property.
     * 
     * @return
     *     possible object is
     *     {@link DebugConfigurationRefType.Params }
     *     
     */
    public DebugConfigurationRefType.Params getParams() {
        return params;
    }

    /**
     * Sets the value of the params property.
     * 
     * @param value
     *     allowed object is
     *     {@link DebugConfigurationRefType.Params }
     *     
     */
    public void setParams(DebugConfigurationRefType.Params value) {
        // Passing null removes the params element from the next marshalled output.
        this.params = value;
    }

    /**
     * Gets the value of the drivers property.
     * 
     * @return
     *     possible object is
     *     {@link DebugConfigurationRefType.Drivers }
     *     
     */
    public DebugConfigurationRefType.Drivers getDrivers() {
        return drivers;
    }

    /**
     * Sets the value of the drivers property.
     * 
     * @param value
     *     allowed object is
     *     {@link DebugConfigurationRefType.Drivers }
     *     
     */
    public void setDrivers(DebugConfigurationRefType.Drivers value) {
        // Passing null removes the drivers element from the next marshalled output.
        this.drivers = value;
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

        // The element name comes from the field name, driver. The schema requires at least one
        // entry, but without validation an empty drivers element unmarshals and leaves this field
        // null.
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

        // Each entry is a params element, so the params wrapper contains repeated params elements
        // with the same name.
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
