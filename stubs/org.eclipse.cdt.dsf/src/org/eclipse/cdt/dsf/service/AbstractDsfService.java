// Stand-in for CDT DSF (org.eclipse.cdt.dsf): base service. register() puts the service into its session's registry under
// the given class names, where DsfServicesTracker finds it.
package org.eclipse.cdt.dsf.service;

import java.util.Dictionary;
import java.util.Hashtable;

import org.eclipse.cdt.dsf.concurrent.DsfExecutor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.osgi.framework.BundleContext;

/**
 * Keeps a service's session, tracker and registration properties; unlike DSF, register() records
 * the service in the session's own list, not in the OSGi service registry, so getBundleContext()
 * only feeds the tracker, which ignores it.
 */
public abstract class AbstractDsfService implements IDsfService {
	private final DsfSession fSession;
	private DsfServicesTracker fTracker;
	private Dictionary<String, Object> fProperties = new Hashtable<>();
	private boolean fRegistered;

	public AbstractDsfService(DsfSession session) {
		fSession = session;
	}

	protected abstract BundleContext getBundleContext();

	@Override
	public DsfExecutor getExecutor() {
		return fSession.getExecutor();
	}

	@Override
	public DsfSession getSession() {
		return fSession;
	}

	@Override
	public Dictionary<String, ?> getProperties() {
		return fProperties;
	}

	@Override
	public boolean isRegistered() {
		return fRegistered;
	}

	protected DsfServicesTracker getServicesTracker() {
		return fTracker;
	}

	@Override
	public void initialize(RequestMonitor rm) {
		fTracker = new DsfServicesTracker(getBundleContext(), fSession.getId());
		rm.done();
	}

	@Override
	public void shutdown(RequestMonitor rm) {
		if (fRegistered) {
			unregister();
		}
		if (fTracker != null) {
			fTracker.dispose();
		}
		rm.done();
	}

	@SuppressWarnings("unchecked")
	protected void register(String[] classes, Dictionary<String, ?> properties) {
		if (properties != null) {
			for (java.util.Enumeration<String> keys = properties.keys(); keys.hasMoreElements();) {
				String key = keys.nextElement();
				fProperties.put(key, properties.get(key));
			}
		}
		fProperties.put(PROP_SESSION_ID, fSession.getId());
		// like DSF, a service is also found under its own class name
		String[] names = java.util.Arrays.copyOf(classes, classes.length + 1);
		names[classes.length] = getClass().getName();
		fSession.registerService(this, names, (Dictionary<String, Object>) (Dictionary<?, ?>) fProperties);
		fRegistered = true;
	}

	protected void unregister() {
		fSession.unregisterService(this);
		fRegistered = false;
	}
}
