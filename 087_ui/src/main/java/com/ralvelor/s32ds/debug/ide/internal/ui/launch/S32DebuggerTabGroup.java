/*
 * Supplies the tabs of S32 Debugger launch configurations: the dialog calls createTabs, which
 * installs the main, SVD, environment and common tabs.
 */
package com.ralvelor.s32ds.debug.ide.internal.ui.launch;

import org.eclipse.debug.ui.AbstractLaunchConfigurationTabGroup;
import org.eclipse.debug.ui.CommonTab;
import org.eclipse.debug.ui.EnvironmentTab;
import org.eclipse.debug.ui.ILaunchConfigurationDialog;
import org.eclipse.debug.ui.ILaunchConfigurationTab;

/**
 * Tabs of S32 Debugger launch configurations in the Debug Configurations dialog.
 */
public class S32DebuggerTabGroup extends AbstractLaunchConfigurationTabGroup {

	/**
	 * The mode is not read, so every launch mode gets the same tabs.
	 */
	@Override
	public void createTabs(ILaunchConfigurationDialog dialog, String mode) {
		// The tabs appear in the dialog in the order of this array.
		setTabs(new ILaunchConfigurationTab[] { new S32DebuggerMainTab(), new S32DebuggerSvdTab(), new EnvironmentTab(), new CommonTab() });
	}
}
