// Stand-in for CDT DSF (org.eclipse.cdt.dsf): an event about a data-model context.
package org.eclipse.cdt.dsf.datamodel;

public interface IDMEvent<V extends IDMContext> {
	V getDMContext();
}
