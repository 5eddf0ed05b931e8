package com.ralvelor.s32ds.cle.uct.manifest.xml;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for buildStepsType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buildStepsType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd", propOrder = {
    "buildStep"
})
public class BuildStepsType {

    @XmlElement(required = true)
    protected List<BuildStepType> buildStep;

    /**
     * Gets the value of the buildStep property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the buildStep property.
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link BuildStepType }
     * 
     * 
     */
    public List<BuildStepType> getBuildStep() {
        if (buildStep == null) {
            buildStep = new ArrayList<BuildStepType>();
        }
        return this.buildStep;
    }

}
