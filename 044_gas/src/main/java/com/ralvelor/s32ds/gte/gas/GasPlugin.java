package com.ralvelor.s32ds.gte.gas;

import org.eclipse.emf.common.EMFPlugin;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;

/**
 * The GASPlugin class is similar to all Plugin classes extending the EMFPlugin class.
 * <br>When extending this class, a resource locator must be provided and a specific Plugin class must be instantiated.
 */
public class GasPlugin extends EMFPlugin {
	
	/** The Constant INSTANCE. */
	public static final GasPlugin INSTANCE = new GasPlugin();
	
	private static Implementation plugin;

	/**
	 * Instantiates a new Gas plugin.
	 */
	public GasPlugin() {
		// No delegate resource locators are passed.
		super(new ResourceLocator[] {});
	}

	/**
	 * Gets the plugin resource locator.
	 *
	 * @return the plugin resource locator
	 */
	public ResourceLocator getPluginResourceLocator() {
		return plugin;
	}

	/**
	 * Find the GASProgram object.
	 * <br>This method will search the resource set, send in as a parameter, and return the last
	 * object of type GASProgram found.
	 *
	 * @param resourceSet the resource set to retrieve the GASProgram object from
	 * @return the GAS program 
	 */
	public static GasProgram findProgramObject(ResourceSet resourceSet) {
		// A null resource set gives null, the same result as finding no program.
		if (resourceSet == null) {
			return null;
		}

		GasProgram program = null;
		EList<Resource> resources = resourceSet.getResources();

		for (Resource resource : resources) {
			EList<EObject> contents = resource.getContents();

			for (EObject content : contents) {
				if (content instanceof GasProgram) {
					// No break: a later match overwrites an earlier one, so the last top-level
					// GasProgram in resource order wins; nested objects are not searched.
					program = (GasProgram) content;
				}
			}
		}
		return program;
	}

	/**
	 * The Class Implementation (of the Eclipse plugin)
	 */
	public static class Implementation extends EclipsePlugin {
		
		/**
		 * Instantiates a new implementation of the GASPlugin.
		 */
		public Implementation() {
			super();
			// Set only when this Implementation is constructed; until then
			// getPluginResourceLocator returns null.
			plugin = this;
		}
	}
	
}
