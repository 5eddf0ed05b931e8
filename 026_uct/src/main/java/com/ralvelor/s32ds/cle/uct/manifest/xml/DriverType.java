package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 				 Binaries of project drivers. Normally source files are referenced.
 * 				 Drivers are used from components and modules. All drivers are
 * 				 stored in the components and modules resource folders. 
 * 				todo missing default paths
 * 			
 * 
 * <p>Java class for driverType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="driverType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}referenceType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}driverBinary" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "driverType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "driverBinary"
})
public class DriverType
    extends ReferenceType
{

    // The element name comes from the field name, driverBinary. The schema requires at least one
    // entry, but without validation a driver with none unmarshals and leaves this field null. It
    // is written after the inherited ReferenceType content.
    @XmlElement(required = true)
    protected List<SourceType> driverBinary;

    /**
     * Gets the value of the driverBinary property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the driverBinary property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getDriverBinary().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SourceType }
     * 
     * 
     */
    public List<SourceType> getDriverBinary() {
        // Never returns null. The list created here is the one JAXB later marshals.
        if (driverBinary == null) {
            driverBinary = new ArrayList<SourceType>();
        }
        return this.driverBinary;
    }

}
