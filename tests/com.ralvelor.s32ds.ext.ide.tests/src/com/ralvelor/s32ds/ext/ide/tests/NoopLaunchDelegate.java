/*
 * Records each launch as a configuration-name and mode string in a shared list and starts nothing,
 * so tests can check afterwards which configurations ran and in which mode.
 */
package com.ralvelor.s32ds.ext.ide.tests;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.model.ILaunchConfigurationDelegate;

/** Launch delegate of the test launch types: it only records what was launched. */
public class NoopLaunchDelegate implements ILaunchConfigurationDelegate {
	/**
	 * This list is static, so every delegate instance adds to the same one. The copy-on-write list
	 * lets a launch thread add entries while a test thread reads them.
	 */
	static final List<String> LAUNCHED = new CopyOnWriteArrayList<>();

	@Override
	public void launch(ILaunchConfiguration configuration, String mode, ILaunch launch, IProgressMonitor monitor) {
		// A configuration named Led_M7 Debug run in debug mode adds Led_M7 Debug:debug.
		LAUNCHED.add(configuration.getName() + ':' + mode);
	}
}
