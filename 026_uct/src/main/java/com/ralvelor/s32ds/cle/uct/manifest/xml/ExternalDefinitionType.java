package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * 				This type defines structure, when a list of external definitions is contained. 			
 * 			
 * 
 * <p>Java class for externalDefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="externalDefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}externalDefinitions" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "externalDefinitionType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "externalDefinitions"
})
@XmlSeeAlso({
    // @XmlSeeAlso brings these subclasses into any JAXBContext built from this base class. A new
    // subclass must be listed here to be bound when only the base is named.
    ToolchainSettingsType.class,
    ExamplesType.class,
    DebugType.class
})
public abstract class ExternalDefinitionType {

    // The class is abstract, so only the listed subclasses are ever instantiated. This wrapper is
    // null when externalDefinitions is absent, and it is always written before each subclass's own
    // elements.
    protected ExternalDefinitionType.ExternalDefinitions externalDefinitions;

    /**
     * Gets the value of the externalDefinitions property.
     * 
     * @return
     *     possible object is
     *     {@link ExternalDefinitionType.ExternalDefinitions }
     *     
     */
    public ExternalDefinitionType.ExternalDefinitions getExternalDefinitions() {
        return externalDefinitions;
    }

    /**
     * Sets the value of the externalDefinitions property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExternalDefinitionType.ExternalDefinitions }
     *     
     */
    public void setExternalDefinitions(ExternalDefinitionType.ExternalDefinitions value) {
        // Passing null removes the externalDefinitions element from every subclass's output.
        this.externalDefinitions = value;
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
     *         &lt;element ref="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}definition" maxOccurs="unbounded"/>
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
        "definition"
    })
    public static class ExternalDefinitions {

        // The element name comes from the field name, definition. Without validation an empty
        // wrapper leaves this field null.
        @XmlElement(required = true)
        protected List<ExternalDefinitionType.ExternalDefinitions.Definition> definition;

        /**
         * Gets the value of the definition property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the definition property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getDefinition().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link ExternalDefinitionType.ExternalDefinitions.Definition }
         * 
         * 
         */
        public List<ExternalDefinitionType.ExternalDefinitions.Definition> getDefinition() {
            // Never returns null. The list created here is the one JAXB later marshals.
            if (definition == null) {
                definition = new ArrayList<ExternalDefinitionType.ExternalDefinitions.Definition>();
            }
            return this.definition;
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
        public static class Definition {

            /**
             * On unmarshalling, CollapsedStringAdapter trims the value and collapses inner
             * whitespace, so " lib1 " becomes "lib1". The collapsed value is then registered as an
             * ID, which IDREF attributes in the same document resolve against.
             */
            @XmlAttribute(name = "extID", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @XmlID
            @XmlSchemaType(name = "ID")
            protected String extID;

            /**
             * Gets the value of the extID property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getExtID() {
                // Returns the collapsed value, not the raw attribute text.
                return extID;
            }

            /**
             * Sets the value of the extID property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setExtID(String value) {
                // The value is stored unchanged here. Collapsing applies only when the adapter
                // runs during marshalling and unmarshalling.
                this.extID = value;
            }

        }

    }

}
