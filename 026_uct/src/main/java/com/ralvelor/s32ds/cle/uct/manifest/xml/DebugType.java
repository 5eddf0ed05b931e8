package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				Describes details about different debug configurations. todo
 *         		   Note: this is not already implemented.
 * 			<br/>	<br/>
 * 			and one can be used for the project.
 * 			
 * 			
 * 
 * <p>Java class for debugType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="debugType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}externalDefinitionType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}external" minOccurs="0"/>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}debug_configuration" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "debugType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "external",
    "debugConfiguration"
})
public class DebugType
    extends ExternalDefinitionType
{

    // The inherited externalDefinitions element is written before external, because JAXB places
    // superclass properties first.
    protected SourceType external;
    // This class holds full debug_configuration definitions as repeated elements with no wrapper.
    // The wrapper lists in other classes hold DebugConfigurationRefType entries instead.
    @XmlElement(name = "debug_configuration")
    protected List<DebugConfigurationType> debugConfiguration;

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
        this.external = value;
    }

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
     * {@link DebugConfigurationType }
     * 
     * 
     */
    public List<DebugConfigurationType> getDebugConfiguration() {
        // Never returns null. It stays empty when the document has no debug_configuration
        // elements.
        if (debugConfiguration == null) {
            debugConfiguration = new ArrayList<DebugConfigurationType>();
        }
        return this.debugConfiguration;
    }

}
