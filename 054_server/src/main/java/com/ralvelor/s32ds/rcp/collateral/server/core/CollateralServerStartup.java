package com.ralvelor.s32ds.rcp.collateral.server.core;

import org.eclipse.ui.IStartup;

/**
 * Activates the collateral server bundle when the workbench has started; the activator then
 * starts the server.
 */
public class CollateralServerStartup implements IStartup {

	@Override
	public void earlyStartup() {
		// Loading this class has started the bundle; nothing more to do.
	}
}
