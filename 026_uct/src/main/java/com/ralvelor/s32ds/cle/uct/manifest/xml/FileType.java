/*
 * Binds an element that carries one required mask attribute; with field access JAXB fills the mask
 * field directly, so the getter and setter only serve Java callers.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class FileType
{

    @XmlAttribute(name = "mask", required = true)
    protected String mask;


    public String getMask()
    {
        return this.mask;
    }


    public void setMask(String value)
    {
        this.mask = value;
    }
}
