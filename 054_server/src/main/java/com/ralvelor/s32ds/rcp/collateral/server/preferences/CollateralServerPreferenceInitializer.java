/*
 * Writes the default, minimum and maximum port values into the default scope of the plugin's
 * preference node, so reads fall back to them when no other scope sets a value.
 */
package com.ralvelor.s32ds.rcp.collateral.server.preferences;

import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;
import org.eclipse.core.runtime.preferences.DefaultScope;
import org.osgi.service.prefs.Preferences;

/**
 * Initializes preference values.
 */

public class CollateralServerPreferenceInitializer extends AbstractPreferenceInitializer {
  /*
   * (non-Javadoc)
   * 
   * @see
   * org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer#initializeDefaultPreferences
   * ()
   */
  @Override
  public void initializeDefaultPreferences() {
    // Default-scope values are kept in memory and not saved, so they are set again on each start.
    Preferences node = DefaultScope.INSTANCE.getNode("com.ralvelor.s32ds.rcp.collateral.server");
    node.putInt(CollateralServerPreferenceConstants.PREF_CS_PORT_DEF, CollateralServerPreferenceConstants.PREF_CS_PORT_DEF_DEF);
    node.putInt(CollateralServerPreferenceConstants.PREF_CS_PORT_MIN, CollateralServerPreferenceConstants.PREF_CS_PORT_MIN_DEF);
    node.putInt(CollateralServerPreferenceConstants.PREF_CS_PORT_MAX, CollateralServerPreferenceConstants.PREF_CS_PORT_MAX_DEF);
  }

}
