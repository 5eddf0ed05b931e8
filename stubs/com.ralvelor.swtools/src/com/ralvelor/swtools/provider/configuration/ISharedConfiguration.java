// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.provider.configuration;

import java.util.Map;

/** The configuration shared by the tools. */
public interface ISharedConfiguration {
	CommonConfiguration getCommonConfig();

	/** True while no MCU has been configured. */
	boolean isEmpty();

	Map<String, String> getPreferences();
}
