package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.IDebugView;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;

/**
* The generic utils class that provides generic utility methods for the MMU plugin
*
*/
public class S32DSMMUUtils {

	private S32DSMMUUtils() {
	}

	/**
	 * Get the current session id from the debugger view
	 * @param fDebugView the debugger view
	 * @return a string representing the session id if exists, "" if it does not exist
	 */
	public static String getCurrentSessionId(IDebugView fDebugView) {
		// Returns "" rather than null when there is no DSF session, so callers test for an empty
		// string.
		String sessionId = ""; //$NON-NLS-1$

		// Reads the active debug context of the view's workbench window, not a selection inside
		// the view itself.
		ISelection selection = DebugUITools.getDebugContextManager()
				.getContextService(fDebugView.getSite().getWorkbenchWindow()).getActiveContext();
		// Any other selection type, or a first element that is not IAdaptable, leaves the result
		// "".
		if (selection instanceof TreeSelection) {
			TreeSelection treeSelection = (TreeSelection) selection;
			if (treeSelection.getFirstElement() instanceof IAdaptable) {
				IAdaptable adaptable = (IAdaptable) treeSelection.getFirstElement();
				IDMContext idmContext = adaptable.getAdapter(IDMContext.class);
				// no DSF context behind the selection, so there is no session
				if (idmContext == null)
					return sessionId;
				else
					sessionId = idmContext.getSessionId();
			}
		}
		return sessionId;
	}
}
