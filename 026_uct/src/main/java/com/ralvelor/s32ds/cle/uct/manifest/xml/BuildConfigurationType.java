package com.ralvelor.s32ds.cle.uct.manifest.xml;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for buildConfigurationType.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "buildConfigurationType", namespace = "http://ralvelor.com/ksdk/2.0/ksdk_manifest_v3.0.xsd")
public class BuildConfigurationType extends IdentifiableType {


}
