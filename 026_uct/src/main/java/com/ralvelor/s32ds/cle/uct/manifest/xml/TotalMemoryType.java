/*
 * Carries a device's flash and RAM sizes as two required integer attributes.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "totalMemoryType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class TotalMemoryType {

    /**
     * A primitive int defaults to 0, so a missing attribute reads back as 0 and cannot be told
     * apart from an explicit zero.
     */
    @XmlAttribute(name = "flash_size_kb", required = true)
    protected int flashSizeKb;
    @XmlAttribute(name = "ram_size_kb", required = true)
    protected int ramSizeKb;

    public int getFlashSizeKb() {
        return flashSizeKb;
    }

    public void setFlashSizeKb(int value) {
        this.flashSizeKb = value;
    }

    public int getRamSizeKb() {
        return ramSizeKb;
    }

    public void setRamSizeKb(int value) {
        this.ramSizeKb = value;
    }

}
