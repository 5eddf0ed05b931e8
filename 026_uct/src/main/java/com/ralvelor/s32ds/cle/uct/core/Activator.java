/*
 * Activator for the plug-in: its start sets the shared instance and then runs core initialization,
 * and its stop disposes every manifest of every SDK manifest provider before clearing that
 * instance. Icons are registered lazily: the image registry is filled from the bundle's icons
 * folder the first time it is asked for, and getImage or getImageDescriptor look entries up by the
 * keys declared here.
 */
package com.ralvelor.s32ds.cle.uct.core;

import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest;
import com.ralvelor.s32ds.cle.uct.providers.SDKManifestProvider;

import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {
	// The plug-in ID
	public static final String PLUGIN_ID = "com.ralvelor.s32ds.cle.uct.core";
	/**
	 * Each of these keys is bound to one file under icons/ in initializeImageRegistry; a key with
	 * no registerImage call there resolves to nothing.
	 */
	public static final String IMG_PACKAGE = "img.package";
	public static final String IMG_COMPONENT = "img.view.sdk.component";
	public static final String IMG_WIZ_BANNER_COMP = "img.sdk.manage.components";
	public static final String IMG_SELECTALL = "img.select.all";
	public static final String IMG_DESELECTALL = "img.select.none";
	public static final String IMG_CLEAN = "img.clean.filter";
	public static final String IMG_COLLAPSE_ALL = "img.collapse.all";
	public static final String IMG_EXPAND_ALL = "img.expand.all";
	public static final String IMG_CATEGORY= "img.examples.category";
	public static final String IMG_MASK = "img.examples.mask";
	public static final String IMG_EXAMPLE = "img.examples.item";
	public static final String IMG_DEC_ASSISTANT = "img.decorator.assistant";
	
	// The shared instance
	private static Activator plugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The instance is set before core initialization, so code run by UctCore.init can already
		// reach the plug-in through getDefault.
		plugin = this;	
		UctCore.init();
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		
		// Manifests are disposed while the instance is still set, so dispose code can still use
		// getDefault.
		for (SDKManifestProvider provider : SDKManifestProvider.getInstance()) {
			for (ISDKManifest manifest : provider.getManifests())
				manifest.dispose();
		}
		
		// From here on getDefault returns null.
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 *
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}
	
	/**
	 * Looks up "icons/" + path inside this bundle. When the file is not found, the key is left
	 * unregistered. Any exception is printed rather than thrown, so one failing icon does not stop
	 * the registrations that follow.
	 */
	private void registerImage(ImageRegistry reg, String key, String path) {
		try {
			IPath ipath = new Path("icons/" + path);
			URL url = FileLocator.find(getBundle(), ipath, null);
			if (url != null) {
				ImageDescriptor desc = ImageDescriptor.createFromURL(url);
				reg.put(key, desc);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * The registry creates the image from its descriptor and keeps ownership of it, so callers
	 * must not dispose it. An unregistered key yields null.
	 */
	public Image getImage(String key) {
	    return getImageRegistry().get(key);    
	}
	
	public ImageDescriptor getImageDescriptor(String key) {
		return(getImageRegistry().getDescriptor(key));
	}
	
	/**
	 * AbstractUIPlugin calls this once, when the image registry is first requested. For example,
	 * IMG_PACKAGE maps to icons/package_obj.gif.
	 */
	@Override 
	protected void initializeImageRegistry(ImageRegistry reg) {
		registerImage(reg, IMG_PACKAGE, "package_obj.gif");
		
		registerImage(reg, IMG_WIZ_BANNER_COMP, "packrefact_wiz.png"); //$NON-NLS-1$
		registerImage(reg, IMG_SELECTALL, "selectall.gif");
		registerImage(reg, IMG_DESELECTALL, "removeall.gif");
		registerImage(reg, IMG_CLEAN, "clear.gif");
		registerImage(reg, IMG_EXPAND_ALL, "expandall.gif");
		registerImage(reg, IMG_COLLAPSE_ALL, "collapseall.gif");
	
		registerImage(reg, IMG_CATEGORY, "category_obj.gif");
		registerImage(reg, IMG_MASK, "all_sc_obj.gif");
		registerImage(reg, IMG_EXAMPLE, "ctxhelp_desc_obj.gif");
		registerImage(reg, IMG_DEC_ASSISTANT, "contassist_ovr.gif"); //$NON-NLS-1$
	    registerImage(reg, IMG_COMPONENT, "plugin_mf_obj.gif");	//$NON-NLS-1$		
	}

}
