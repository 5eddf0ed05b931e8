/*
 * Holds one value per key, built on demand by the given function and evicted when the launch
 * manager reports the key's launch as terminated or removed. The constructor subscribes the
 * instance to launch events only when the debug plugin is running; otherwise entries stay until
 * remove is called.
 */
package com.ralvelor.s32ds.cdt.svd.parser.cache;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchesListener2;

/**
 * Values computed once per launch (or other key) and dropped when the launch terminates or is
 * removed.
 */
public class SvdLaunchCache<K, V> implements ILaunchesListener2 {
	private final Map<K, V> cache = new ConcurrentHashMap<>();
	private final Function<K, V> function;

	public SvdLaunchCache(Function<K, V> function) {
		this.function = function;
		DebugPlugin debugPlugin = DebugPlugin.getDefault();
		if (debugPlugin != null) {
			debugPlugin.getLaunchManager().addLaunchListener(this);
		}
	}

	public V computeIfAbsent(K key) {
		V value = cache.get(key);
		if (value == null) {
			value = function.apply(key);
			// Two threads that miss the same key may both run the function, but putIfAbsent keeps
			// the first result and each caller returns that one. The function must not return
			// null, which ConcurrentHashMap rejects.
			V present = cache.putIfAbsent(key, value);
			if (present != null) {
				value = present;
			}
		}
		return value;
	}

	public V remove(K key) {
		return cache.remove(key);
	}

	private void removeAll(ILaunch[] launches) {
		Arrays.stream(launches).forEach(cache::remove);
	}

	@Override
	public void launchesRemoved(ILaunch[] launches) {
		removeAll(launches);
	}

	@Override
	public void launchesAdded(ILaunch[] launches) {
	}

	@Override
	public void launchesChanged(ILaunch[] launches) {
	}

	@Override
	public void launchesTerminated(ILaunch[] launches) {
		removeAll(launches);
	}
}
