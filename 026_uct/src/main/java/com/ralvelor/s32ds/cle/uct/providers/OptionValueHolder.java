/*
 * Keeps option values per configuration id in insertion-ordered sets, and the no-argument
 * constructor creates the DEFAULT_CONFIG entry. getValues(configId) merges the default values into
 * the matched set before returning it, so they stay there afterwards. add, clear, contains and
 * isEmpty act only on the default set.
 */
package com.ralvelor.s32ds.cle.uct.providers;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Multiple values holder keeping in memory values mapped to options.
 * Multiple configurations is supported, all initial values being stored within
 * {@link #DEFAULT_CONFIG}
 *
 */
public class OptionValueHolder {
	public static final String DEFAULT_CONFIG = "com.ralvelor.s32ds.default.config";
	private Map<String, Set<String>> values = new LinkedHashMap<String, Set<String>>();

	public OptionValueHolder(OptionValueHolder value) {
		// Reading each source set through getValues also merges the source's defaults into that
		// source set.
		for (String config : value.getConfigs()) {
			Set<String> v = new LinkedHashSet<String>();
			values.put(config, v);
			SDKManifestProvider.merge(v, value.getValues(config));
		}
	}

	public OptionValueHolder() {
		Set<String> v = new LinkedHashSet<String>();
		values.put(DEFAULT_CONFIG, v);
	}

	public Set<String> getConfigs() {
		return values.keySet();
	}

	public Set<String> getValues(String configId) {
		if (configId != null) {
			for (String key : values.keySet()) {
				// The first key in insertion order that equals configId or ends it wins, so key
				// "Debug" matches "proj.Debug"; a null id or no match returns the default set.
				if (key.equals(configId) || configId.endsWith(key)) {
					Set<String> set = values.get(key);
					set.addAll(values.get(DEFAULT_CONFIG));
					return set;
				}
			}
		}
		return values.get(DEFAULT_CONFIG);
	}

	public void add(String value) {
		getValues().add(value);
	}

	public void clear() {
		getValues().clear();
	}

	private Set<String> getValues() {
		return getValues(DEFAULT_CONFIG);
	}

	public boolean contains(String value) {
		return getValues().contains(value);
	}

	public boolean isEmpty() {
		return getValues().isEmpty();
	}

	public boolean isSingle() {
		if (values.keySet().size() <= 1) {
			return true;
		}
		return false;
	}

	public String toString() {
		return values.toString();
	}

	/**
	 * Replaces any set already stored under this id with a fresh empty one.
	 */
	public Set<String> addConfig(String configId) {
		LinkedHashSet<String> set = new LinkedHashSet<String>();
		values.put(configId, set);
		return set;
	}

}
