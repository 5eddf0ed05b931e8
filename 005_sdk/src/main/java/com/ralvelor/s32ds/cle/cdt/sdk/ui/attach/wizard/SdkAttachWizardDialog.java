/*
 * The parent builds the button bar as usual, then the finish button is found by its standard ID
 * and relabelled; pressing it still runs the wizard's normal finish handling.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.wizard;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * This wizard dialog customizes the parent class by enabling help and renaming
 * the 'Finish' button to 'OK'
 */
public class SdkAttachWizardDialog extends WizardDialog {

    public SdkAttachWizardDialog(Shell parentShell, IWizard newWizard) {
        super(parentShell, newWizard);
    }

    @Override
    public boolean isHelpAvailable() {
        // Returning true makes the dialog show its help control.
        return true;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Buttons exist only after the parent call, so the lookup has to follow it.
        super.createButtonsForButtonBar(parent);
        final Button finishButton = getButton(IDialogConstants.FINISH_ID);
        finishButton.setText("OK");
        // Recomputes the button's width hint to fit the new text.
        setButtonLayoutData(finishButton);
    }
}
