/*
 * Launch shortcut whose two launch entry points, for a selection and for an editor, do nothing
 * with what they receive.
 */
package com.elnerix.s32ds.e200.flash.ui;

import org.eclipse.debug.ui.ILaunchShortcut;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorPart;

/**
 * Flash launch shortcut
 *
 */
public class FlashLaunchShortcut implements ILaunchShortcut {
	public FlashLaunchShortcut() {
	}

	@Override
	public void launch(ISelection selection, String mode) {
	}

	@Override
	public void launch(IEditorPart editor, String mode) {
	}

}
