/*
 * A disk-level SdkResource that adds nothing of its own; each constructor passes its arguments
 * unchanged to the matching superclass constructor, building the resource from an XML element and
 * SDK base path or from a kind and ExtendedPath.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;

import java.util.Set;

import org.w3c.dom.Element;

/**
 * SdkResource implementation on projects (disk) level
 *
 */
public class SdkFileResource extends SdkResource {

    public SdkFileResource(Element element, String sdkBasePath) {
        super(element, sdkBasePath);
    }

    public SdkFileResource(ResourceSdkKind type, ExtendedPath path) {
        super(type, path);
    }

    public SdkFileResource(ResourceSdkKind type, ExtendedPath path, String langId, Set<String> relatedConfigurations) {
        super(type, path, langId, relatedConfigurations);
    }

}
