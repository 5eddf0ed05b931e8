/*
 * Command handler that opens the flash launch configuration dialog.
 */
package com.elnerix.s32ds.e200.flash.ui;

import org.eclipse.core.commands.AbstractHandler;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;

/**
 * Open flash configurations handler
 *
 */
public class OpenFlashConfigurationsHandler extends AbstractHandler {
	
	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		// Constructing the action already runs it, so the dialog shows without a separate call to
		// run here.
		new OpenFlashConfigurations();
		return null;
	}
}
