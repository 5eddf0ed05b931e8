package com.ralvelor.s32ds.ext.cdt.build.tools.extension;

import com.ralvelor.s32ds.ext.cdt.build.tools.extension.registry.BuildToolDescriptor;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * Facade of the extension point {@code com.ralvelor.s32ds.ext.cdt.build.tools.buildToolOptions}.
 */
public final class BuildToolExtensions {
	private static final String BUNDLE_ID = "com.ralvelor.s32ds.ext.cdt.build.tools"; //$NON-NLS-1$
	private static final String PT_OPTIONS = "buildToolOptions"; //$NON-NLS-1$
	private static final String EL_OPTION = "buildToolOption"; //$NON-NLS-1$

	private BuildToolExtensions() {
	}

	/**
	 * @return the contributed tool option descriptors that name a tool option id
	 */
	public static List<BuildToolDescriptor> getBuildToolOptionDescriptors() {
		List<BuildToolDescriptor> result = new ArrayList<>();
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(BUNDLE_ID,
				PT_OPTIONS)) {
			if (EL_OPTION.equals(element.getName()) && element.getAttribute("toolOptionId") != null) { //$NON-NLS-1$
				result.add(new BuildToolDescriptor(element));
			}
		}
		return result;
	}
}
