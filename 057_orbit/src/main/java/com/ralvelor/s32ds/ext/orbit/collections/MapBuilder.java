package com.ralvelor.s32ds.ext.orbit.collections;

import java.util.HashMap;
import java.util.Map;

/**
 * Fills a map entry by entry in one expression, e.g. for constant tables.
 *
 * @param <K> the key type
 * @param <V> the value type
 */
public class MapBuilder<K, V> {

	private final Map<K, V> map = new HashMap<>();

	/**
	 * Adds one entry; a later entry with the same key replaces the earlier one.
	 */
	public MapBuilder<K, V> put(K key, V value) {
		map.put(key, value);
		return this;
	}

	/**
	 * Returns the filled map.
	 */
	public Map<K, V> build() {
		return map;
	}
}
