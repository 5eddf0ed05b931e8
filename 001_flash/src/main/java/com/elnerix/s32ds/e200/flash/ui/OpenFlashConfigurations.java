package com.elnerix.s32ds.e200.flash.ui;

import org.eclipse.debug.ui.actions.OpenLaunchDialogAction;

/**
 * Open flash configurations
 *
 */
public class OpenFlashConfigurations extends OpenLaunchDialogAction {
	
	/**
	 * The same group id is also given literally in FlashHandlerContextMenu.
	 */
	public static final String ID_FLASH_LAUNCH_GROUP = "com.elnerix.s32ds.e200.launchGroup.flash";

	public OpenFlashConfigurations () {
		super (ID_FLASH_LAUNCH_GROUP);
		// open the dialog right away on construction
		super.run();
	}
}
