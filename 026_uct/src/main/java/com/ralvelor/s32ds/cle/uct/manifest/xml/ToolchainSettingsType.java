/*
 * Groups toolchain settings on top of an external-definition base. It holds an optional external
 * element, read as a SourceType, followed by the toolchainSetting list.
 */
package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "toolchainSettingsType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "external",
    "toolchainSetting"
})
public class ToolchainSettingsType extends ExternalDefinitionType {

    protected SourceType external;
    protected List<ToolchainSettingType> toolchainSetting;

    public SourceType getExternal() {
        return external;
    }

    public void setExternal(SourceType value) {
        this.external = value;
    }

    // Returns the live list, creating it empty on first use. Entries keep the order they had in
    // the document.
    public List<ToolchainSettingType> getToolchainSetting() {
        if (toolchainSetting == null) {
            toolchainSetting = new ArrayList<ToolchainSettingType>();
        }
        return this.toolchainSetting;
    }

}
