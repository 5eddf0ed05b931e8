/*
 * Binds a linker settings block: a list of property and value pairs, an optional linker script,
 * and a required nature attribute. On output the linker elements come first, then the script. Each
 * Linker entry pairs a LinkerSettingType key with free text, and the list does not stop the same
 * property from appearing more than once.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "linkerSettingsType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {"linker", "script"})
public class LinkerSettingsType
{

    // Has no annotation, so it binds as repeated linker elements; getLinker creates the list
    // lazily and returns the stored list.
    protected List<Linker> linker;
    protected SourceType script;
    @XmlAttribute(name = "nature", required = true)
    protected NatureType nature;


    public List<Linker> getLinker()
    {
        if (this.linker == null)
        {
            this.linker = new ArrayList<>();
        }
        return this.linker;
    }


    public SourceType getScript()
    {
        return this.script;
    }


    public void setScript(SourceType value)
    {
        this.script = value;
    }


    public NatureType getNature()
    {
        return this.nature;
    }


    public void setNature(NatureType value)
    {
        this.nature = value;
    }


    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Linker
    {

        /**
         * The property text must match one of LinkerSettingType's strings; the value stays
         * unparsed text, for example property text_align with value 4.
         */
        @XmlAttribute(name = "property", required = true)
        protected LinkerSettingType property;
        @XmlAttribute(name = "value", required = true)
        protected String value;


        public LinkerSettingType getProperty()
        {
            return this.property;
        }


        public void setProperty(LinkerSettingType value)
        {
            this.property = value;
        }


        public String getValue()
        {
            return this.value;
        }


        public void setValue(String value)
        {
            this.value = value;
        }
    }

}
