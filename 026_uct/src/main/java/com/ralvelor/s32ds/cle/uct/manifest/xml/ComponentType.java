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
 * <p>Java class for componentType.
 * <p>A software component of the pack: its sources, include paths and the components it
 * depends on (IDREFs resolved within the manifest).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "componentType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "source",
    "includePaths",
    "cmsisComponent"
})
public class ComponentType extends IdentifiableType {

    protected List<SourceType> source;
    @XmlElement(name = "include_paths")
    protected ComponentType.IncludePaths includePaths;
    @XmlElement(name = "cmsis_component")
    protected ComponentType.CmsisComponent cmsisComponent;
    @XmlAttribute(name = "type", required = true)
    protected ComponentTypeEnum type;
    @XmlAttribute(name = "target_path")
    protected String targetPath;
    @XmlAttribute(name = "devices")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<DeviceType> devices;
    @XmlAttribute(name = "device_cores")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<CoreType> deviceCores;
    @XmlAttribute(name = "dependency")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<ComponentType> dependency;

    /**
     * Gets the value of the source property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the source property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SourceType }
     * 
     * 
     */
    public List<SourceType> getSource() {
        if (source == null) {
            source = new ArrayList<SourceType>();
        }
        return this.source;
    }

    /**
     * Gets the value of the includePaths property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentType.IncludePaths }
     *     
     */
    public ComponentType.IncludePaths getIncludePaths() {
        return includePaths;
    }

    /**
     * Sets the value of the includePaths property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentType.IncludePaths }
     *     
     */
    public void setIncludePaths(ComponentType.IncludePaths value) {
        this.includePaths = value;
    }

    /**
     * Gets the value of the cmsisComponent property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentType.CmsisComponent }
     *     
     */
    public ComponentType.CmsisComponent getCmsisComponent() {
        return cmsisComponent;
    }

    /**
     * Sets the value of the cmsisComponent property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentType.CmsisComponent }
     *     
     */
    public void setCmsisComponent(ComponentType.CmsisComponent value) {
        this.cmsisComponent = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentTypeEnum }
     *     
     */
    public ComponentTypeEnum getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentTypeEnum }
     *     
     */
    public void setType(ComponentTypeEnum value) {
        this.type = value;
    }

    /**
     * Gets the value of the targetPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTargetPath() {
        return targetPath;
    }

    /**
     * Sets the value of the targetPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTargetPath(String value) {
        this.targetPath = value;
    }

    /**
     * Gets the value of the devices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the devices property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceType }
     * 
     * 
     */
    public List<DeviceType> getDevices() {
        if (devices == null) {
            devices = new ArrayList<DeviceType>();
        }
        return this.devices;
    }

    /**
     * Gets the value of the deviceCores property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deviceCores property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CoreType }
     * 
     * 
     */
    public List<CoreType> getDeviceCores() {
        if (deviceCores == null) {
            deviceCores = new ArrayList<CoreType>();
        }
        return this.deviceCores;
    }

    /**
     * Gets the value of the dependency property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the dependency property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ComponentType }
     * 
     * 
     */
    public List<ComponentType> getDependency() {
        if (dependency == null) {
            dependency = new ArrayList<ComponentType>();
        }
        return this.dependency;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "includePath"
    })
    public static class IncludePaths {

        @XmlElement(name = "include_path", required = true)
        protected List<IncludeType> includePath;

        /**
         * Gets the value of the includePath property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the includePath property.
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link IncludeType }
         * 
         * 
         */
        public List<IncludeType> getIncludePath() {
            if (includePath == null) {
                includePath = new ArrayList<IncludeType>();
            }
            return this.includePath;
        }

    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class CmsisComponent {

        @XmlAttribute(name = "vendor")
        protected String vendor;
        @XmlAttribute(name = "name", required = true)
        protected String cmsisName;
        @XmlAttribute(name = "version")
        protected String cmsisVersion;

        /**
         * Gets the value of the vendor property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getVendor() {
            return vendor;
        }

        /**
         * Sets the value of the vendor property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setVendor(String value) {
            this.vendor = value;
        }

        /**
         * Gets the value of the cmsisName property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCmsisName() {
            return cmsisName;
        }

        /**
         * Sets the value of the cmsisName property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCmsisName(String value) {
            this.cmsisName = value;
        }

        /**
         * Gets the value of the cmsisVersion property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getCmsisVersion() {
            return cmsisVersion;
        }

        /**
         * Sets the value of the cmsisVersion property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setCmsisVersion(String value) {
            this.cmsisVersion = value;
        }

    }

}
