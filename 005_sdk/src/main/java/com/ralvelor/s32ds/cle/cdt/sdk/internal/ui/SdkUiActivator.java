/*
 * Bundle activator that publishes itself through a static instance and hands image handling to a
 * nested AbstractUIPlugin, which it starts and stops together with the bundle. The string
 * constants are image registry keys. The nested plugin fills its registry under these keys with
 * icons from this bundle, from other platform bundles and from the workbench's shared images.
 * getImageRegistry passes that registry on to the base class. getInstance returns null before
 * start and after stop.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.ui;

import com.ralvelor.s32ds.ext.rcp.runtime.ui.RcpUIBundle;

import java.util.Optional;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.ResourceLocator;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class SdkUiActivator extends RcpUIBundle {
	
	public static final String SDK_COMMON_PLUS_ICON = "SDK_COMMON_PLUS_ICON";
	public static final String SDK_COMMON_CROSS_ICON = "SDK_COMMON_CROSS_ICON";
	public static final String SDK_COMMON_ERROR_ICON = "SDK_COMMON_ERROR_ICON";
	public static final String SDK_COMMON_BLANK_ICON = "SDK_COMMON_BLANK_ICON";
	public static final String SDK_ATTACH_HARDWARE_ERROR_ICON = "SDK_ATTACH_HARDWARE_ERROR_ICON";
	public static final String SDK_ATTACH_DUPLICATED_FOLDER_ERROR_ICON = "SDK_ATTACH_DUPLICATED_FOLDER_ERROR_ICON";
	public static final String SDK_ATTACH_DUPLICATED_FILE_ERROR_ICON = "SDK_ATTACH_DUPLICATED_FILE_ERROR_ICON";
	public static final String SDK_ATTACH_LANGUAGE_ERROR_ICON = "SDK_ATTACH_LANGUAGE_ERROR_ICON";
	public static final String SDK_ATTACH_TOOLCHAIN_ERROR_ICON = "SDK_ATTACH_TOOLCHAIN_ERROR_ICON";
	public static final String SDK_ATTACH_LOCATION_ERROR_ICON = "SDK_ATTACH_LOCATION_ERROR_ICON";
	public static final String SDK_ATTACH_PLATFORM_ERROR_ICON = "ERROR_PLATFORM_ICON";
	public static final String SDK_COMMON_CHECK_ICON = "SDK_COMMON_CHECK_ICON";
	public static final String SDK_COMMON_UNCHECK_ICON = "SDK_COMMON_UNCHECK_ICON";
	public static final String SDK_CHECK_MARK_ICON = "SDK_CHECK_MARK_ICON";
	public static final String COMPARE_ICON = "COMPARE_ICON"; //$NON-NLS-1$



	/**
	 * Set only between start and stop, so getImageRegistry can work only while the bundle is
	 * active.
	 */
	private SdkUIPlugin sdkUiPlugin;

	private static SdkUiActivator instance;

	public static SdkUiActivator getInstance() {
		return instance;
	}

	@Override
	public void start(BundleContext bundleContext) throws Exception {
		super.start(bundleContext);
		instance = this;

		sdkUiPlugin = new SdkUIPlugin();
		sdkUiPlugin.start(bundleContext);
	}

	@Override
	public void stop(BundleContext bundleContext) throws Exception {
		// Teardown runs in the reverse order of start: the instance is cleared, then the nested
		// plugin is stopped, then the base class.
		instance = null;

		sdkUiPlugin.stop(bundleContext);
		sdkUiPlugin = null;

		super.stop(bundleContext);
	}

	public void logInfo(String message) {
		log(createStatus(IStatus.INFO, message));
	}

	/**
	 * The status is tagged with this bundle's id and has no exception; callers add the child
	 * statuses themselves.
	 */
	public MultiStatus createMultiStatus(int severity, String message) {
		return new MultiStatus(getBundleId(), severity, message, null);
	}

	@Override
	protected String getBundleId() {
		return "com.ralvelor.s32ds.cle.cdt.sdk.ui"; //$NON-NLS-1$
	}

	@Override
	protected ImageRegistry getImageRegistry() {
		return sdkUiPlugin.getImageRegistry();
	}

	/**
	 * Helper UI plugin that owns the image registry of this bundle.
	 */
	private class SdkUIPlugin extends AbstractUIPlugin {

		@Override
        protected void initializeImageRegistry(ImageRegistry reg) {
			reg.put(SDK_COMMON_BLANK_ICON, createImage("platform:/plugin/org.eclipse.ui/icons/full/obj16/blank.png")); //$NON-NLS-1$
			reg.put(SDK_ATTACH_HARDWARE_ERROR_ICON, createImage("icons/sdk_attach_hardware_error.png")); //$NON-NLS-1$
			reg.put(SDK_ATTACH_DUPLICATED_FOLDER_ERROR_ICON, createImage("icons/sdk_attach_duplicated_folder_error.png")); //$NON-NLS-1$
			reg.put(SDK_ATTACH_DUPLICATED_FILE_ERROR_ICON, createImage("icons/sdk_attach_duplicated_file_error.png")); //$NON-NLS-1$
			reg.put(SDK_ATTACH_LANGUAGE_ERROR_ICON, createImage("icons/sdk_attach_language_error.png")); //$NON-NLS-1$
			reg.put(SDK_ATTACH_TOOLCHAIN_ERROR_ICON, createImage("icons/sdk_attach_toolchain_error.png")); //$NON-NLS-1$
			reg.put(SDK_ATTACH_LOCATION_ERROR_ICON, createImage("icons/sdk_attach_location_error.png")); //$NON-NLS-1$
			reg.put(SDK_ATTACH_PLATFORM_ERROR_ICON, createImage("icons/sdk_attach_platform_error.png")); //$NON-NLS-1$
			reg.put(SDK_COMMON_PLUS_ICON, PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ADD));
			reg.put(SDK_COMMON_CROSS_ICON, PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_ELCL_REMOVE_DISABLED));
			reg.put(SDK_COMMON_ERROR_ICON, PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJS_ERROR_TSK));
			reg.put(SDK_COMMON_CHECK_ICON, createImage("platform:/plugin/org.eclipse.ui.ide/icons/full/obj16/complete_tsk.png")); //$NON-NLS-1$
			reg.put(SDK_COMMON_UNCHECK_ICON, createImage("platform:/plugin/org.eclipse.ui.ide/icons/full/obj16/incomplete_tsk.png")); //$NON-NLS-1$
			reg.put(SDK_CHECK_MARK_ICON, createImage("platform:/plugin/org.eclipse.ui.ide/icons/full/obj16/header_complete.png")); //$NON-NLS-1$
			reg.put(COMPARE_ICON, createImage("platform:/plugin/org.eclipse.compare/icons/full/eview16/compare_view.png")); //$NON-NLS-1$
        }

        /**
         * The path is resolved against this bundle's id, or as a platform URL. If no descriptor is
         * found, the error is logged and null is returned.
         */
        private Image createImage(String path) {
            Optional<ImageDescriptor> optional = ResourceLocator.imageDescriptorFromBundle(getBundleId(), path);
            if (optional.isPresent()) {
            	return optional.get().createImage();
            }
            logError(NLS.bind("Unable to create image from path {0}", path)); //$NON-NLS-1$
            return null;
        }

	}
	
}
