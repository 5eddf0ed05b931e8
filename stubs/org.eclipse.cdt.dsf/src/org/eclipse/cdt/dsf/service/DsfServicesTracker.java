// Stand-in for CDT DSF (org.eclipse.cdt.dsf): finds the services of one session by the class name they registered under.
package org.eclipse.cdt.dsf.service;

import org.osgi.framework.BundleContext;

public class DsfServicesTracker {
	private final String fSessionId;
	private boolean fDisposed;

	public DsfServicesTracker(BundleContext bundleContext, String sessionId) {
		fSessionId = sessionId;
	}

	public String getSessionId() {
		return fSessionId;
	}

	public <V> V getService(Class<V> serviceClass) {
		return getService(serviceClass, null);
	}

	public <V> V getService(Class<V> serviceClass, String filter) {
		if (fDisposed) {
			return null;
		}
		DsfSession session = DsfSession.getSession(fSessionId);
		if (session == null) {
			return null;
		}
		Object service = session.findService(serviceClass.getName(), filter);
		return serviceClass.isInstance(service) ? serviceClass.cast(service) : null;
	}

	public void dispose() {
		fDisposed = true;
	}
}
