package com.ralvelor.s32ds.gte.spt1.provider;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.provider.EcoreEditPlugin;

/**
 * The edit plug-in of the Spt1 model. Its plugin.properties holds the _UI_ texts of the item
 * providers; missing keys are looked up in the Ecore edit plug-in.
 */
public final class Spt1EditPlugin extends EMFPlugin {

	public static final Spt1EditPlugin INSTANCE = new Spt1EditPlugin();

	private static Implementation plugin;

	public Spt1EditPlugin() {
		super(new ResourceLocator[] { EcoreEditPlugin.INSTANCE, });
	}

	@Override
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	public static Implementation getPlugin() {
		return plugin;
	}

	/**
	 * The bundle activator.
	 */
	public static class Implementation extends EclipsePlugin {

		public Implementation() {
			super();
			plugin = this;
		}
	}

}
