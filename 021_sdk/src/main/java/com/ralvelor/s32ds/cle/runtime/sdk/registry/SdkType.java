/*
 * Kinds of SDK, each with a readable label returned by getName.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry;

public enum SdkType {
  CONTRIBUTED("Contributed SDK"), EXTERNAL("External SDK"), INTERNAL("Internal SDK"), IMPORTED(
      "Imported SDK"), PROJECT_LOCAL("Project Local SDK"), WORKSPACE("Workspace SDK"), UNKNOWN("Unknown SDK"), GIT(
          "GIT SDK");

  /**
   * The display label, set only by the constructor.
   */
  private String name;

  private SdkType(String name)
  {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
