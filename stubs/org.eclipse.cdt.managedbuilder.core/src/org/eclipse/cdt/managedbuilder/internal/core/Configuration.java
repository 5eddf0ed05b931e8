// Stands in for CDT's Configuration: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.internal.core.settings.model.CConfigurationDescription;
import org.eclipse.cdt.internal.core.settings.model.CProjectDescription;
import org.eclipse.cdt.internal.core.settings.model.CStorageElement;
import org.eclipse.cdt.internal.core.settings.model.IConfigurationBuildData;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IBuilder;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.IResourceConfiguration;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.w3c.dom.Element;

/**
 * A configuration: defined in a project type (attributes id, name, parent; child toolChain), or a
 * project's configuration made from a defined one and kept in the project's .cproject.
 */
public class Configuration extends BuildObject implements IConfiguration, IConfigurationBuildData {
	private final ManagedBuildModel model;
	private final ProjectType projectType;
	private final String parentId;
	private Configuration parent;
	private ToolChain toolChain;
	private final CConfigurationDescription description;
	private boolean managedBuildOn = true;
	private final Map<String, ResourceConfiguration> resourceConfigurations = new LinkedHashMap<>();

	Configuration(ManagedBuildModel model, IConfigurationElement element, ProjectType projectType) {
		super(element);
		this.model = model;
		this.projectType = projectType;
		this.parentId = element.getAttribute("parent"); //$NON-NLS-1$
		this.description = null;
		for (IConfigurationElement child : element.getChildren("toolChain")) //$NON-NLS-1$
			toolChain = new ToolChain(model, child, this);
		model.configurations.put(id, this);
	}

	/**
	 * A project's configuration for the description: read from its build module when there is one,
	 * else made from the defined configuration parent.
	 */
	Configuration(CConfigurationDescription description, Configuration parent) {
		super(description.getId(), description.getName());
		this.model = ManagedBuildModel.get();
		this.description = description;
		Element module = description.getBuildModule();
		Element stored = module == null ? null
				: CStorageElement.elements(module, "configuration").stream().findFirst().orElse(null); //$NON-NLS-1$
		if (stored != null) {
			this.parentId = stored.getAttribute("parent"); //$NON-NLS-1$
			this.managedBuildOn = !"false".equals(stored.getAttribute("managedBuildOn")); //$NON-NLS-1$ //$NON-NLS-2$
			for (Element tc : CStorageElement.elements(stored, "toolChain")) //$NON-NLS-1$
				toolChain = ToolChain.load(this, tc);
		} else {
			this.parentId = parent == null ? null : parent.getId();
		}
		this.parent = parent != null ? parent : parentId == null ? null : model.getConfiguration(parentId);
		this.projectType = this.parent == null ? null : this.parent.projectType;
		if (toolChain == null) {
			ToolChain sup = this.parent == null ? null : (ToolChain) this.parent.getToolChain();
			toolChain = new ToolChain(this, sup, newId(sup == null ? id + ".toolChain" : sup.getId())); //$NON-NLS-1$
		}
		description.setBuildData(this);
	}

	/** The project's configuration stored in (or, without build data, made for) the description. */
	public static Configuration load(CConfigurationDescription description) {
		return new Configuration(description, null);
	}

	/** A new configuration of the project description, made from a defined configuration. */
	public static Configuration create(CProjectDescription project, Configuration defined) {
		CConfigurationDescription des = project.createConfiguration(newId(defined.getId()), defined.getName());
		return new Configuration(des, defined);
	}

	@Override
	protected BuildObject superObject() {
		return getParent();
	}

	public CConfigurationDescription getDescription() {
		return description;
	}

	@Override
	public Configuration getParent() {
		if (parent == null && parentId != null)
			parent = model.getConfiguration(parentId);
		return parent;
	}

	@Override
	public IProjectType getProjectType() {
		if (projectType != null)
			return projectType;
		return getParent() == null ? null : getParent().getProjectType();
	}

	@Override
	public IResource getOwner() {
		return description == null ? null : description.getProjectDescription().getProject();
	}

	public IProject getProject() {
		return description == null ? null : description.getProjectDescription().getProject();
	}

	@Override
	public IToolChain getToolChain() {
		if (toolChain == null && getParent() != null)
			return getParent().getToolChain();
		return toolChain;
	}

	@Override
	public ITool[] getTools() {
		IToolChain chain = getToolChain();
		return chain == null ? new ITool[0] : chain.getTools();
	}

	@Override
	public ITool getTargetTool() {
		IToolChain chain = getToolChain();
		return chain == null ? null : ((ToolChain) chain).getTargetTool();
	}

	@Override
	public IBuilder getBuilder() {
		// The builder here answers only isManagedBuildOn, from the managedBuildOn flag read from
		// or stored to the build module. CDT's builder also carries the build command, targets,
		// build folder and more.
		return () -> managedBuildOn;
	}

	@Override
	public ICSourceEntry[] getSourceEntries() {
		return description == null ? new ICSourceEntry[0] : description.getSourceEntries();
	}

	/** The tool producing files of that extension, else the target tool. */
	private ITool toolFor(String extension) {
		for (ITool tool : getTools()) {
			for (String ext : tool.getAllOutputExtensions()) {
				if (ext.equals(extension))
					return tool;
			}
		}
		return getTargetTool();
	}

	private String[] values(String extension, int type, boolean withCommand) {
		List<String> result = new ArrayList<>();
		ITool tool = toolFor(extension);
		if (tool == null)
			return new String[0];
		for (IOption option : tool.getOptions()) {
			try {
				if (option.getValueType() != type)
					continue;
				String command = withCommand && option.getCommand() != null ? option.getCommand() : ""; //$NON-NLS-1$
				for (String value : option.getBasicStringListValue())
					result.add(command + value);
			} catch (BuildException e) {
				ManagedBuildModel.log(e);
			}
		}
		return result.toArray(new String[0]);
	}

	@Override
	public String[] getLibs(String extension) {
		return values(extension, IOption.LIBRARIES, true);
	}

	@Override
	public String[] getUserObjects(String extension) {
		return values(extension, IOption.OBJECTS, false);
	}

	private IOption set(IHoldsOptions holder, IOption option, Object value) throws BuildException {
		IOption target = holder.getOptionToSet(option, false);
		target.setValue(value);
		return target;
	}

	@Override
	public IOption setOption(IHoldsOptions holder, IOption option, String value) throws BuildException {
		return set(holder, option, value);
	}

	@Override
	public IOption setOption(IHoldsOptions holder, IOption option, String[] value) throws BuildException {
		return set(holder, option, value);
	}

	@Override
	public IOption setOption(IHoldsOptions holder, IOption option, boolean value) throws BuildException {
		return set(holder, option, value);
	}

	@Override
	public IResourceConfiguration getResourceConfiguration(String resourcePath) {
		return resourceConfigurations.get(resourcePath);
	}

	@Override
	public IResourceConfiguration createFileInfo(IPath path) {
		ResourceConfiguration rc = new ResourceConfiguration(this, path.makeRelative());
		IProject project = getProject();
		String key = project == null ? path.toString() : project.getFullPath().append(path).toString();
		resourceConfigurations.put(key, rc);
		return rc;
	}

	@Override
	public void store(Element buildModule) {
		Element e = buildModule.getOwnerDocument().createElement("configuration"); //$NON-NLS-1$
		if (parentId != null)
			e.setAttribute("parent", parentId); //$NON-NLS-1$
		e.setAttribute("managedBuildOn", String.valueOf(managedBuildOn)); //$NON-NLS-1$
		if (toolChain != null)
			toolChain.store(e);
		buildModule.appendChild(e);
	}
}
