package com.ralvelor.s32ds.cdt.svd.model.watch;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads and clears the stored state of the watch model of a source (by the source UID).
 */
public interface SvdWatchModelLoader {

	SvdWatchModelState load(String uid);

	void clear(String uid);

	/**
	 * Stored state of a watch model: the paths of the watched registers and their settings by path.
	 */
	public static class SvdWatchModelState {
		private final List<String> paths = new ArrayList<>();
		private final Map<String, SvdWatchContext> contexts = new LinkedHashMap<>();

		public List<String> getPaths() {
			return paths;
		}

		public Map<String, SvdWatchContext> getContexts() {
			return contexts;
		}
	}
}
