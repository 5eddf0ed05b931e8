// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.common.utils.lang;

import java.util.ArrayList;
import java.util.List;

public final class CollectionsUtils {
	private CollectionsUtils() {
	}

	/** A new, modifiable empty list. */
	public static <T> List<T> emptyList() {
		return new ArrayList<>();
	}
}
