package com.ralvelor.s32ds.cle.runtime.storage.sensitive.info;

import java.util.Map;

/**
 * Keeps protected (encrypted) settings per owner name, e.g. per launch configuration name.
 */
public interface StorageDispatcher {

	/**
	 * @return the settings stored for the name, or null when there are none
	 */
	Map<String, String> getProtectedSettings(String name);

	/**
	 * Stores the settings for the name, adding to or replacing earlier values of the same keys.
	 */
	void storeProtectedSettings(String name, Map<String, String> settings);
}
