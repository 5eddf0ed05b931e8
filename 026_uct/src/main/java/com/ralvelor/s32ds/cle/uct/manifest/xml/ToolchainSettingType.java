/*
 * Defines a toolchain setting as an identifiable element holding optional build configurations,
 * optional build steps and any number of option elements, in that fixed order.
 * ToolchainSettingsType keeps a list of these.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "toolchainSettingType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "buildConfigurations",
    "buildSteps",
    "option"
})
public class ToolchainSettingType extends IdentifiableType {

    // Stays null when the element is absent from the XML, and the getter returns it unchanged.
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

    // Never returns null: the first call stores an empty list, and later calls return that same
    // list.
    public List<OptionType> getOption() {
        if (option == null) {
            option = new ArrayList<OptionType>();
        }
        return this.option;
    }

}
