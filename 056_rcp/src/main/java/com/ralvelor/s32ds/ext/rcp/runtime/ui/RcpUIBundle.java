package com.ralvelor.s32ds.ext.rcp.runtime.ui;

import com.ralvelor.s32ds.ext.rcp.runtime.RcpBundle;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.ImageRegistry;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * Base activator of bundles with user interface: adds an image registry, dialog settings and a
 * preference store, held by a helper {@link AbstractUIPlugin} started with this bundle.
 */
public abstract class RcpUIBundle extends RcpBundle {

	/** The helper plug-in that owns images, dialog settings and preferences; null when stopped. */
	protected AbstractUIPlugin uiPlugin;

	@Override
	public void start(BundleContext context) throws Exception {
		super.start(context);
		uiPlugin = new UIPlugin();
		uiPlugin.start(context);
	}

	@Override
	public void stop(BundleContext context) throws Exception {
		if (uiPlugin != null) {
			uiPlugin.stop(context);
		}
		super.stop(context);
	}

	/**
	 * Fills the image registry when it is first used. Subclasses put their images here.
	 */
	protected void initializeImageRegistry(ImageRegistry reg) {
	}

	protected ImageRegistry getImageRegistry() {
		return uiPlugin.getImageRegistry();
	}

	/**
	 * @return the image registered under the key, or null
	 */
	public Image getImage(String key) {
		return getImageRegistry().get(key);
	}

	/**
	 * @return the descriptor of the image registered under the key, or null
	 */
	public ImageDescriptor getImageDescriptor(String key) {
		return getImageRegistry().getDescriptor(key);
	}

	public IDialogSettings getDialogSettings() {
		return uiPlugin.getDialogSettings();
	}

	public IPreferenceStore getPreferenceStore() {
		return uiPlugin.getPreferenceStore();
	}

	private class UIPlugin extends AbstractUIPlugin {
		@Override
		protected void initializeImageRegistry(ImageRegistry reg) {
			RcpUIBundle.this.initializeImageRegistry(reg);
		}
	}
}
