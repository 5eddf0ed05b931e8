package com.ralvelor.s32ds.gte.sptprogram;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.ResourceLocator;

/**
 * This is the central singleton for the SptProgram plugin.
 */
public class SptProgramPlugin extends EMFPlugin {
	/**
	 * Creates the singleton.
	 */
	public SptProgramPlugin() {
		super(new ResourceLocator[] { });

	}
	/**
	 * Keeps a static references to singleton.
	 */
	public static final SptProgramPlugin INSTANCE = new SptProgramPlugin();
	
	/**
	 * Keeps a static references to the default implementation singleton.
	 */
	private static Implementation plugin;
	
	/**
	 * Returns the singleton instance of the Eclipse plugin.
	 * @return The singleton instance of the Eclipse plugin.
	 */
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}
	
	/**
	 * Default eclipse plugin singleton.
	 */
	public static class Implementation extends EclipsePlugin {
		public Implementation() {
			super();

			// Stores this instance in the static field read by getPluginResourceLocator. Until an
			// Implementation is constructed that method returns null, and a later construction
			// replaces the stored instance.
			plugin = this;
		}
	}
}
