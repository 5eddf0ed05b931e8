package com.ralvelor.s32ds.ext.ide.ui.dialogs;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.internal.ui.Messages;

import org.eclipse.swt.widgets.Shell;

/**
 * Implementation of rename dialog. It is similar to {@link CopyPasteDialog}
 *
 */
public class RenameDialog extends AbstractRefactoringDialog {

	public RenameDialog(Shell sh, ProjectSet projects) {
		super(sh, projects);
	}

	@Override
	public String getTitle() {
		// Only the title differs from CopyPasteDialog. Validation and result handling come from
		// the base dialog.
		return Messages.renameDialogTitle;
	}

}
