// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a service living in one DSF session.
package org.eclipse.cdt.dsf.service;

import java.util.Dictionary;

import org.eclipse.cdt.dsf.concurrent.DsfExecutor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;

public interface IDsfService {
	String PROP_SESSION_ID = "org.eclipse.cdt.dsf.service.IService.session_id"; //$NON-NLS-1$

	DsfExecutor getExecutor();

	DsfSession getSession();

	Dictionary<String, ?> getProperties();

	boolean isRegistered();

	void initialize(RequestMonitor rm);

	void shutdown(RequestMonitor rm);
}
