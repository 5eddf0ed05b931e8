/*
 * Sets up a project wizard on VgtProjectWizardBase, passing "spt1_design" to the base and, in the
 * initWizard hook, filling the window and project page text from WizardMessages.
 */
package com.ralvelor.s32ds.vgt.rpt.internal.spt.v1_0.ui.wizards;

import com.ralvelor.s32ds.vgt.ide.ui.wizards.VgtProjectWizardBase;
import com.ralvelor.s32ds.vgt.ide.ui.wizards.VgtProjectWizardPage;

import org.eclipse.jface.wizard.Wizard;
import org.eclipse.jface.wizard.WizardPage;

public class Spt1ProjectWizard extends VgtProjectWizardBase {
	public Spt1ProjectWizard() {
		super("spt1_design");
	}

	@Override
	protected void initWizard(Wizard wizard, WizardPage projectPage) {
		wizard.setWindowTitle(WizardMessages.Spt1ProjectWizard_title);
		
		projectPage.setTitle(WizardMessages.Spt1ProjectWizard_projectPage_title);
		projectPage.setDescription(WizardMessages.Spt1ProjectWizard_projectPage_description);
		
		// The cast needs this check; a page of any other type gets its title and description but
		// no "$" restriction.
		if(projectPage instanceof VgtProjectWizardPage) {
			
			((VgtProjectWizardPage)projectPage).addRestrictedNameSymbol("$");
		}
	}

}
