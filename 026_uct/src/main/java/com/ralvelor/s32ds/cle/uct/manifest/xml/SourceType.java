/*
 * Holds one source entry of the manifest: a required path attribute, a list of file elements, and
 * attributes that narrow where the entry applies. With field access, JAXB fills the fields
 * directly when unmarshalling, and the getters serve callers afterwards. The IDREFS attributes
 * toolchain, compiler, condition and device_cores hold space-separated IDs that JAXB turns into
 * references to objects in the same document. List properties have no setters, so callers change
 * them through the live list a getter returns.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sourceType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "files"
})
public class SourceType {

    // Marked required only for the schema, and nothing here enforces it, so an unmarshalled
    // instance with no file elements keeps a null field until getFiles() is called.
    @XmlElement(required = true)
    protected List<FileType> files;
    @XmlAttribute(name = "path", required = true)
    protected String path;
    @XmlAttribute(name = "target_path")
    protected String targetPath;
    @XmlAttribute(name = "method")
    protected MethodTypeEnum method;
    @XmlAttribute(name = "type", required = true)
    protected SourceTypeEnum type;
    // Each space-separated ID becomes a reference to the ToolchainType declared with that ID in
    // the same document.
    @XmlAttribute(name = "toolchain")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<ToolchainType> toolchain;
    @XmlAttribute(name = "compiler")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<CompilerType> compiler;
    @XmlAttribute(name = "variant")
    protected String variant;
    @XmlAttribute(name = "condition")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<ComponentType> condition;
    @XmlAttribute(name = "exclude")
    protected Boolean exclude;
    @XmlAttribute(name = "device_cores")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<CoreType> deviceCores;
    @XmlAttribute(name = "relative")
    protected Boolean relative;

    // Creates an empty list on the first call and returns the same live list afterwards, so a
    // caller's additions go straight into this object.
    public List<FileType> getFiles() {
        if (files == null) {
            files = new ArrayList<FileType>();
        }
        return this.files;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String value) {
        this.path = value;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String value) {
        this.targetPath = value;
    }

    public MethodTypeEnum getMethod() {
        return method;
    }

    public void setMethod(MethodTypeEnum value) {
        this.method = value;
    }

    public SourceTypeEnum getType() {
        return type;
    }

    public void setType(SourceTypeEnum value) {
        this.type = value;
    }

    public List<ToolchainType> getToolchain() {
        if (toolchain == null) {
            toolchain = new ArrayList<ToolchainType>();
        }
        return this.toolchain;
    }

    public List<CompilerType> getCompiler() {
        if (compiler == null) {
            compiler = new ArrayList<CompilerType>();
        }
        return this.compiler;
    }

    public String getVariant() {
        return variant;
    }

    public void setVariant(String value) {
        this.variant = value;
    }

    public List<ComponentType> getCondition() {
        if (condition == null) {
            condition = new ArrayList<ComponentType>();
        }
        return this.condition;
    }

    // Returns the raw Boolean, so an absent attribute gives null rather than false, unlike
    // isRelative().
    public Boolean isExclude() {
        return exclude;
    }

    public void setExclude(Boolean value) {
        this.exclude = value;
    }

    public List<CoreType> getDeviceCores() {
        if (deviceCores == null) {
            deviceCores = new ArrayList<CoreType>();
        }
        return this.deviceCores;
    }

    // Treats an absent attribute as false, so setRelative(null) also reads back as false.
    public boolean isRelative() {
        if (relative == null) {
            return false;
        } else {
            return relative;
        }
    }

    public void setRelative(Boolean value) {
        this.relative = value;
    }

}
