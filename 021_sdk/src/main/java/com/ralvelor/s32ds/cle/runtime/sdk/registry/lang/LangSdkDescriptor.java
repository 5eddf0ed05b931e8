/*
 * Declares an SDK reference bound to a language id and a LangSdkKind, which can write itself into
 * a DOM document.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.lang;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkReferenceDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface LangSdkDescriptor extends SdkReferenceDescriptor {

    String getLangId();

    LangSdkKind getKind();

    Element convertToXml(Document xmlDocument, Element parentASTaggElement);

} // interface
