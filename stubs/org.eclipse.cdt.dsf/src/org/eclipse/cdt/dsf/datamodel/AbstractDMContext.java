// Stand-in for CDT DSF (org.eclipse.cdt.dsf): base context; adapts to the model adapters its session registered.
package org.eclipse.cdt.dsf.datamodel;

import java.util.Arrays;

import org.eclipse.cdt.dsf.service.DsfSession;

public abstract class AbstractDMContext implements IDMContext {
	private final String fSessionId;
	private final IDMContext[] fParents;

	public AbstractDMContext(String sessionId, IDMContext[] parents) {
		fSessionId = sessionId;
		fParents = parents != null ? parents : new IDMContext[0];
	}

	@Override
	public String getSessionId() {
		return fSessionId;
	}

	@Override
	public IDMContext[] getParents() {
		return fParents;
	}

	protected boolean baseEquals(Object other) {
		if (other == null || other.getClass() != getClass()) {
			return false;
		}
		AbstractDMContext o = (AbstractDMContext) other;
		return fSessionId.equals(o.fSessionId) && Arrays.equals(fParents, o.fParents);
	}

	protected int baseHashCode() {
		return fSessionId.hashCode() * 31 + Arrays.hashCode(fParents);
	}

	/**
	 * Asks the context itself, then its session's model adapters; CDT's context also asks the
	 * platform adapter manager.
	 */
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter.isInstance(this)) {
			return adapter.cast(this);
		}
		DsfSession session = DsfSession.getSession(fSessionId);
		if (session == null) {
			return null;
		}
		Object a = session.getModelAdapter(adapter);
		return adapter.isInstance(a) ? adapter.cast(a) : null;
	}
}
