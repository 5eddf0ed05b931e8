// Stand-in for CDT DSF (org.eclipse.cdt.dsf): creates the services of a debug session.
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.service.DsfSession;

public interface IDsfDebugServicesFactory {
	<V> V createService(Class<V> clazz, DsfSession session, Object... optionalArguments);
}
