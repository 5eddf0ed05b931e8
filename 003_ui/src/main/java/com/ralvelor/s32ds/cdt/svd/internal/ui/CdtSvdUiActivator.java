/*
 * Plug-in activator for the SVD UI bundle. It publishes the running instance through a static
 * field that is set in start and cleared in stop. Between those calls it supplies the bundle id,
 * fills the JFace image registry with icons taken from other Eclipse debug bundles under this
 * class's string keys, and hands out dialog-settings sections keyed per class. Callers that reach
 * getInstance before start or after stop get null.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui;

import com.ralvelor.s32ds.ext.rcp.runtime.ui.RcpUIBundle;

import java.nio.file.Path;
import java.nio.file.Paths;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.jface.resource.ResourceLocator;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class CdtSvdUiActivator extends RcpUIBundle {

	/**
	 * Assigned only after super.start has finished and reset in stop, so a non-null value means
	 * the base bundle is started.
	 */
	private static CdtSvdUiActivator INSTANCE;
	
	/**
	 * The ICON_ and IMG_ constants are the keys under which initializeImageRegistry stores
	 * descriptors; views fetch images from the registry by these strings.
	 */
	public static final String ICON_SVD_VIEW = "icon_svd_view";
	public static final String ICON_OPEN_NEW = "icon_open_new";
	public static final String ICON_WATCH = "icon_watch"; 
	public static final String ICON_STRUCTURE = "icon_structure";
	public static final String ICON_ENUM_VALUE = "icon_enum_value";
	public static final String ICON_REMOVE = "icon_remove";
	public static final String ICON_REMOVE_ALL = "icon_remove_all";
	public static final String ICON_IMPORT = "icon_import";
	public static final String ICON_EXPORT = "icon_export";
	
	public static final String IMG_REGISTER = "IMG_REGISTER";		//$NON-NLS-1$
	public static final String IMG_CLUSTER = "IMG_CLUSTER";	//$NON-NLS-1$
	public static final String IMG_FIELD = "IMG_FIELD";	//$NON-NLS-1$
	public static final String IMG_PERIPHERAL = "IMG_PERIPHERAL";	//$NON-NLS-1$
	


	/**
	 * Symbolic names of the bundles whose icon files are reused; none of the images are looked up
	 * in this bundle.
	 */
	private final static String ORG_ECLIPSE_CDT_DEBUG_UI = "org.eclipse.cdt.debug.ui"; //$NON-NLS-1$
	private final static String ORG_ECLIPSE_CDT_DEBUG_UI_MEMORY_TRANSPORT = "org.eclipse.cdt.debug.ui.memory.transport";  //$NON-NLS-1$
	private final static String ORG_ECLIPSE_DEBUG_UI = "org.eclipse.debug.ui";  //$NON-NLS-1$

	
	/**
	 * @return the shared instance
	 */
	public static CdtSvdUiActivator getInstance() {
		return INSTANCE;
	}
	
	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// Set after super.start so the shared instance is never visible before the base class is
		// started.
		INSTANCE = this;
	}
	

	@Override
	public void stop(BundleContext context) throws Exception {
		super.stop(context);
		// Clears the inherited uiPlugin reference together with the shared instance so neither
		// outlives the stopped bundle.
		uiPlugin = null;
		INSTANCE = null;
	}

	@Override
	public String getBundleId() {
		return "com.ralvelor.s32ds.cdt.svd.ui";
	}
	
	@Override
	protected void initializeImageRegistry(ImageRegistry reg) {
		// imageDescriptorFromBundle returns an Optional; orElse(null) hands a null descriptor to
		// the registry when the bundle or file is not found, instead of failing here.
		reg.put(ICON_SVD_VIEW,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  "icons/full/eview16/register_view.png").orElse(null)); //$NON-NLS-1$
		reg.put(ICON_STRUCTURE, ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  "icons/full/elcl16/var_cntnt_prvdr.png").orElse(null)); //$NON-NLS-1$
		reg.put(ICON_ENUM_VALUE,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  "icons/full/elcl16/prop_ps.png").orElse(null)); //$NON-NLS-1$
		reg.put(ICON_WATCH,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  "icons/full/etool16/watch_exp.png").orElse(null)); //$NON-NLS-1$
		reg.put(ICON_REMOVE,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  "icons/full/elcl16/rem_co.png").orElse(null)); //$NON-NLS-1$
		reg.put(ICON_REMOVE_ALL,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  "icons/full/elcl16/rem_all_co.png").orElse(null)); //$NON-NLS-1$
		reg.put(ICON_EXPORT,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_CDT_DEBUG_UI_MEMORY_TRANSPORT,  "icons/export.gif").orElse(null)); //$NON-NLS-1$
		reg.put(ICON_IMPORT,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_CDT_DEBUG_UI_MEMORY_TRANSPORT,  "icons/import.gif").orElse(null)); //$NON-NLS-1$
		
		// The object icons share one folder; each file name is joined to it with resolve and
		// turned back into a string path for the lookup.
		Path icons = Paths.get("icons/full/obj16"); //$NON-NLS-1$
		reg.put(IMG_PERIPHERAL, ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  icons.resolve("genericreggroup_obj.png").toString()).orElse(null)); //$NON-NLS-1$
		reg.put(IMG_CLUSTER,	ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  icons.resolve("stckframe_obj.png").toString()).orElse(null)); //$NON-NLS-1$
		reg.put(IMG_REGISTER,	ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  icons.resolve("genericregister_obj.png").toString()).orElse(null)); //$NON-NLS-1$
		reg.put(IMG_FIELD,		ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_DEBUG_UI,  icons.resolve("arraypartition_obj.png").toString()).orElse(null)); //$NON-NLS-1$

		reg.put(ICON_OPEN_NEW,  ResourceLocator.imageDescriptorFromBundle(ORG_ECLIPSE_CDT_DEBUG_UI,  "icons/elcl16/open_new.gif").orElse(null)); //$NON-NLS-1$

	}

	
	/**
	 * Uses the class's simple name as the section key and creates the section on first request, so
	 * later calls for the same class return the stored section; for example Messages.class maps to
	 * "Messages", and two classes with the same simple name in different packages share one
	 * section.
	 */
	public IDialogSettings getDialogSettingsSection(Class<?> _class) {
		final String key = _class.getSimpleName();
		final IDialogSettings dialogSettings = getDialogSettings();
		final IDialogSettings section = dialogSettings.getSection(key);
		if (section == null) {
			return dialogSettings.addNewSection(key);
		}
		return section;
	}
}
