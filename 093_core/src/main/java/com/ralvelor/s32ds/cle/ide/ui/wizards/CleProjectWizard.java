package com.ralvelor.s32ds.cle.ide.ui.wizards;

/**
 * The new-project wizards of the IDE: the category they are listed under.
 */
public class CleProjectWizard {

	/** Category of the project wizards in the New wizard dialog. */
	public static final String CLE_WIZARD_CATEGORY = "com.ralvelor.s32ds.cle.ide.ui.wizards.category"; //$NON-NLS-1$

	private CleProjectWizard() {
	}
}
