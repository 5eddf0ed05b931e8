/*
 * Maps the root manifest element. Besides the shared IdentifiableType attributes and children, it
 * holds, in output order, external definitions, the ksdk entry, compilers, core slave roles,
 * toolchain settings, toolchains, boards, devices and components, plus the format_version,
 * api_version and configuration attributes. Most collections sit inside a wrapper element,
 * modelled by a static nested class whose getter creates the list lazily, so code reaches a board
 * through getBoards().getBoard(). When a document is unmarshalled into this class, the IDREF
 * attributes of nested entries are resolved against the IDs declared in the same document.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlID;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Elements inherited from IdentifiableType are written before the ones named here; reordering
 * propOrder changes both the output sequence and the schema this class describes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"externalDefinitions", "ksdk", "compilers", "coreSlaveRolesDefinitions", "toolchainSettings", "toolchains",
        "boards", "devices", "components"})
@XmlRootElement(name = "manifest", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class Manifest extends IdentifiableType
{

    // Optional; stays null when the document has no externalDefinitions element.
    protected ExternalDefinitions externalDefinitions;
    // Marked required only for the schema, so a document that lacks ksdk still unmarshals with
    // this field null unless it is validated.
    @XmlElement(required = true)
    protected KsdkType ksdk;
    @XmlElement(required = true)
    protected Compilers compilers;
    // The only element here with an explicit underscored name; the others take their field names.
    @XmlElement(name = "core_slave_roles_definitions")
    protected CoreSlaveRolesDefinitions coreSlaveRolesDefinitions;
    @XmlElement(required = true)
    protected ToolchainSettingsType toolchainSettings;
    @XmlElement(required = true)
    protected Toolchains toolchains;
    @XmlElement(required = true)
    protected Boards boards;
    @XmlElement(required = true)
    protected Devices devices;
    @XmlElement(required = true)
    protected Components components;
    // Kept as raw text; this class neither parses nor compares versions.
    @XmlAttribute(name = "format_version", required = true)
    protected String formatVersion;
    @XmlAttribute(name = "api_version")
    protected String apiVersion;
    @XmlAttribute(name = "configuration")
    protected String configuration;


    public ExternalDefinitions getExternalDefinitions()
    {
        return this.externalDefinitions;
    }


    public void setExternalDefinitions(ExternalDefinitions value)
    {
        this.externalDefinitions = value;
    }


    public KsdkType getKsdk()
    {
        return this.ksdk;
    }


    public void setKsdk(KsdkType value)
    {
        this.ksdk = value;
    }


    public Compilers getCompilers()
    {
        return this.compilers;
    }


    public void setCompilers(Compilers value)
    {
        this.compilers = value;
    }


    public CoreSlaveRolesDefinitions getCoreSlaveRolesDefinitions()
    {
        return this.coreSlaveRolesDefinitions;
    }


    public void setCoreSlaveRolesDefinitions(CoreSlaveRolesDefinitions value)
    {
        this.coreSlaveRolesDefinitions = value;
    }


    public ToolchainSettingsType getToolchainSettings()
    {
        return this.toolchainSettings;
    }


    public void setToolchainSettings(ToolchainSettingsType value)
    {
        this.toolchainSettings = value;
    }


    public Toolchains getToolchains()
    {
        return this.toolchains;
    }


    public void setToolchains(Toolchains value)
    {
        this.toolchains = value;
    }


    public Boards getBoards()
    {
        return this.boards;
    }


    public void setBoards(Boards value)
    {
        this.boards = value;
    }


    public Devices getDevices()
    {
        return this.devices;
    }


    public void setDevices(Devices value)
    {
        this.devices = value;
    }


    public Components getComponents()
    {
        return this.components;
    }


    public void setComponents(Components value)
    {
        this.components = value;
    }


    public String getFormatVersion()
    {
        return this.formatVersion;
    }


    public void setFormatVersion(String value)
    {
        this.formatVersion = value;
    }


    public String getApiVersion()
    {
        return this.apiVersion;
    }


    public void setApiVersion(String value)
    {
        this.apiVersion = value;
    }


    public String getConfiguration()
    {
        return this.configuration;
    }


    public void setConfiguration(String value)
    {
        this.configuration = value;
    }


    // Wrapper for the boards element; its board children keep document order.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"board"})
    public static class Boards
    {

        protected List<BoardType> board;


        // Never returns null; add boards to the returned list, because there is no setter.
        public List<BoardType> getBoard()
        {
            if (this.board == null)
            {
                this.board = new ArrayList<>();
            }
            return this.board;
        }
    }

    // Wrapper for the compilers element; CompilerType objects listed here can be the targets of
    // the compiler IDREF attributes on other entries.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"compiler"})
    public static class Compilers
    {

        protected List<CompilerType> compiler;


        public List<CompilerType> getCompiler()
        {
            if (this.compiler == null)
            {
                this.compiler = new ArrayList<>();
            }
            return this.compiler;
        }
    }

    // Wrapper for the components element; its component children keep document order in the lazily
    // created list.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"component"})
    public static class Components
    {

        protected List<ComponentType> component;


        public List<ComponentType> getComponent()
        {
            if (this.component == null)
            {
                this.component = new ArrayList<>();
            }
            return this.component;
        }
    }

    // Wrapper whose children are slave_role elements, each bound as a RoleType.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"slaveRole"})
    public static class CoreSlaveRolesDefinitions
    {

        @XmlElement(name = "slave_role")
        protected List<RoleType> slaveRole;


        public List<RoleType> getSlaveRole()
        {
            if (this.slaveRole == null)
            {
                this.slaveRole = new ArrayList<>();
            }
            return this.slaveRole;
        }
    }

    // Wrapper for the devices element; the DeviceType objects here can be targets of device IDREF
    // lists such as MemoryType's devices attribute.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"device"})
    public static class Devices
    {

        protected List<DeviceType> device;


        public List<DeviceType> getDevice()
        {
            if (this.device == null)
            {
                this.device = new ArrayList<>();
            }
            return this.device;
        }
    }

    // Wrapper for external definitions; each definition child carries only an extID.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"definition"})
    public static class ExternalDefinitions
    {

        @XmlElement(required = true)
        protected List<Definition> definition;


        public List<Definition> getDefinition()
        {
            if (this.definition == null)
            {
                this.definition = new ArrayList<>();
            }
            return this.definition;
        }

        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Definition
        {

            /**
             * extID is an XML ID as well, so it shares one ID space with the inherited id
             * attributes: whitespace is collapsed first, and XML ID rules require the value to
             * differ from every other ID in the document.
             */
            @XmlAttribute(name = "extID", required = true)
            @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
            @XmlID
            @XmlSchemaType(name = "ID")
            protected String extID;


            public String getExtID()
            {
                return this.extID;
            }


            public void setExtID(String value)
            {
                this.extID = value;
            }
        }
    }

    // Wrapper for the toolchains element; the toolchain IDREF attributes on other entries can
    // resolve to the ToolchainType objects held here.
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {"toolchain"})
    public static class Toolchains
    {

        protected List<ToolchainType> toolchain;


        public List<ToolchainType> getToolchain()
        {
            if (this.toolchain == null)
            {
                this.toolchain = new ArrayList<>();
            }
            return this.toolchain;
        }
    }

}
