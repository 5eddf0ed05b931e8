/*
 * Builds the tabs of a flash launch configuration: the flash Main tab followed by the platform's
 * common tab, the same pair for every launch mode.
 */
package com.elnerix.s32ds.e200.flash.ui;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * Tabs of flash launch configurations
 *
 */
public class FlashTabGroup extends AbstractLaunchConfigurationTabGroup {

	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		setTabs(new ILaunchConfigurationTab[] { new FlashMainTab(), new CommonTab() });
	}
}
