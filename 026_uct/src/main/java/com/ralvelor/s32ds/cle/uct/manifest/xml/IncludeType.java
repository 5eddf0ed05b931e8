/*
 * Binds one include entry: a required path, an optional kind from IncludeTypeEnum, an optional
 * relative flag, and IDREF lists that tie the entry to particular toolchains or compilers. JAXB
 * fills the fields directly. The list getters create empty lists on demand, and isRelative turns
 * an absent flag into false.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "includeType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class IncludeType
{

    @XmlAttribute(name = "path", required = true)
    protected String path;
    /**
     * The unmarshaller resolves the space-separated IDs in this attribute to ToolchainType
     * objects; when the attribute is absent, the getter gives an empty list.
     */
    @XmlAttribute(name = "toolchain")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<ToolchainType> toolchain;
    @XmlAttribute(name = "compiler")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<CompilerType> compiler;
    /**
     * Read through IncludeTypeEnum's XmlEnumValue strings, for example "asm_include" becomes
     * ASM_INCLUDE.
     */
    @XmlAttribute(name = "type")
    protected IncludeTypeEnum type;
    @XmlAttribute(name = "relative")
    protected Boolean relative;


    public String getPath()
    {
        return this.path;
    }


    public void setPath(String value)
    {
        this.path = value;
    }


    public List<ToolchainType> getToolchain()
    {
        if (this.toolchain == null)
        {
            this.toolchain = new ArrayList<>();
        }
        return this.toolchain;
    }


    public List<CompilerType> getCompiler()
    {
        if (this.compiler == null)
        {
            this.compiler = new ArrayList<>();
        }
        return this.compiler;
    }


    public IncludeTypeEnum getType()
    {
        return this.type;
    }


    public void setType(IncludeTypeEnum value)
    {
        this.type = value;
    }


    /**
     * The Boolean field is null when the attribute is missing, and that reads as false, so only a
     * true attribute value returns true.
     */
    public boolean isRelative()
    {
        if (this.relative == null)
        {
            return false;
        }
        else
        {
            return this.relative;
        }
    }


    public void setRelative(Boolean value)
    {
        this.relative = value;
    }
}
