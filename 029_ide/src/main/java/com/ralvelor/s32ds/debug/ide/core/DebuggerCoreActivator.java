/*
 * Bundle activator that holds a static reference to the running instance from start until stop.
 * Other classes use getInstance for logging, and use debuggerStopped, which is true while no
 * instance is held, to choose shutdown steps.
 */
package com.ralvelor.s32ds.debug.ide.core;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.osgi.framework.BundleContext;

/**
 * The bundle class for S32 Debugger launcher.
 */
public class DebuggerCoreActivator extends RcpBundle {
	
	/**
	 * Plugin id used in Status objects; getBundleId returns the same string.
	 */
	public static final String                  BUNDLE_ID = "com.ralvelor.s32ds.debug.ide.core";
	public static final String                  DEBUGGER_BACKEND_PROCEESS_NAME = "S32 Debugger"; 
	public static final String                  HANDLER_ID_DEBUGGER_ERROR_STATUS = "com.ralvelor.s32ds.debug.ide.ui.handlers.noLaunchFailureStatusHandler";
	public static final String                  HANDLER_ID_CONSOLE_KILLER = "com.ralvelor.s32ds.debug.ide.ui.handlers.consolesKillerStatusHandler";
	public static final String                  HANDLER_ID_GROUP_LAUNCH = "com.ralvelor.s32ds.debug.ide.s32debugger.group.launch.s32DebuggerGroupLaunchStatusHandler";
	public static final String                  HANDLER_ID_PASSWORD_ENTER = "com.ralvelor.s32ds.debug.ide.ui.handlers.passwordEnterStatusHandler";
	public static final String                  HANDLER_ID_SC_PASSWORD_DIALOG = "com.ralvelor.s32ds.debug.ide.ui.handlers.smartCardPasswordStatusHandler";
	public static final String                  HANDLER_ID_MISSING_SC_DIALOG = "com.ralvelor.s32ds.debug.ide.ui.handlers.missingSmartcardStatusHandler";
	private static DebuggerCoreActivator instance;
	
	public DebuggerCoreActivator() {
		super();
	}
	
	public static DebuggerCoreActivator getInstance() {
		return instance;
	}
	
	/**
	 * True before start has completed and after stop has begun.
	 */
	public static boolean debuggerStopped() {
		if (instance == null)
			return true;
		else	
			return false;
	}
	
	@Override
	public void start(BundleContext context) throws Exception {
		// The instance is stored only after super.start returns, so it stays null if that call
		// throws.
		super.start(context);
		// Set the singleton instance
        instance = this;
	}
	
	@Override
	public void stop(BundleContext context) throws Exception {
	    // Clear the singleton instance
        instance = null;
		// The instance is cleared before super.stop, so debuggerStopped already reports true while
		// the bundle stops.
		super.stop(context);
	}
	
	/* (non-Javadoc)
     * @see com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle#getBundleId()
     */
	@Override
	protected String getBundleId() {
		return "com.ralvelor.s32ds.debug.ide.core";
	}

}
