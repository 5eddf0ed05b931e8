/*
 * Describes a build command tied to one SDK, with a description and a flag for pre-build steps,
 * and converts to a DOM element.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkReferenceDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface BuildStepSdkDescriptor extends SdkReferenceDescriptor {
  String getCommand();

  String getDescription();

  boolean isPreBuildStep();

  /**
   * Takes the document and a build-steps element and returns an Element.
   */
  Element convertToXml(Document document, Element buildStepsElement);
}
