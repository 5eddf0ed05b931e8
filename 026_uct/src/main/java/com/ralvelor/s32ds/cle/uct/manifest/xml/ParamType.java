package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for paramType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="paramType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}identifiableType">
 *       &lt;attribute name="value" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="default" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="enum" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="condition" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="options" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="probe" type="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}probeType" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "paramType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class ParamType
    extends IdentifiableType
{

    /**
     * All seven attributes are optional and read as null when missing. No getter supplies a
     * fallback.
     */
    @XmlAttribute(name = "value")
    protected String value;
    /**
     * The leading underscore is needed because default is a Java keyword, while the XML attribute
     * name stays "default". getValue never falls back to this field.
     */
    @XmlAttribute(name = "default")
    protected String _default;
    /**
     * enum is likewise a keyword, so the field is prefixed while the XML attribute stays "enum".
     */
    @XmlAttribute(name = "enum")
    protected String _enum;
    /**
     * Boolean wrapper, so an absent attribute stays null. Unboxing isCondition() directly throws
     * NullPointerException in that case.
     */
    @XmlAttribute(name = "condition")
    protected Boolean condition;
    @XmlAttribute(name = "type")
    protected String type;
    /**
     * Kept as the raw string; nothing here splits or checks it.
     */
    @XmlAttribute(name = "options")
    protected String options;
    /**
     * Bound to ProbeType, so the attribute text must be LinkServer, Segger or PE exactly, not the
     * Java constant names.
     */
    @XmlAttribute(name = "probe")
    protected ProbeType probe;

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
     * Gets the value of the default property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefault() {
        return _default;
    }

    /**
     * Sets the value of the default property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefault(String value) {
        this._default = value;
    }

    /**
     * Gets the value of the enum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEnum() {
        return _enum;
    }

    /**
     * Sets the value of the enum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEnum(String value) {
        this._enum = value;
    }

    /**
     * Gets the value of the condition property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isCondition() {
        // Returns the wrapper as stored, where null means the attribute was absent, not false.
        return condition;
    }

    /**
     * Sets the value of the condition property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setCondition(Boolean value) {
        this.condition = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the options property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOptions() {
        return options;
    }

    /**
     * Sets the value of the options property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOptions(String value) {
        this.options = value;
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

}
