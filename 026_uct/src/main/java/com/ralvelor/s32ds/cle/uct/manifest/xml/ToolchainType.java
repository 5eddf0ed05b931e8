/*
 * Describes a toolchain as an identifiable element with an optional debug child and three required
 * attributes: its kind as a ToolchainEnum, vendor and vendor_url. SourceType refers to instances
 * of this type through its toolchain IDREFS attribute.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "toolchainType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "debug"
})
public class ToolchainType extends IdentifiableType {

    protected DebugType debug;
    // Read through ToolchainEnum's XML spellings. It is required only in the schema, so the field
    // stays null if the attribute is missing.
    @XmlAttribute(name = "type", required = true)
    protected ToolchainEnum type;
    @XmlAttribute(name = "vendor", required = true)
    protected String vendor;
    @XmlAttribute(name = "vendor_url", required = true)
    protected String vendorUrl;

    public DebugType getDebug() {
        return debug;
    }

    public void setDebug(DebugType value) {
        this.debug = value;
    }

    public ToolchainEnum getType() {
        return type;
    }

    public void setType(ToolchainEnum value) {
        this.type = value;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String value) {
        this.vendor = value;
    }

    public String getVendorUrl() {
        return vendorUrl;
    }

    public void setVendorUrl(String value) {
        this.vendorUrl = value;
    }

}
