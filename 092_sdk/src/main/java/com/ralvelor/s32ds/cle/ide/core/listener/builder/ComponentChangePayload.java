package com.ralvelor.s32ds.cle.ide.core.listener.builder;

import java.util.Map;

/**
 * The free data of a component change.
 */
public class ComponentChangePayload {

	private final Map<String, String> values;

	public ComponentChangePayload(Map<String, String> values) {
		this.values = values;
	}

	/**
	 * @return the value, or null
	 */
	public String get(String key) {
		return values.get(key);
	}

	public Map<String, String> getValues() {
		return values;
	}
}
