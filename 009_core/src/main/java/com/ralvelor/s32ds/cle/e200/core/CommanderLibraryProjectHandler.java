/*
 * Configures the inherited commander wizard handler with the CLE wizard category and a fixed
 * library wizard id; only a constructor is added.
 */
package com.ralvelor.s32ds.cle.e200.core;

import com.elnerix.s32ds.cdt.core.commanderview.CommanderWizardHandler;
import com.ralvelor.s32ds.cle.ide.ui.wizards.CleProjectWizard;

/**
  * Handler for cle commander library project creation
  */
public class CommanderLibraryProjectHandler extends CommanderWizardHandler {

    private final static String WIZARD_ID = "com.elnerix.s32ds.cross.wizard.S32DSMultiCoreARMLibraryWizard";

    public CommanderLibraryProjectHandler() {
            // Passes the same category constant as the application handler, so only the wizard id
            // differs between them.
            super(CleProjectWizard.CLE_WIZARD_CATEGORY, WIZARD_ID);
    }
}
