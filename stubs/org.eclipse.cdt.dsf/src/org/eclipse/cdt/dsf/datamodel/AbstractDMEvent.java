// Stand-in for CDT DSF (org.eclipse.cdt.dsf): base event holding its context.
package org.eclipse.cdt.dsf.datamodel;

public abstract class AbstractDMEvent<V extends IDMContext> implements IDMEvent<V> {
	private final V fContext;

	public AbstractDMEvent(V context) {
		fContext = context;
	}

	@Override
	public V getDMContext() {
		return fContext;
	}
}
