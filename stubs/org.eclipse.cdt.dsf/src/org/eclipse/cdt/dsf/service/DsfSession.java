// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a debug session: an id, an executor, a service registry, model adapters
// and service events, which are delivered on the executor to every listener method annotated
// @DsfServiceEventHandler whose parameter type fits the event.
package org.eclipse.cdt.dsf.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Dictionary;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

import org.eclipse.cdt.dsf.concurrent.DsfExecutor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.osgi.framework.Filter;

/**
 * Keeps running sessions in a static map keyed by id, with each session's services, adapters and
 * event listeners; unlike DSF, services live in a list on the session instead of in the OSGi
 * service registry.
 */
public class DsfSession {

	public interface SessionStartedListener {
		void sessionStarted(DsfSession session);
	}

	public interface SessionEndedListener {
		void sessionEnded(DsfSession session);
	}

	private static final AtomicInteger fgSessionIdCounter = new AtomicInteger();
	private static final Map<String, DsfSession> fgActiveSessions = Collections.synchronizedMap(new LinkedHashMap<>());
	private static final List<SessionStartedListener> fgStartedListeners = new CopyOnWriteArrayList<>();
	private static final List<SessionEndedListener> fgEndedListeners = new CopyOnWriteArrayList<>();

	private final String fId;
	private final String fOwnerId;
	private final DsfExecutor fExecutor;
	private volatile boolean fActive = true;
	private final Map<Class<?>, Object> fAdapters = Collections.synchronizedMap(new HashMap<>());
	private final List<Registration> fServices = new CopyOnWriteArrayList<>();
	private final List<Object> fListeners = new CopyOnWriteArrayList<>();

	private record Registration(IDsfService service, String[] classes, Dictionary<String, Object> properties) {
	}

	private DsfSession(DsfExecutor executor, String ownerId) {
		fId = Integer.toString(fgSessionIdCounter.getAndIncrement());
		fOwnerId = ownerId;
		fExecutor = executor;
	}

	public static DsfSession startSession(DsfExecutor executor, String ownerId) {
		DsfSession session = new DsfSession(executor, ownerId);
		fgActiveSessions.put(session.getId(), session);
		for (SessionStartedListener l : fgStartedListeners) {
			l.sessionStarted(session);
		}
		return session;
	}

	public static void endSession(DsfSession session) {
		if (fgActiveSessions.remove(session.getId()) == null) {
			return;
		}
		session.fActive = false;
		for (SessionEndedListener l : fgEndedListeners) {
			l.sessionEnded(session);
		}
		session.fListeners.clear();
		session.fServices.clear();
	}

	public static DsfSession getSession(String sessionId) {
		return sessionId == null ? null : fgActiveSessions.get(sessionId);
	}

	public static DsfSession[] getActiveSessions() {
		synchronized (fgActiveSessions) {
			return fgActiveSessions.values().toArray(new DsfSession[0]);
		}
	}

	public static boolean isSessionActive(String sessionId) {
		return getSession(sessionId) != null;
	}

	public static void addSessionStartedListener(SessionStartedListener listener) {
		fgStartedListeners.add(listener);
	}

	public static void removeSessionStartedListener(SessionStartedListener listener) {
		fgStartedListeners.remove(listener);
	}

	public static void addSessionEndedListener(SessionEndedListener listener) {
		fgEndedListeners.add(listener);
	}

	public static void removeSessionEndedListener(SessionEndedListener listener) {
		fgEndedListeners.remove(listener);
	}

	public String getId() {
		return fId;
	}

	public String getOwnerId() {
		return fOwnerId;
	}

	public DsfExecutor getExecutor() {
		return fExecutor;
	}

	public boolean isActive() {
		return fActive;
	}

	public void registerModelAdapter(Class<?> adapterType, Object adapter) {
		fAdapters.put(adapterType, adapter);
	}

	public void unregisterModelAdapter(Class<?> adapterType) {
		fAdapters.remove(adapterType);
	}

	public Object getModelAdapter(Class<?> adapterType) {
		return fAdapters.get(adapterType);
	}

	void registerService(IDsfService service, String[] classes, Dictionary<String, Object> properties) {
		for (Registration r : fServices) {
			if (r.service() == service) {
				List<String> names = new ArrayList<>(List.of(r.classes()));
				for (String c : classes) {
					if (!names.contains(c)) {
						names.add(c);
					}
				}
				fServices.set(fServices.indexOf(r), new Registration(service, names.toArray(new String[0]), properties));
				return;
			}
		}
		fServices.add(new Registration(service, classes.clone(), properties));
	}

	void unregisterService(IDsfService service) {
		fServices.removeIf(r -> r.service() == service);
	}

	/**
	 * The filter is ignored here, unlike DSF, where the tracker's filter goes to the OSGi registry
	 * and is matched against service properties.
	 */
	Object findService(String className, String filter) {
		for (Registration r : fServices) {
			for (String c : r.classes()) {
				if (c.equals(className)) {
					return r.service();
				}
			}
		}
		return null;
	}

	/** The registered services, last registered first (the order they shut down in). */
	public List<IDsfService> getRegisteredServices() {
		List<IDsfService> result = new ArrayList<>();
		for (Registration r : fServices) {
			result.add(0, r.service());
		}
		return result;
	}

	/**
	 * The filter is ignored, so every listener gets every event; in DSF a listener added with a
	 * filter only gets events whose service properties match it.
	 */
	public void addServiceEventListener(Object listener, Filter filter) {
		fListeners.add(listener);
	}

	public void removeServiceEventListener(Object listener) {
		fListeners.remove(listener);
	}

	/**
	 * serviceProperties is unused in this stub, since no listener filter is kept to match it
	 * against.
	 */
	public void dispatchEvent(final Object event, final Dictionary<?, ?> serviceProperties) {
		try {
			fExecutor.execute(() -> deliver(event));
		} catch (RejectedExecutionException e) {
			// the session is shutting down; the event has no receivers left
		}
	}

	private void deliver(Object event) {
		for (Object listener : fListeners) {
			for (Method m : listener.getClass().getMethods()) {
				if (m.isAnnotationPresent(DsfServiceEventHandler.class) && m.getParameterCount() == 1
						&& m.getParameterTypes()[0].isInstance(event)) {
					try {
						m.setAccessible(true);
						m.invoke(listener, event);
					} catch (InvocationTargetException | IllegalAccessException e) {
						Throwable cause = e instanceof InvocationTargetException ite ? ite.getCause() : e;
						Platform.getLog(DsfSession.class).log(Status.error("Event handler " + m + " failed", cause)); //$NON-NLS-1$ //$NON-NLS-2$
					}
				}
			}
		}
	}
}
