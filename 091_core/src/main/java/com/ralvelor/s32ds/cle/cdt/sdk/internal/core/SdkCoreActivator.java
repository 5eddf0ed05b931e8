package com.ralvelor.s32ds.cle.cdt.sdk.internal.core;

import com.ralvelor.s32ds.cle.cdt.sdk.core.load.SdksLoader;
import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator of the SDK core: on start it schedules the job that loads the persisted SDKs.
 */
public class SdkCoreActivator extends RcpBundle {

	public static final String BUNDLE_ID = "com.ralvelor.s32ds.cle.cdt.sdk.core"; //$NON-NLS-1$

	private static SdkCoreActivator instance;

	private BundleContext context;

	/**
	 * Before start (or after stop) this is an unstarted instance, usable for logging.
	 */
	public static SdkCoreActivator getInstance() {
		if (instance == null) {
			instance = new SdkCoreActivator();
		}
		return instance;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		context = bundleContext;
		instance = this;
		new SdksLoader().schedule();
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		context = null;
		super.stop(bundleContext);
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}

	/**
	 * @return the folder where the SDK lists of the workspace are kept
	 */
	public IPath getStateLocation() {
		return context != null ? Platform.getStateLocation(context.getBundle())
				: IPath.fromOSString(System.getProperty("java.io.tmpdir")).append(BUNDLE_ID); //$NON-NLS-1$
	}
}
