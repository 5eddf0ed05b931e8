/*
 * Registry for build-step descriptors: look them up by SDK id or by command, list them all, add,
 * and remove by instance or by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep;

import java.util.List;

public interface BuildStepSdkRegistry {
  List<BuildStepSdkDescriptor> getBuildStepSdkDescriptorsBySdkId(String sdkId);

  void addBuildStepSdkDescriptor(BuildStepSdkDescriptor descriptor);

  void removeBuildStepSdkDescriptor(BuildStepSdkDescriptor descriptor);

  void removeBuildStepSdkDescriptorsBySdkId(String sdkId);

  List<BuildStepSdkDescriptor> getBuildStepSdkDescriptors();

  /**
   * Looks up by the command string, not by any id.
   */
  List<BuildStepSdkDescriptor> getBuildStepSdkDescriptorsByCommand(String command);
}
