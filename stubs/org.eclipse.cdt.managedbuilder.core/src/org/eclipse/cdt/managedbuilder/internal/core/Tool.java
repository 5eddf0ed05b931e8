// Stands in for CDT's Tool: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.internal.core.settings.model.CConfigurationDescription;
import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IOutputType;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.content.IContentType;
import org.w3c.dom.Element;

/**
 * A tool: defined (attributes id, name, superClass, natureFilter, sources, outputs; children
 * option, optionCategory, inputType with sources or sourceContentType, outputType with outputs and
 * primaryOutput) or a project's copy in a tool chain.
 */
public class Tool extends HoldsOptions implements ITool {
	private final ManagedBuildModel model;
	private final String superClassId;
	private Tool superClass;
	private final IBuildObject parent;
	private final List<IConfigurationElement> inputTypes = new ArrayList<>();
	private final List<OutputType> outputTypes = new ArrayList<>();

	Tool(ManagedBuildModel model, IConfigurationElement element, ToolChain parent) {
		super(model, element);
		this.model = model;
		this.parent = parent;
		this.superClassId = element.getAttribute("superClass"); //$NON-NLS-1$
		for (IConfigurationElement child : element.getChildren("inputType")) //$NON-NLS-1$
			inputTypes.add(child);
		for (IConfigurationElement child : element.getChildren("outputType")) //$NON-NLS-1$
			outputTypes.add(new OutputType(child));
		model.tools.put(id, this);
	}

	/** A project's copy of a tool, in the given tool chain. */
	Tool(ToolChain parent, Tool superClass, String id) {
		super(id, null);
		this.model = ManagedBuildModel.get();
		this.parent = parent;
		this.superClass = superClass;
		this.superClassId = superClass == null ? null : superClass.getId();
	}

	@Override
	HoldsOptions superHolder() {
		return getSuperClass();
	}

	@Override
	public Tool getSuperClass() {
		if (superClass == null && superClassId != null)
			superClass = model.getTool(superClassId);
		return superClass;
	}

	@Override
	public IBuildObject getParent() {
		return parent;
	}

	@Override
	public int getNatureFilter() {
		String filter = attribute("natureFilter"); //$NON-NLS-1$
		if ("cnature".equals(filter)) //$NON-NLS-1$
			return FILTER_C;
		if ("ccnature".equals(filter)) //$NON-NLS-1$
			return FILTER_CC;
		return FILTER_BOTH;
	}

	private List<IConfigurationElement> allInputTypes() {
		if (!inputTypes.isEmpty() || getSuperClass() == null)
			return inputTypes;
		return getSuperClass().allInputTypes();
	}

	private List<OutputType> allOutputTypes() {
		if (!outputTypes.isEmpty() || getSuperClass() == null)
			return outputTypes;
		return getSuperClass().allOutputTypes();
	}

	@Override
	public String[] getAllInputExtensions() {
		Set<String> exts = new LinkedHashSet<>();
		for (IConfigurationElement in : allInputTypes()) {
			if (in.getAttribute("sources") != null) //$NON-NLS-1$
				exts.addAll(List.of(split(in.getAttribute("sources")))); //$NON-NLS-1$
			String contentType = in.getAttribute("sourceContentType"); //$NON-NLS-1$
			if (contentType != null) {
				for (String ct : split(contentType)) {
					IContentType type = Platform.getContentTypeManager().getContentType(ct);
					if (type != null)
						exts.addAll(List.of(type.getFileSpecs(IContentType.FILE_EXTENSION_SPEC)));
				}
			}
		}
		String sources = attribute("sources"); //$NON-NLS-1$
		if (sources != null)
			exts.addAll(List.of(split(sources)));
		return exts.toArray(new String[0]);
	}

	@Override
	public boolean isInputFileType(String extension) {
		for (String ext : getAllInputExtensions()) {
			if (ext.equals(extension))
				return true;
		}
		return false;
	}

	@Override
	public String getOutputExtension(String inputExtension) {
		if (!isInputFileType(inputExtension))
			return null;
		// Every accepted input extension gets the same answer here: the first extension of the
		// primary output type. CDT's Tool instead finds the input type that accepts the extension
		// and uses the output type paired with it.
		IOutputType primary = getPrimaryOutputType();
		if (primary != null && primary.getOutputExtensionsAttribute() != null
				&& primary.getOutputExtensionsAttribute().length > 0)
			return primary.getOutputExtensionsAttribute()[0];
		String[] all = getAllOutputExtensions();
		return all.length > 0 ? all[0] : null;
	}

	@Override
	public String[] getAllOutputExtensions() {
		Set<String> exts = new LinkedHashSet<>();
		for (OutputType out : allOutputTypes()) {
			if (out.getOutputExtensionsAttribute() != null)
				exts.addAll(List.of(out.getOutputExtensionsAttribute()));
		}
		String outputs = attribute("outputs"); //$NON-NLS-1$
		if (outputs != null)
			exts.addAll(List.of(split(outputs)));
		return exts.toArray(new String[0]);
	}

	@Override
	public IOutputType[] getOutputTypes() {
		return allOutputTypes().toArray(new IOutputType[0]);
	}

	@Override
	public IOutputType getPrimaryOutputType() {
		List<OutputType> all = allOutputTypes();
		for (OutputType out : all) {
			if (out.isPrimary())
				return out;
		}
		return all.isEmpty() ? null : all.get(0);
	}

	static String[] split(String list) {
		List<String> result = new ArrayList<>();
		for (String s : list.split("[,;]")) //$NON-NLS-1$
			if (!s.isBlank())
				result.add(s.trim());
		return result.toArray(new String[0]);
	}

	void store(Element parentElement) {
		Element e = parentElement.getOwnerDocument().createElement("tool"); //$NON-NLS-1$
		e.setAttribute("id", id); //$NON-NLS-1$
		if (superClassId != null)
			e.setAttribute("superClass", superClassId); //$NON-NLS-1$
		storeOptions(e);
		parentElement.appendChild(e);
	}

	static Tool load(ToolChain parent, Element e) {
		Tool sup = ManagedBuildModel.get().getTool(e.getAttribute("superClass")); //$NON-NLS-1$
		Tool tool = new Tool(parent, sup, e.getAttribute("id")); //$NON-NLS-1$
		tool.loadOptions(e);
		return tool;
	}

	@Override
	public String getToolCommand() {
		String command = attribute("command"); //$NON-NLS-1$
		return command == null ? "" : command; //$NON-NLS-1$
	}

	/**
	 * One flag per option with a command: a true boolean gives the command, a non-empty string the
	 * command and value, a list the command and each entry; an option's command generator, when it
	 * has one, makes its text instead. An enumerated option gives the command of its value. The
	 * include entries of the configuration's language settings are its tools' include path values.
	 * The libraries give no flag: they reach the link line through the makefile's libraries.
	 */
	@Override
	public String[] getToolCommandFlags(org.eclipse.core.runtime.IPath inputFileLocation,
			org.eclipse.core.runtime.IPath outputFileLocation) throws org.eclipse.cdt.managedbuilder.core.BuildException {
		// Both file locations are ignored here, and build macros in option values are left
		// unresolved. CDT's Tool resolves such macros against these locations. Also, a false
		// boolean adds nothing here, even where CDT would add the option's commandFalse.
		List<String> flags = new ArrayList<>();
		for (org.eclipse.cdt.managedbuilder.core.IOption option : getOptions()) {
			org.eclipse.cdt.managedbuilder.core.IOptionCommandGenerator generator = option.getCommandGenerator();
			if (generator != null) {
				// The generator gets null here. CDT's Tool passes it a variable substitutor for
				// the macros in the option's value.
				String text = generator.generateCommand(option, null);
				if (text != null && !text.isEmpty())
					flags.add(text);
				continue;
			}
			if (option.getValueType() == org.eclipse.cdt.managedbuilder.core.IOption.ENUMERATED) {
				String text = ((Option) option).getEnumCommand(String.valueOf(option.getValue()));
				if (text != null && !text.isEmpty())
					flags.add(text);
				continue;
			}
			String command = option.getCommand();
			if (command == null || option.getValueType() == org.eclipse.cdt.managedbuilder.core.IOption.LIBRARIES)
				continue;
			Object value = option.getValue();
			if (option.getValueType() == org.eclipse.cdt.managedbuilder.core.IOption.INCLUDE_PATH)
				value = includePaths((List<?>) value);
			if (value instanceof Boolean b) {
				if (b)
					flags.add(command);
			} else if (value instanceof List<?> list) {
				for (Object entry : list)
					flags.add(command + entry);
			} else if (value instanceof String[] array) {
				for (String entry : array)
					flags.add(command + entry);
			} else if (value != null && !value.toString().isEmpty()) {
				flags.add(command + value);
			}
		}
		return flags.toArray(new String[0]);
	}

	/** The option's include paths, then the include folders of the configuration's language settings. */
	private List<Object> includePaths(List<?> values) {
		List<Object> paths = new ArrayList<>(values);
		CConfigurationDescription description = parent instanceof ToolChain chain && chain.getConfiguration() != null
				? chain.getConfiguration().getDescription() : null;
		for (ICLanguageSetting language : description == null ? new ICLanguageSetting[0]
				: description.getRootFolderDescription().getLanguageSettings()) {
			for (ICLanguageSettingEntry entry : language.getSettingEntries(ICSettingEntry.INCLUDE_PATH)) {
				IPath path = IPath.fromPortableString(entry.getValue());
				if ((entry.getFlags() & ICSettingEntry.VALUE_WORKSPACE_PATH) != 0) {
					IResource member = ResourcesPlugin.getWorkspace().getRoot().findMember(path);
					path = member != null ? member.getLocation() : ResourcesPlugin.getWorkspace().getRoot().getLocation().append(path);
				}
				paths.add('"' + path.toString() + '"');
			}
		}
		return paths;
	}
}
