/*
 * Describes one SDK: its version, paths, tags, language and platform strings, its SdkType, and how
 * it converts to a DOM XML element.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

import java.util.Set;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public interface SdkDescriptor extends EntityDescriptor {
  String getVersion();

  String getBasePath();

  String getExternalId();

  String getTargetFolderName();

  String getTargetProjectTemplate();

  /**
   * @return SDK descriptor file path.
   */
  String getDescriptorPath();

  boolean isLoadedByUser();

  Set<String> getTags();

  String getLangs();

  String getPlatformTarget();

  String getPlatformHost();

  SdkType getType();

  /**
   * Takes the target DOM document and a package element and returns an Element for this SDK.
   */
  Element convertToXml(Document document, Element packageElement);
}
