/*
 * Configures the inherited commander wizard handler with the shared CLE wizard category and a
 * fixed application wizard id; the class adds nothing beyond these constructor arguments.
 */
package com.ralvelor.s32ds.cle.e200.core;

import com.elnerix.s32ds.cdt.core.commanderview.CommanderWizardHandler;
import com.ralvelor.s32ds.cle.ide.ui.wizards.CleProjectWizard;

/**
  * Handler for cle commander application project creation
  *
  */
public class CommanderApplicationProjectHandler extends CommanderWizardHandler {

    /**
     * This id is the only value that sets this handler apart from the library handler.
     */
    private final static String WIZARD_ID = "com.elnerix.s32ds.cross.wizard.S32DSMultiCoreARMApplicationWizard";

    public CommanderApplicationProjectHandler() {
            super(CleProjectWizard.CLE_WIZARD_CATEGORY, WIZARD_ID);
    }
    
}
