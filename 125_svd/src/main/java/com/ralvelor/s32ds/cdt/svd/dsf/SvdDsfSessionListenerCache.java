package com.ralvelor.s32ds.cdt.svd.dsf;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.RejectedExecutionException;

import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.service.DsfServiceEventHandler;
import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * Listens to the DSF sessions it is given, once per session, and refreshes the cached register
 * values of a session when its target suspends.
 */
public class SvdDsfSessionListenerCache {
	private final Map<String, SuspendListener> listeners = new ConcurrentHashMap<>();

	/** The service event listener of one session. */
	public static class SuspendListener {
		private final DsfSession session;

		SuspendListener(DsfSession session) {
			this.session = session;
		}

		@DsfServiceEventHandler
		public void eventDispatched(IRunControl.ISuspendedDMEvent event) {
			SvdDsfSessionCacheManager.getInstance().updateValues(session);
		}
	}

	public void addListener(DsfSession session) {
		if (session == null || !session.isActive()) {
			return;
		}
		listeners.computeIfAbsent(session.getId(), id -> {
			SuspendListener listener = new SuspendListener(session);
			execute(session, () -> session.addServiceEventListener(listener, null));
			return listener;
		});
	}

	public void dispose() {
		listeners.forEach((id, listener) -> execute(listener.session,
				() -> listener.session.removeServiceEventListener(listener)));
		listeners.clear();
	}

	private static void execute(DsfSession session, Runnable runnable) {
		try {
			session.getExecutor().execute(runnable);
		} catch (RejectedExecutionException e) {
			// the session has ended
		}
	}
}
