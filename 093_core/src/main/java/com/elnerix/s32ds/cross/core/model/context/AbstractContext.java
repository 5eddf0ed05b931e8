package com.elnerix.s32ds.cross.core.model.context;

import com.elnerix.s32ds.cross.core.model.registry.ModelRegistry;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parameter values of one level of the project wizard (general, processor, project), and the
 * context values that are saved with the generated project.
 */
public abstract class AbstractContext {

	private final Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, String> contextValues = new LinkedHashMap<>();

	public void setValue(String key, String value) {
		values.put(key, value);
	}

	public Map<String, Object> getValueMap() {
		return values;
	}

	/**
	 * @return the value as text, or null when not set
	 */
	public String getStringValue(String key) {
		Object value = values.get(key);
		return value != null ? value.toString() : null;
	}

	/**
	 * @return the value as a number (decimal, or hexadecimal with 0x), 0 when not set
	 */
	public long getLongValue(String key) {
		String value = getStringValue(key);
		if (value == null || value.trim().isEmpty()) {
			return 0L;
		}
		value = value.trim();
		return value.startsWith("0x") || value.startsWith("0X") ? Long.parseLong(value.substring(2), 16) //$NON-NLS-1$ //$NON-NLS-2$
				: Long.parseLong(value);
	}

	public void setContextValue(String key, String value) {
		contextValues.put(key, value);
	}

	public Map<String, String> getContextValues() {
		return contextValues;
	}

	public ModelRegistry getRegistry() {
		return ModelRegistry.getInstance();
	}
}
