// Part of the CDT managed-build stand-in (the defined build objects); written from the project's
// callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.LinkedHashMap;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;

/**
 * The project types, configurations, tool chains, tools, options and categories contributed to
 * org.eclipse.cdt.managedbuilder.core.buildDefinitions, by id, read once.
 */
public final class ManagedBuildModel {
	public static final String PLUGIN_ID = "org.eclipse.cdt.managedbuilder.core"; //$NON-NLS-1$
	public static final String POINT = PLUGIN_ID + ".buildDefinitions"; //$NON-NLS-1$

	private static ManagedBuildModel instance;

	final Map<String, ProjectType> projectTypes = new LinkedHashMap<>();
	final Map<String, Configuration> configurations = new LinkedHashMap<>();
	final Map<String, ToolChain> toolChains = new LinkedHashMap<>();
	final Map<String, Tool> tools = new LinkedHashMap<>();
	final Map<String, Option> options = new LinkedHashMap<>();
	final Map<String, OptionCategory> categories = new LinkedHashMap<>();

	public static synchronized ManagedBuildModel get() {
		if (instance == null) {
			instance = new ManagedBuildModel();
			instance.load();
		}
		return instance;
	}

	private void load() {
		for (IConfigurationElement e : Platform.getExtensionRegistry().getConfigurationElementsFor(POINT)) {
			switch (e.getName()) {
			case "projectType" -> new ProjectType(this, e); //$NON-NLS-1$
			case "configuration" -> new Configuration(this, e, null); //$NON-NLS-1$
			case "toolChain" -> new ToolChain(this, e, null); //$NON-NLS-1$
			case "tool" -> new Tool(this, e, null); //$NON-NLS-1$
			case "option" -> new Option(this, e, null); //$NON-NLS-1$
			// Other top-level buildDefinitions elements, such as builder and targetPlatform, are
			// skipped here, while CDT reads those as well.
			default -> {
			}
			}
		}
	}

	public ProjectType[] getProjectTypes() {
		return projectTypes.values().toArray(new ProjectType[0]);
	}

	public ProjectType getProjectType(String id) {
		return projectTypes.get(id);
	}

	public Configuration getConfiguration(String id) {
		return configurations.get(id);
	}

	public ToolChain getToolChain(String id) {
		return toolChains.get(id);
	}

	public Tool getTool(String id) {
		return tools.get(id);
	}

	public Option getOption(String id) {
		return options.get(id);
	}

	public OptionCategory getCategory(String id) {
		return categories.get(id);
	}

	static void log(Throwable e) {
		ILog.of(ManagedBuildModel.class).log(Status.error(String.valueOf(e.getMessage()), e));
	}
}
