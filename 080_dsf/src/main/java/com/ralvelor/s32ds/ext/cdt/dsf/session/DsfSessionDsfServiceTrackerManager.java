/*
 * Hands out one DsfServicesTracker per live DSF session and disposes it when the session ends. The
 * lazily built singleton registers itself as the session-ended listener. Trackers are keyed by
 * session id in a concurrent map shared by computeIfAbsent and sessionEnded.
 */
package com.ralvelor.s32ds.ext.cdt.dsf.session;

import com.ralvelor.s32ds.ext.cdt.dsf.DsfSessionInactiveException;
import com.ralvelor.s32ds.ext.cdt.internal.dsf.CdtDsfActivator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;

/**
 * Keeps one services tracker per active DSF session; a tracker is disposed when its session ends.
 */
public class DsfSessionDsfServiceTrackerManager implements DsfSession.SessionEndedListener {

	private static DsfSessionDsfServiceTrackerManager instance;

	private final Map<String, DsfServicesTracker> trackers = new ConcurrentHashMap<>();

	private DsfSessionDsfServiceTrackerManager() {
		DsfSession.addSessionEndedListener(this);
	}

	public static synchronized DsfSessionDsfServiceTrackerManager getInstance() {
		if (instance == null) {
			instance = new DsfSessionDsfServiceTrackerManager();
		}
		return instance;
	}

	/**
	 * @return the tracker of the session, created on first use
	 * @throws DsfSessionInactiveException
	 *             if the session has ended
	 */
	public DsfServicesTracker computeIfAbsent(DsfSession session) throws DsfSessionInactiveException {
		if (session == null || !session.isActive()) {
			// A null session yields the message with "null" as its id.
			throw new DsfSessionInactiveException(session == null ? null : session.getId());
		}
		DsfServicesTracker tracker = trackers.computeIfAbsent(session.getId(), id -> new DsfServicesTracker(
				CdtDsfActivator.getInstance() != null ? CdtDsfActivator.getInstance().getBundleContext() : null, id));
		// Re-checked after inserting, because the session may have ended in between and its end
		// listener may already have run, leaving this tracker behind. The two-argument remove
		// drops the tracker only while it is still the mapped one, so a tracker already removed by
		// sessionEnded is not disposed twice.
		if (!session.isActive()) {
			if (trackers.remove(session.getId(), tracker)) {
				tracker.dispose();
			}
			throw new DsfSessionInactiveException(session.getId());
		}
		return tracker;
	}

	@Override
	public void sessionEnded(DsfSession session) {
		DsfServicesTracker tracker = trackers.remove(session.getId());
		if (tracker != null) {
			tracker.dispose();
		}
	}
}
