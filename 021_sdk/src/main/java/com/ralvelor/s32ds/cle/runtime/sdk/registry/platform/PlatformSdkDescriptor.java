/*
 * Declares an SDK reference that carries a platform parameter string and writes itself into a DOM
 * document; the host and target descriptors extend it.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.platform;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkReferenceDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface PlatformSdkDescriptor extends SdkReferenceDescriptor {


    String getPlatformParameter();


    Element convertToXml(Document xmlDocument, Element parentASTaggElement);

} // interface
