// Stand-in for CDT DSF (org.eclipse.cdt.dsf): a data-model context: a node in a session's context tree.
package org.eclipse.cdt.dsf.datamodel;

import org.eclipse.core.runtime.IAdaptable;

public interface IDMContext extends IAdaptable {
	String getSessionId();

	IDMContext[] getParents();
}
