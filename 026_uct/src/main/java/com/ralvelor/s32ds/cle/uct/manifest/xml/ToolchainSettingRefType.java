/*
 * Extends ReferenceType with three child elements: build configurations, build steps and a
 * repeatable option list. They are written in that order because propOrder fixes it.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "toolchainSettingRefType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "buildConfigurations",
    "buildSteps",
    "option"
})
public class ToolchainSettingRefType extends ReferenceType {

    // These fields carry no annotations but still map as child elements named after the field,
    // because field access makes JAXB bind every non-static, non-transient field.
    protected BuildConfigurationsType buildConfigurations;
    protected BuildStepsType buildSteps;
    protected List<OptionType> option;

    public BuildConfigurationsType getBuildConfigurations() {
        return buildConfigurations;
    }

    public void setBuildConfigurations(BuildConfigurationsType value) {
        this.buildConfigurations = value;
    }

    public BuildStepsType getBuildSteps() {
        return buildSteps;
    }

    public void setBuildSteps(BuildStepsType value) {
        this.buildSteps = value;
    }

    // Creates the list lazily and hands back the live instance. There is no setter, so options are
    // added through this list.
    public List<OptionType> getOption() {
        if (option == null) {
            option = new ArrayList<OptionType>();
        }
        return this.option;
    }

}
