// Stand-in for CDT DSF (org.eclipse.cdt.dsf): base factory; subclasses answer the service types they know.
package org.eclipse.cdt.dsf.debug.service;

import org.eclipse.cdt.dsf.service.DsfSession;

public abstract class AbstractDsfDebugServicesFactory implements IDsfDebugServicesFactory {
	@Override
	public <V> V createService(Class<V> clazz, DsfSession session, Object... optionalArguments) {
		return null;
	}
}
