/*
 * Holds the attributes and child elements that many manifest entries share: a required id and
 * name, optional text attributes, optional description, image, metadata and define children, and
 * lists of referenced toolchains and compilers. Subclasses inherit all of these mappings. The
 * @XmlSeeAlso list pulls the named types into any JAXB context built from this class. With field
 * access JAXB reads and writes the fields directly, and the accessors serve Java code. The id is
 * registered as an XML ID, so IDREF attributes elsewhere in the same document can point at the
 * object.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlIDREF;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * propOrder fixes the output order of the inherited child elements as description, image,
 * metadataSet, defines; subclasses such as Manifest write their own elements after these.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identifiableType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {"description", "image", "metadataSet",
        "defines"})
@XmlSeeAlso(
{KsdkType.class, BoardType.class, PackageType.class, ParamType.class, ToolchainType.class, DeviceType.class, ToolchainSettingType.class,
        BuildConfigurationType.class, CompilerType.class, RoleType.class, DebugConfigurationType.class, MemoryBlockType.class, CoreType.class,
        ComponentType.class, ExampleType.class, Manifest.class})
public abstract class IdentifiableType
{

    // These four carry no annotation, yet field access still binds each as a child element named
    // after its field.
    protected String description;
    protected SourceType image;
    protected MetadataSet metadataSet;
    protected Defines defines;
    // Leading and trailing whitespace is trimmed and inner runs become one space before the value
    // is used as an ID, so " core0 " and "core0" name the same object.
    @XmlAttribute(name = "id", required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    @XmlID
    @XmlSchemaType(name = "ID")
    protected String id;
    // required=true only shapes the schema; when the document is not validated, a missing name
    // leaves this field null.
    @XmlAttribute(name = "name", required = true)
    protected String name;
    @XmlAttribute(name = "full_name")
    protected String fullName;
    @XmlAttribute(name = "brief")
    protected String brief;
    @XmlAttribute(name = "href")
    protected String href;
    @XmlAttribute(name = "version")
    protected String version;
    @XmlAttribute(name = "revision")
    protected String revision;
    // One attribute holds space-separated IDs, for example toolchain="a b", and the unmarshaller
    // replaces each ID with the ToolchainType object that declares it.
    @XmlAttribute(name = "toolchain")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<ToolchainType> toolchain;
    // Same resolution as toolchain, but the IDs resolve to CompilerType objects.
    @XmlAttribute(name = "compiler")
    @XmlIDREF
    @XmlSchemaType(name = "IDREFS")
    protected List<CompilerType> compiler;
    @XmlAttribute(name = "category")
    protected String category;


    public String getDescription()
    {
        return this.description;
    }


    public void setDescription(String value)
    {
        this.description = value;
    }


    public SourceType getImage()
    {
        return this.image;
    }


    public void setImage(SourceType value)
    {
        this.image = value;
    }


    public MetadataSet getMetadataSet()
    {
        return this.metadataSet;
    }


    public void setMetadataSet(MetadataSet value)
    {
        this.metadataSet = value;
    }


    public Defines getDefines()
    {
        return this.defines;
    }


    public void setDefines(Defines value)
    {
        this.defines = value;
    }


    public String getId()
    {
        return this.id;
    }


    public void setId(String value)
    {
        this.id = value;
    }


    public String getName()
    {
        return this.name;
    }


    public void setName(String value)
    {
        this.name = value;
    }


    public String getFullName()
    {
        return this.fullName;
    }


    public void setFullName(String value)
    {
        this.fullName = value;
    }


    public String getBrief()
    {
        return this.brief;
    }


    public void setBrief(String value)
    {
        this.brief = value;
    }


    public String getHref()
    {
        return this.href;
    }


    public void setHref(String value)
    {
        this.href = value;
    }


    public String getVersion()
    {
        return this.version;
    }


    public void setVersion(String value)
    {
        this.version = value;
    }


    public String getRevision()
    {
        return this.revision;
    }


    public void setRevision(String value)
    {
        this.revision = value;
    }


    // Creates the list on first call so the result is never null; there is no setter, so callers
    // add entries to the returned list, which is the stored one.
    public List<ToolchainType> getToolchain()
    {
        if (this.toolchain == null)
        {
            this.toolchain = new ArrayList<>();
        }
        return this.toolchain;
    }


    // Same lazy creation as getToolchain.
    public List<CompilerType> getCompiler()
    {
        if (this.compiler == null)
        {
            this.compiler = new ArrayList<>();
        }
        return this.compiler;
    }


    public String getCategory()
    {
        return this.category;
    }


    public void setCategory(String value)
    {
        this.category = value;
    }


    // Models the defines wrapper element; its define children are kept in document order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"define"})
    public static class Defines
    {

        @XmlElement(required = true)
        protected List<DefineType> define;


        // Never null; changes to the returned list change this wrapper.
        public List<DefineType> getDefine()
        {
            if (this.define == null)
            {
                this.define = new ArrayList<>();
            }
            return this.define;
        }
    }

    // Models the metadataSet wrapper; its metadata children are kept in document order in a lazily
    // created list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"metadata"})
    public static class MetadataSet
    {

        @XmlElement(required = true)
        protected List<MetadataType> metadata;


        public List<MetadataType> getMetadata()
        {
            if (this.metadata == null)
            {
                this.metadata = new ArrayList<>();
            }
            return this.metadata;
        }
    }

}
