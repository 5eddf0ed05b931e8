package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.sessions.listeners.S32DSMMUInputProvider;
import com.ralvelor.s32ds.ext.rcp.runtime.ui.RcpUIBundle;

import java.net.URL;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.osgi.framework.BundleContext;

/**
 * The activator class of the com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui plug-in
 */
@SuppressWarnings("restriction")
public class S32DSMMUActivator extends RcpUIBundle {
	/** Bundle ID */
	public static final String BUNDLE_ID = "com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui";

	/** URL Locations for: The MMU pause view image */
	public static final String S32DSMMU_PAUSE_VIEW_IMAGE_LOCATION = "platform:/plugin/org.eclipse.debug.ui/icons/full/elcl16/suspend_co.png";
	/** URL Locations for: The MMU translate address view image */
	public static final String S32DSMMU_TRANSLATE_ADDRESS_VIEW_IMAGE_LOCATION = "platform:/plugin/org.eclipse.cdt.ui/icons/elcl16/segment_edit.gif";
	
	/** The regular expression string for the MMU command output */
	public static final String MMU_REGEX = ".*\"mmu\": .*, \"currentEl\": [0-3].*";
	
	/** The Key of the MMU command output */
	public static final String MMU_OUTPUT_KEY = "output";
	
	/** The S32DS MMU blue color */
	public static Color S32DSMMU_TABLE_BLUE_COLOR;
	
	/** The S32DS MMU check image */
	public static Image S32DSMMU_CHECK_IMAGE;
	/** The S32DS MMU uncheck image */
	public static Image S32DSMMU_UNCHECK_IMAGE;
	
	/** The S32DS MMU translate button image */
	public static Image S32DSMMU_TRANSLATE_BUTTON_IMAGE;
	

	@Override
	protected String getBundleId() {
		return BUNDLE_ID;
	}

	// The bundle context
	private static BundleContext context;
	
	// The shared instance
	private static S32DSMMUActivator instance;

	/**
	 * Called whenever the plug-in is started
	 *
	 * @param context The OSGi held BundleContext
	 */
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is published before any resource is created, because the actions call
		// getInstance().logWarning.
		instance = this;
		S32DSMMUActivator.context = context;
		// Called only to create the input provider singleton at start. It is paired with destroy()
		// in stop().
		S32DSMMUInputProvider.getInstance();
		// The shared color and images stay null until start runs, so nothing may read them
		// earlier. Each one created here must be disposed in stop.
		S32DSMMU_TABLE_BLUE_COLOR = new Color(247, 251, 255);
		S32DSMMU_CHECK_IMAGE = ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.debug.ui/icons/full/obj16/check.png")).createImage(); //$NON-NLS-1$
		S32DSMMU_UNCHECK_IMAGE = ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.debug.ui/icons/full/obj16/uncheck.png")).createImage(); //$NON-NLS-1$
		S32DSMMU_TRANSLATE_BUTTON_IMAGE = ImageDescriptor.createFromURL(new URL("platform:/plugin/org.eclipse.ui/icons/full/elcl16/synced.png")).createImage(); //$NON-NLS-1$
	}

	/**
	 * Called whenever the plug-in is stopped. The method will dispose the shared color and images.
	 *
	 * @param context The OSGi held BundleContext
	 */
	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		S32DSMMUActivator.context = null;
		instance = null;
		// Tear-down follows the start order: the provider singleton first, then each resource
		// created in start.
		S32DSMMUInputProvider.destroy();
		S32DSMMU_TABLE_BLUE_COLOR.dispose();
		S32DSMMU_CHECK_IMAGE.dispose();
		S32DSMMU_UNCHECK_IMAGE.dispose();
		S32DSMMU_TRANSLATE_BUTTON_IMAGE.dispose();
	}

	/**
	 * Get the bundle context of the plug-in
	 *
	 * @return The OSGi held BundleContext
	 */
	public static BundleContext getBundleContext() {
		return context;
	}
	
	/**
	 * Returns null before start and after stop.
	 */
	public static S32DSMMUActivator getInstance() {
		return instance;
	}
}
