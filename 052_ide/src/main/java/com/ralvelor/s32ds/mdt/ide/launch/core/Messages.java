/*
 * Localized texts filled by NLS at class load from the bundle's messages file, one key per field
 * name; MdtLaunchDelegate uses the refresh task name and container error text.
 */
package com.ralvelor.s32ds.mdt.ide.launch.core;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
  private static final String BUNDLE_NAME = MdtIdeLaunchCore.BUNDLE_SYMBOLIC_NAME + ".messages"; //$NON-NLS-1$
  
  public static String invalidLaunchConfiguration;
  public static String noModelingProjectFound;
  public static String error_reading_a_container_of_a_launch_configuration;
  public static String refreshing_project;
  
  static {
    // initialize resource bundle
    NLS.initializeMessages(BUNDLE_NAME, Messages.class);
  }
  
  private Messages() {}
}
