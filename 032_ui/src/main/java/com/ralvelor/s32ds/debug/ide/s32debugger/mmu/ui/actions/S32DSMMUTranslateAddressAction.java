/*
 * Action that opens the address translation dialog for the given debug view, always starting at
 * the current running exception level. Its icon is loaded from a platform URL. If the URL is
 * malformed, the action only logs a warning and stays without an image.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.ExceptionLevelType;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.debug.ui.IDebugView;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.widgets.Display;

/**
* The action class that will open the translation address dialog
*
*/
public class S32DSMMUTranslateAddressAction extends Action {
	public static final String ID = S32DSMMUActivator.BUNDLE_ID + ".S32DSMMUTranslateAddressAction.id"; //$NON-NLS-1$
	private IDebugView fView;

	public S32DSMMUTranslateAddressAction(IDebugView fView) {
		super(S32DSMMUMessages.S32DSMMUTranslateAddressAction_Action_title);
		this.fView = fView;
		try {
			this.setImageDescriptor(ImageDescriptor.createFromURL(new URL(S32DSMMUActivator.S32DSMMU_TRANSLATE_ADDRESS_VIEW_IMAGE_LOCATION)));
		} catch (MalformedURLException e) {
			S32DSMMUActivator.getInstance().logWarning(e.getMessage(), e);
		}
	}
	
	@Override
	public void run() {
		// The starting level is fixed here, not taken from the select action's stored choice; the
		// dialog also gets the debug view.
		S32DSMMUTranslateAddressDialog dialog = new S32DSMMUTranslateAddressDialog(Display.getDefault().getActiveShell(), ExceptionLevelType.CURRENT_RUNNING_EXEPTION_LEVEL, fView);
		// The return code is ignored because nothing is read back from the dialog afterwards.
		dialog.open();
	}
	
}
