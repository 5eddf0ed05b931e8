package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.view.S32DSMMUViewControl;

import java.net.MalformedURLException;
import java.net.URL;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.resource.ImageDescriptor;

/**
* The action class that will provide the user the ability to suspend the view.
*
* It extends the {@link Action} class, and it redefines only the #run method
*
*/
public class S32DSMMUPauseViewAction extends Action {
	public static final String ID = S32DSMMUActivator.BUNDLE_ID + ".S32DSMMUPauseViewAction.id"; //$NON-NLS-1$
	private S32DSMMUViewControl fView;

	public S32DSMMUPauseViewAction(S32DSMMUViewControl fView) {
		// AS_CHECK_BOX makes the action keep a checked state that flips on every click. run() uses
		// that state to choose suspend or resume.
		super(S32DSMMUMessages.S32DSMMUPauseViewAction_Action_title, IAction.AS_CHECK_BOX);
		this.fView = fView;
		try {
			setImageDescriptor(ImageDescriptor.createFromURL(new URL(S32DSMMUActivator.S32DSMMU_PAUSE_VIEW_IMAGE_LOCATION)));
		} catch (MalformedURLException e) {
			// A bad image URL only loses the icon; the action still works.
			S32DSMMUActivator.getInstance().logWarning(e.getMessage(), e);
		}
	}

	@Override
	public void run() {
		// Checked means suspend and unchecked means resume, so each click alternates the two calls
		// on the view.
		if(this.isChecked()) {
			this.fView.suspendView();
		}
		else {
			this.fView.resumeView();
		}
	}
}
