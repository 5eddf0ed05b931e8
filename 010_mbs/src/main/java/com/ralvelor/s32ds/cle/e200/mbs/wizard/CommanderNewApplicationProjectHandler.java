/*
 * Wizard command handler that passes a fixed category id and wizard id to CommanderWizardHandler,
 * adding no behaviour of its own.
 */
package com.ralvelor.s32ds.cle.e200.mbs.wizard;

import com.elnerix.s32ds.cdt.core.commanderview.CommanderWizardHandler;

public class CommanderNewApplicationProjectHandler extends CommanderWizardHandler
{
    public CommanderNewApplicationProjectHandler()
    {
        super(
            "com.elnerix.s32ds.wizard.category", 
            "com.elnerix.s32ds.cross.wizard.S32DSE200Wizard");
    }
}
