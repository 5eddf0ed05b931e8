/*
 * Whatever status arrives, schedules a sweep of the console manager on the UI thread and returns
 * null without waiting. The sweep collects every debug process console whose process has
 * terminated and removes them all in one call.
 */
package com.ralvelor.s32ds.debug.ide.internal.ui.handlers;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandler;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.ui.console.IConsole;
import org.eclipse.ui.console.ConsolePlugin;
import org.eclipse.ui.console.IConsoleManager;

/**
 * Removes the consoles of debug processes that have ended.
 */
public class ConsolesKillerStatusHandler implements RcpStatusHandler {

	@Override
	public Object handleStatus(IStatus status, Object source) {
		UiStatusHandlers.show(() -> {
			IConsoleManager manager = ConsolePlugin.getDefault().getConsoleManager();
			List<org.eclipse.ui.console.IConsole> ended = new ArrayList<>();
			for (org.eclipse.ui.console.IConsole console : manager.getConsoles()) {
				// Consoles that are not debug process consoles fail the instanceof test, so
				// getProcess is never called on them and they are left in place.
				if (console instanceof IConsole processConsole && processConsole.getProcess().isTerminated()) {
					ended.add(console);
				}
			}
			manager.removeConsoles(ended.toArray(new org.eclipse.ui.console.IConsole[0]));
		});
		return null;
	}
}
