package com.ralvelor.s32ds.cle.runtime.sdk.registry.resource;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Base descriptor for simple SDK resources.
 *
 */
public interface ResourceSdkDescriptor extends ReferenceDescriptor {

    /** Get the single resource path without restrictions. */
    String getPath();

    /** Get the Sdk ID where this resource was found. */
    String getSdkId();

    /**
     * Get the toolchain ID where this resource will be copied // linked and configured.
     */
    String getToolChainId();

    /** Get the resource kind. */
    ResourceSdkKind getKind();

    /** Check if this resource must be copied instead of only linking. */
    boolean isCopy();

    /** Get the name locally used for this path. */
    String getRenameTo();

    /**
     * Get the path that should be used in the project when the resource is copied.
     */
    String getCopyToProjectPath();

    /** open the files in editor after project initialization */
    boolean isToOpen();
    /** Get the language ID of this resource. */
    String getLangId();

    /** Get the build configurations this resource applies to. */
    Set<String> getConfigurations();

    /** Get the associated condition reference ID. */
    String getConditionRef();

    /**
     * Writes this resource into doc with elem as the parent element. The same convertToXml shape
     * appears on the language, module and platform descriptors.
     */
    Element convertToXml(Document doc, Element elem);

} // interface
