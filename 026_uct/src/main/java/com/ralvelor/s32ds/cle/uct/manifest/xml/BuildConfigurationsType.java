package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for buildConfigurationsType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buildConfigurationsType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "buildConfiguration"
})
public class BuildConfigurationsType {

    @XmlElement(required = true)
    protected List<BuildConfigurationType> buildConfiguration;

    /**
     * Gets the value of the buildConfiguration property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the buildConfiguration property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BuildConfigurationType }
     * 
     * 
     */
    public List<BuildConfigurationType> getBuildConfiguration() {
        if (buildConfiguration == null) {
            buildConfiguration = new ArrayList<BuildConfigurationType>();
        }
        return this.buildConfiguration;
    }

}
