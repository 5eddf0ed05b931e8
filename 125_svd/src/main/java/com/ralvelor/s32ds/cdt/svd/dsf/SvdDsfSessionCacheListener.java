package com.ralvelor.s32ds.cdt.svd.dsf;

import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * Hears of changes of the register values cached for a DSF session.
 */
@FunctionalInterface
public interface SvdDsfSessionCacheListener {

	enum CacheEventType {
		/** Values were read or written. */
		CACHE_CHANGED
	}

	class CacheEvent {
		public final DsfSession session;
		public final CacheEventType type;

		public CacheEvent(DsfSession session, CacheEventType type) {
			this.session = session;
			this.type = type;
		}
	}

	void cacheChanged(CacheEvent event);
}
