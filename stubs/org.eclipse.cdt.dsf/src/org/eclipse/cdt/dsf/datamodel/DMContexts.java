// Stand-in for CDT DSF (org.eclipse.cdt.dsf): helpers searching a context's ancestors.
package org.eclipse.cdt.dsf.datamodel;

import java.util.ArrayDeque;
import java.util.Deque;

public class DMContexts {
	private DMContexts() {
	}

	/** Returns the context itself or its nearest ancestor of the type, or null. */
	public static <V extends IDMContext> V getAncestorOfType(IDMContext ctx, Class<V> ancestorType) {
		if (ctx == null) {
			return null;
		}
		Deque<IDMContext> queue = new ArrayDeque<>();
		queue.add(ctx);
		while (!queue.isEmpty()) {
			IDMContext c = queue.poll();
			if (ancestorType.isInstance(c)) {
				return ancestorType.cast(c);
			}
			for (IDMContext p : c.getParents()) {
				queue.add(p);
			}
		}
		return null;
	}

	public static boolean isAncestorOf(IDMContext dmc, IDMContext potentialAncestor) {
		if (dmc == null) {
			return false;
		}
		if (dmc.equals(potentialAncestor)) {
			return true;
		}
		for (IDMContext p : dmc.getParents()) {
			if (isAncestorOf(p, potentialAncestor)) {
				return true;
			}
		}
		return false;
	}
}
