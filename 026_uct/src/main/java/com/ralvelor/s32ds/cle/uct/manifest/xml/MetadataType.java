package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for metadataType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "metadataType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "specific"
})
public class MetadataType {

    // Unannotated, so under FIELD access this maps to the child element "specific", the only entry
    // in propOrder, while key and value are attributes. It is null when the element is absent.
    protected Specific specific;
    // Both attributes are optional, and each getter returns null when its attribute is missing.
    @XmlAttribute(name = "key")
    protected String key;
    @XmlAttribute(name = "value")
    protected String value;

    /**
     * Gets the value of the specific property.
     * 
     * @return
     *     possible object is
     *     {@link MetadataType.Specific }
     *     
     */
    public Specific getSpecific() {
        return specific;
    }

    /**
     * Sets the value of the specific property.
     * 
     * @param value
     *     allowed object is
     *     {@link MetadataType.Specific }
     *     
     */
    public void setSpecific(Specific value) {
        this.specific = value;
    }

    /**
     * Gets the value of the key property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getKey() {
        return key;
    }

    /**
     * Sets the value of the key property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setKey(String value) {
        this.key = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "content"
    })
    public static class Specific {

        // required = true shapes the schema and the marshalled output, but unmarshalling without a
        // schema does not enforce it, so content can be null. Because it is typed Object, callers
        // must check its runtime type.
        @XmlElement(required = true)
        protected Object content;

        /**
         * Gets the value of the content property.
         * 
         * @return
         *     possible object is
         *     {@link Object }
         *     
         */
        public Object getContent() {
            return content;
        }

        /**
         * Sets the value of the content property.
         * 
         * @param value
         *     allowed object is
         *     {@link Object }
         *     
         */
        public void setContent(Object value) {
            this.content = value;
        }

    }

}
