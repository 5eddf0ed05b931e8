/*
 * Bundle activator for the UI level. It keeps the running instance in a static field from start
 * until stop, and registers two checkbox images in the image registry, loading them from the
 * Eclipse debug UI bundle.
 */
package com.ralvelor.s32ds.ext.ide.internal.ui;

import com.ralvelor.s32ds.ext.rcp.runtime.ui.RcpUIBundle;

import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.ResourceLocator;
import org.osgi.framework.BundleContext;

/**
 * Bundle activator for S32 DS platform - UI level
 * 
 */
public class UiActivator extends RcpUIBundle {
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.ide.ui";
	
	private static final String ECLIPSE_DEBUG_UI = "org.eclipse.debug.ui";
	public static final String IMG_CHECK = "$nl$/icons/full/obj16/check.png"; //$NON-NLS-1$
	public static final String IMG_UNCHECK = "$nl$/icons/full/obj16/uncheck.png"; //$NON-NLS-1$
	
	/**
	 * Set only after super.start and cleared before super.stop, so getInstance returns null
	 * outside that window. Static users such as the checkbox label provider's image fields then
	 * fail with a NullPointerException.
	 */
	private static UiActivator instance;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		instance = this;
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		instance = null;
		super.stop(context);
	}

	/**
	 * @return the singleton instance of this class
	 */
	public static UiActivator getInstance() {
		return instance;
	}

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}

	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		// The path strings serve both as registry keys and as paths inside org.eclipse.debug.ui.
		// An image missing there is stored as a null descriptor.
		reg.put(IMG_CHECK, ResourceLocator
				.imageDescriptorFromBundle(ECLIPSE_DEBUG_UI, IMG_CHECK).orElse(null));
		reg.put(IMG_UNCHECK, ResourceLocator
				.imageDescriptorFromBundle(ECLIPSE_DEBUG_UI, IMG_UNCHECK).orElse(null));
	}
}
