package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for packageType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="packageType">
 *   &lt;complexContent>
 *     &lt;extension base="{http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd}identifiableType">
 *       &lt;attribute name="pins" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "packageType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class PackageType
    extends IdentifiableType
{

    /**
     * xs:integer is unbounded, hence BigInteger. It is null when the attribute is absent, and
     * always null for packages built by PackageExtIDAdapter. intValue() silently drops the high
     * bits of large counts.
     */
    @XmlAttribute(name = "pins")
    protected BigInteger pins;

    /**
     * Gets the value of the pins property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getPins() {
        return pins;
    }

    /**
     * Sets the value of the pins property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setPins(BigInteger value) {
        this.pins = value;
    }

}
