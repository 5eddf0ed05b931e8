// Stands in for CDT's ToolChain: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.core.CCProjectNature;
import org.eclipse.cdt.internal.core.settings.model.CStorageElement;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.envvar.IConfigurationEnvironmentVariableSupplier;
import org.eclipse.cdt.managedbuilder.macros.IConfigurationBuildMacroSupplier;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.w3c.dom.Element;

/**
 * A tool chain: defined (attributes id, name, superClass, isAbstract, targetTool,
 * configurationMacroSupplier, configurationEnvironmentSupplier; children tool, option,
 * optionCategory, builder) or a configuration's copy holding copies of its tools.
 */
public class ToolChain extends HoldsOptions implements IToolChain {
	private final ManagedBuildModel model;
	private final String superClassId;
	private ToolChain superClass;
	private final Configuration configuration;
	private final List<Tool> ownTools = new ArrayList<>();
	private Object macroSupplier;
	private Object environmentSupplier;
	private boolean suppliersRead;

	ToolChain(ManagedBuildModel model, IConfigurationElement element, Configuration configuration) {
		super(model, element);
		this.model = model;
		this.configuration = configuration;
		this.superClassId = element.getAttribute("superClass"); //$NON-NLS-1$
		for (IConfigurationElement child : element.getChildren("tool")) //$NON-NLS-1$
			ownTools.add(new Tool(model, child, this));
		model.toolChains.put(id, this);
	}

	/** A configuration's copy of a tool chain. */
	ToolChain(Configuration configuration, ToolChain superClass, String id) {
		super(id, null);
		this.model = ManagedBuildModel.get();
		this.configuration = configuration;
		this.superClass = superClass;
		this.superClassId = superClass == null ? null : superClass.getId();
	}

	@Override
	HoldsOptions superHolder() {
		return getSuperClass();
	}

	@Override
	public ToolChain getSuperClass() {
		if (superClass == null && superClassId != null)
			superClass = model.getToolChain(superClassId);
		return superClass;
	}

	public Configuration getConfiguration() {
		return configuration;
	}

	public boolean isAbstract() {
		return Boolean.parseBoolean(element == null ? null : element.getAttribute("isAbstract")); //$NON-NLS-1$
	}

	@Override
	public synchronized ITool[] getTools() {
		return allTools().toArray(new ITool[0]);
	}

	synchronized List<Tool> allTools() {
		List<Tool> own = new ArrayList<>(ownTools);
		List<Tool> result = new ArrayList<>();
		ToolChain sup = getSuperClass();
		if (sup != null) {
			for (Tool inherited : sup.allTools()) {
				Tool override = null;
				for (Tool t : own) {
					if (t.derivesFrom(inherited)) {
						override = t;
						break;
					}
				}
				// Copies of inherited tools are made here, on the first call to getTools or
				// allTools, and kept in ownTools, so store writes them only after such a call.
				// CDT's ToolChain makes its tool copies when the configuration's tool chain is
				// created.
				if (override == null && !isExtensionElement()) {
					override = new Tool(this, inherited, newId(inherited.getBaseId()));
					ownTools.add(override);
				}
				if (override != null) {
					own.remove(override);
					result.add(override);
				} else {
					result.add(inherited);
				}
			}
		}
		result.addAll(own);
		return result;
	}

	/**
	 * The first tool named by the targetTool attribute (ids separated by ';') whose nature filter
	 * the project's natures allow, or null.
	 */
	Tool getTargetTool() {
		String target = attribute("targetTool"); //$NON-NLS-1$
		if (target == null)
			return null;
		int excluded = hasCCNature() ? ITool.FILTER_C : ITool.FILTER_CC;
		for (String targetId : Tool.split(target)) {
			for (Tool t : allTools()) {
				if (t.derivesFrom(targetId) && t.getNatureFilter() != excluded)
					return t;
			}
		}
		return null;
	}

	private boolean hasCCNature() {
		IProject project = configuration == null ? null : configuration.getProject();
		try {
			return project != null && project.hasNature(CCProjectNature.CC_NATURE_ID);
		} catch (CoreException e) {
			return false;
		}
	}

	private synchronized void readSuppliers() {
		if (!suppliersRead) {
			suppliersRead = true;
			macroSupplier = executable("configurationMacroSupplier"); //$NON-NLS-1$
			environmentSupplier = executable("configurationEnvironmentSupplier"); //$NON-NLS-1$
		}
	}

	public IConfigurationBuildMacroSupplier getBuildMacroSupplier() {
		readSuppliers();
		return macroSupplier instanceof IConfigurationBuildMacroSupplier s ? s : null;
	}

	public IConfigurationEnvironmentVariableSupplier getEnvironmentVariableSupplier() {
		readSuppliers();
		return environmentSupplier instanceof IConfigurationEnvironmentVariableSupplier s ? s : null;
	}

	/** The builder element (attributes id, name, command, buildfileGenerator) of this tool chain or its super-classes. */
	public IConfigurationElement getBuilderElement() {
		for (ToolChain chain = this; chain != null; chain = chain.getSuperClass()) {
			if (chain.element != null && chain.element.getChildren("builder").length > 0) //$NON-NLS-1$
				return chain.element.getChildren("builder")[0]; //$NON-NLS-1$
		}
		return null;
	}

	void store(Element parent) {
		Element e = parent.getOwnerDocument().createElement("toolChain"); //$NON-NLS-1$
		e.setAttribute("id", id); //$NON-NLS-1$
		if (superClassId != null)
			e.setAttribute("superClass", superClassId); //$NON-NLS-1$
		storeOptions(e);
		for (Tool t : ownTools)
			t.store(e);
		parent.appendChild(e);
	}

	static ToolChain load(Configuration configuration, Element e) {
		ToolChain sup = ManagedBuildModel.get().getToolChain(e.getAttribute("superClass")); //$NON-NLS-1$
		ToolChain chain = new ToolChain(configuration, sup, e.getAttribute("id")); //$NON-NLS-1$
		chain.loadOptions(e);
		for (Element t : CStorageElement.elements(e, "tool")) //$NON-NLS-1$
			chain.ownTools.add(Tool.load(chain, t));
		return chain;
	}
}
