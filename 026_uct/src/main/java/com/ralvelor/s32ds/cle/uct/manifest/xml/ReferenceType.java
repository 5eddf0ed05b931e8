package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for referenceType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "referenceType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "metadataSet"
})
@XmlSeeAlso({
    // Registers these subclasses whenever ReferenceType is bound, so elements typed as
    // referenceType can carry them through xsi:type.
    DefineType.class,
    ToolchainSettingRefType.class,
    DebugConfigurationRefType.class,
    DriverType.class
})
public class ReferenceType {

    // Null when the metadataSet element is absent. This is a different class from
    // IdentifiableType.MetadataSet.
    protected ReferenceType.MetadataSet metadataSet;
    // id_refs holds whitespace-separated IDs. On unmarshal, each is resolved to the object in the
    // same document whose @XmlID matches. On marshal, each object's ID is written, so added items
    // need an @XmlID.
    @XmlAttribute(name = "id_refs")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<Object> idRefs;

    /**
     * Gets the value of the metadataSet property.
     * 
     * @return
     *     possible object is
     *     {@link ReferenceType.MetadataSet }
     *     
     */
    public ReferenceType.MetadataSet getMetadataSet() {
        return metadataSet;
    }

    /**
     * Sets the value of the metadataSet property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReferenceType.MetadataSet }
     *     
     */
    public void setMetadataSet(ReferenceType.MetadataSet value) {
        this.metadataSet = value;
    }

    /**
     * Gets the value of the idRefs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the idRefs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIdRefs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Object }
     * 
     * 
     */
    public List<Object> getIdRefs() {
        // Created on first access, so this getter never returns null, but a missing attribute and
        // an empty list look the same to callers.
        if (idRefs == null) {
            idRefs = new ArrayList<Object>();
        }
        return this.idRefs;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "metadata"
    })
    public static class MetadataSet {

        @XmlElement(required = true)
        protected List<MetadataType> metadata;

        /**
         * Gets the value of the metadata property.
         * 
         * <p>
         * This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the metadata property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * <pre>
         *    getMetadata().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list
         * {@link MetadataType }
         * 
         * 
         */
        public List<MetadataType> getMetadata() {
            // Same lazy creation. required = true is not enforced on unmarshal, so missing
            // metadata elements come back as an empty list.
            if (metadata == null) {
                metadata = new ArrayList<MetadataType>();
            }
            return this.metadata;
        }

    }

}
