// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.provider.configuration;

import java.util.HashMap;
import java.util.Map;

public final class SharedConfigurationFactory {
	private static final ISharedConfiguration SINGLETON = new ISharedConfiguration() {
		private final CommonConfiguration common = new CommonConfiguration();
		private final Map<String, String> preferences = new HashMap<>();

		@Override
		public CommonConfiguration getCommonConfig() {
			return common;
		}

		@Override
		public boolean isEmpty() {
			return common.getMcu() == null;
		}

		@Override
		public Map<String, String> getPreferences() {
			return preferences;
		}
	};

	private SharedConfigurationFactory() {
	}

	public static ISharedConfiguration getSharedConfigurationSingleton() {
		return SINGLETON;
	}
}
