/*
 * Static registry that forwards each launch sequence step to every registered listener, in
 * registration order.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import java.util.ArrayList;
import java.util.List;

public class LaunchSequenceObserver {
	private static final List<ILaunchSequenceListener> listeners = new ArrayList<>();

	private LaunchSequenceObserver() {
	}

	public static void addListener(ILaunchSequenceListener listener) {
		listeners.add(listener);
	}

	public static boolean removeListener(ILaunchSequenceListener listener) {
		return listeners.remove(listener);
	}

	/**
	 * A listener added twice is called twice, and removeListener drops only its first occurrence.
	 */
	public static void notifyListeners(ILaunchSequenceListener.LaunchSequenceStep event) {
		for (ILaunchSequenceListener listener : listeners) {
			listener.accept(event);
		}
	}
}
