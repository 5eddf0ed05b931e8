/*
 * Holds localized wizard strings: the static block has NLS fill each public static String field
 * from the wizard_messages bundle, matching keys to field names.
 */
package com.ralvelor.s32ds.vgt.rpt.internal.spt.v1_0.ui.wizards;

import org.eclipse.osgi.util.NLS;

public class WizardMessages extends NLS {
	
	private static final String BUNDLE_NAME = "com.ralvelor.s32ds.vgt.rpt.internal.spt.v1_0.ui.wizards.wizard_messages"; //$NON-NLS-1$
	
	/**
	 * The private constructor stops instances, since the class only holds static fields.
	 */
	private WizardMessages() {}
	
	public static String Spt1ProjectWizard_title;
	public static String Spt1ProjectWizard_projectPage_description;
	public static String Spt1ProjectWizard_projectPage_title;
	public static String Spt1ProjectWizard_modelPage_title;
	public static String Spt1ProjectWizard_modelPage_description;
	
	static {
		NLS.initializeMessages(BUNDLE_NAME, WizardMessages.class);
	}
}
