// Stand-in for CDT DSF UI (org.eclipse.cdt.dsf.ui): a view-model provider that caches and can
// be refreshed.
package org.eclipse.cdt.dsf.ui.viewmodel.update;

import org.eclipse.cdt.dsf.ui.viewmodel.IVMProvider;

public interface ICachingVMProvider extends IVMProvider {
	void refresh();
}
