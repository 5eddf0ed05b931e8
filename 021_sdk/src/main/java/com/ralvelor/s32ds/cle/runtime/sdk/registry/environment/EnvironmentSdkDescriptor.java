/*
 * Named environment variable with a value, description and system flag, tied to an SDK id; it
 * extends ReferenceDescriptor directly, not SdkReferenceDescriptor.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.environment;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface EnvironmentSdkDescriptor extends ReferenceDescriptor {
  String getName();

  String getSdkId();

  String getValue();

  String getDescription();

  boolean isSystem();

  /**
   * Takes the document and an environment-variables element and returns an Element.
   */
  Element convertToXml(Document document, Element environmentVariablesElement);
}
