/*
 * Toolbar action that lets the user choose which exception level the view uses, and remembers that
 * choice between runs. Running it opens S32DSMMUSelectElDialog preset to the stored level. Only
 * when the dialog returns OK does the action store the new level and refresh the debug view's
 * viewer.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.ExceptionLevelType;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;

import org.eclipse.debug.ui.IDebugView;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

public class S32DSMMUSelectElAction extends Action {
	public static final String ID = S32DSMMUActivator.BUNDLE_ID + ".S32DSMMUSelectElAction.id"; //$NON-NLS-1$
	private IDebugView fDebugView;

	/**
	 * Starts at the current running level until the user picks another one; getEl hands it out.
	 */
	private ExceptionLevelType el = ExceptionLevelType.CURRENT_RUNNING_EXEPTION_LEVEL;

	public S32DSMMUSelectElAction(IDebugView fDebugView) {
		this.fDebugView = fDebugView;
		setToolTipText(S32DSMMUMessages.S32DSMMUSelectElAction_Action_title);
		setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_OBJS_WARN_TSK));
	}

	@Override
	public void run() {
		S32DSMMUSelectElDialog dialog = new S32DSMMUSelectElDialog(Display.getCurrent().getActiveShell() , el);
		// On cancel the stored level and the viewer stay unchanged.
		if(dialog.open() == Window.OK) {
			el = dialog.getSelectedEl();
			fDebugView.getViewer().refresh();
		}
	}
	
	public ExceptionLevelType getEl() {
		return el;
	}
}
