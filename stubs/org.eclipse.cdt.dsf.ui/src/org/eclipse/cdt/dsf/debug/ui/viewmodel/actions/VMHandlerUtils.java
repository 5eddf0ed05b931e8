// Stand-in for CDT DSF UI (org.eclipse.cdt.dsf.ui): finds the view-model provider of a view
// part. The stand-in debug sessions show in the platform's Debug view without DSF view
// models, so a part has a provider only if it adapts to one.
package org.eclipse.cdt.dsf.debug.ui.viewmodel.actions;

import org.eclipse.cdt.dsf.ui.viewmodel.IVMProvider;
import org.eclipse.ui.IWorkbenchPart;

public class VMHandlerUtils {
	private VMHandlerUtils() {
	}

	public static IVMProvider getVMProviderForPart(IWorkbenchPart part) {
		return part == null ? null : part.getAdapter(IVMProvider.class);
	}
}
