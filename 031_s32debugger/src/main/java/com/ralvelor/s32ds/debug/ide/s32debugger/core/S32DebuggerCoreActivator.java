package com.ralvelor.s32ds.debug.ide.s32debugger.core;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.osgi.framework.BundleContext;

/**
 * The bundle class of the S32 Debugger launch.
 */
public class S32DebuggerCoreActivator extends RcpBundle {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.debug.ide.s32debugger.core"; //$NON-NLS-1$

	/**
	 * GDB client commands per device core id, sent to GDB before the initialization script.
	 */
	private static final String DEVICE_CLIENT_COMMANDS = "device_client_commands.properties"; //$NON-NLS-1$

	private static S32DebuggerCoreActivator instance;
	private static BundleContext context;
	private static Map<String, String> deviceClientCommands;

	public static S32DebuggerCoreActivator getDefault() {
		return instance;
	}

	public static BundleContext getContext() {
		return context;
	}

	/**
	 * @return the GDB client commands keyed by device core id (read once from the bundle)
	 */
	public static synchronized Map<String, String> getDeviceClientCommands() {
		if (deviceClientCommands == null) {
			deviceClientCommands = new HashMap<>();
			Properties properties = new Properties();
			try (InputStream in = S32DebuggerCoreActivator.class.getResourceAsStream(DEVICE_CLIENT_COMMANDS)) {
				if (in != null) {
					properties.load(in);
				}
			} catch (IOException e) {
				if (instance != null) {
					instance.logError(e.getMessage(), e);
				}
			}
			properties.forEach((k, v) -> deviceClientCommands.put((String) k, ((String) v).replace("\\n", "\n"))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return deviceClientCommands;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		context = bundleContext;
		instance = this;
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		instance = null;
		context = null;
		super.stop(bundleContext);
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}
}
