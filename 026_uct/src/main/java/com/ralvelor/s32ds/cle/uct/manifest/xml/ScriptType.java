package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for scriptType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="scriptType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="source" type="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}sourceType" minOccurs="0"/>
 *         &lt;element name="script" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}scriptTypeType" />
 *       &lt;attribute name="silent" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="emulators" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scriptType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "source",
    "script"
})
public class ScriptType {

    // source and script are optional child elements written in propOrder order, source first. Each
    // is null when absent.
    protected SourceType source;
    // Holds the element's text as is; nothing here parses or runs it.
    protected String script;
    // The three attributes are optional and null when missing.
    @XmlAttribute(name = "type")
    protected ScriptTypeType type;
    // Boolean, not boolean: isSilent returns null when the attribute is absent, so unboxing it in
    // a condition throws NullPointerException.
    @XmlAttribute(name = "silent")
    protected Boolean silent;
    // A single string; any list inside it is not split here.
    @XmlAttribute(name = "emulators")
    protected String emulators;

    /**
     * Gets the value of the source property.
     * 
     * @return
     *     possible object is
     *     {@link SourceType }
     *     
     */
    public SourceType getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value
     *     allowed object is
     *     {@link SourceType }
     *     
     */
    public void setSource(SourceType value) {
        this.source = value;
    }

    /**
     * Gets the value of the script property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getScript() {
        return script;
    }

    /**
     * Sets the value of the script property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setScript(String value) {
        this.script = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ScriptTypeType }
     *     
     */
    public ScriptTypeType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ScriptTypeType }
     *     
     */
    public void setType(ScriptTypeType value) {
        this.type = value;
    }

    /**
     * Gets the value of the silent property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isSilent() {
        // Returns the wrapper unchanged, so treat null as unset rather than as false.
        return silent;
    }

    /**
     * Sets the value of the silent property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setSilent(Boolean value) {
        this.silent = value;
    }

    /**
     * Gets the value of the emulators property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmulators() {
        return emulators;
    }

    /**
     * Sets the value of the emulators property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmulators(String value) {
        this.emulators = value;
    }

}
