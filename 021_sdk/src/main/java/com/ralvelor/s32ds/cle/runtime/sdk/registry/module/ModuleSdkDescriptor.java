/*
 * Declares an SDK reference for a module that carries a module id, a name, a description and a
 * module SDK id, and can write itself into a DOM document.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.module;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkReferenceDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface ModuleSdkDescriptor extends SdkReferenceDescriptor {

    String getModuleId();

    String getName();

    String getDescription();

    String getModuleSdkId();

    Element convertToXml(Document xmlDocument, Element parentASTaggElement);

} // interface
