// Stands in for CDT's BuildMacroProvider: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.macros;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.internal.core.Configuration;
import org.eclipse.cdt.managedbuilder.internal.core.ToolChain;
import org.eclipse.cdt.managedbuilder.macros.BuildMacroException;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacro;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.cdt.managedbuilder.macros.IConfigurationBuildMacroSupplier;
import org.eclipse.cdt.managedbuilder.macros.IOptionContextData;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * Resolves "${name}" from the context outwards: file macros (InputFileName, InputFileBaseName,
 * InputFileExt, InputFileLoc, InputDirLoc, OutputFileName, OutputFileBaseName, OutputFileExt,
 * OutputFileLoc, OutputDirLoc), then the configuration's macro supplier, then ConfigName,
 * ProjName, ProjDirPath, then workspace user variables, Eclipse value variables, WorkspaceDirPath
 * and the process environment. Resolved values are resolved again (up to a fixed depth).
 */
public final class BuildMacroProvider implements IBuildMacroProvider {
	private static final BuildMacroProvider DEFAULT = new BuildMacroProvider();
	private static final Pattern REFERENCE = Pattern.compile("\\$\\{([^${}]+)\\}"); //$NON-NLS-1$
	private static final int MAX_DEPTH = 16;

	public static BuildMacroProvider getDefault() {
		return DEFAULT;
	}

	/** The configuration a context belongs to, or null. */
	static IConfiguration configurationOf(int contextType, Object contextData) {
		Object data = contextData;
		if (data instanceof FileContextData f)
			data = f.getTool() != null ? f.getTool() : f.getOption() == null ? null : f.getOption().getOptionHolder();
		if (data instanceof IOptionContextData o)
			data = o.getParent() != null ? o.getParent()
					: o.getOption() == null ? null : o.getOption().getOptionHolder();
		if (data instanceof IOption o)
			data = o.getOptionHolder();
		if (data instanceof ITool t)
			data = t.getParent();
		if (data instanceof IHoldsOptions && data instanceof ToolChain chain)
			return chain.getConfiguration();
		if (data instanceof IConfiguration c)
			return c;
		return null;
	}

	private String lookup(String name, int contextType, Object contextData) {
		if (contextData instanceof FileContextData f) {
			String value = fileMacro(name, f.getInputFileLocation(), "Input") //$NON-NLS-1$
					.orElse(fileMacro(name, f.getOutputFileLocation(), "Output").orElse(null)); //$NON-NLS-1$
			if (value != null)
				return value;
		}
		IConfiguration cfg = configurationOf(contextType, contextData);
		if (cfg != null) {
			if (cfg.getToolChain() instanceof ToolChain chain) {
				IConfigurationBuildMacroSupplier supplier = chain.getBuildMacroSupplier();
				IBuildMacro macro = supplier == null ? null : supplier.getMacro(name, cfg, this);
				if (macro != null) {
					try {
						return macro.getStringValue();
					} catch (BuildMacroException e) {
						return null;
					}
				}
			}
			if ("ConfigName".equals(name)) //$NON-NLS-1$
				return cfg.getName();
			IProject project = cfg instanceof Configuration c ? c.getProject() : null;
			if (project != null && "ProjName".equals(name)) //$NON-NLS-1$
				return project.getName();
			if (project != null && "ProjDirPath".equals(name) && project.getLocation() != null) //$NON-NLS-1$
				return project.getLocation().toString();
		}
		String user = CCorePlugin.getUserVarSupplier().getValue(name);
		if (user != null)
			return user;
		IStringVariableManager manager = VariablesPlugin.getDefault().getStringVariableManager();
		IValueVariable variable = manager.getValueVariable(name);
		if (variable != null && variable.getValue() != null)
			return variable.getValue();
		if ("WorkspaceDirPath".equals(name)) //$NON-NLS-1$
			return ResourcesPlugin.getWorkspace().getRoot().getLocation().toString();
		return System.getenv(name);
	}

	private static java.util.Optional<String> fileMacro(String name, IPath location, String prefix) {
		if (location == null || !name.startsWith(prefix))
			return java.util.Optional.empty();
		String ext = location.getFileExtension();
		String value = switch (name.substring(prefix.length())) {
		case "FileName" -> location.lastSegment(); //$NON-NLS-1$
		case "FileBaseName" -> location.removeFileExtension().lastSegment(); //$NON-NLS-1$
		case "FileExt" -> ext == null ? "" : ext; //$NON-NLS-1$ //$NON-NLS-2$
		case "FileLoc", "FileRelPath" -> location.toString(); //$NON-NLS-1$ //$NON-NLS-2$
		case "DirLoc", "DirRelPath" -> location.removeLastSegments(1).addTrailingSeparator().toString(); //$NON-NLS-1$ //$NON-NLS-2$
		default -> null;
		};
		return java.util.Optional.ofNullable(value);
	}

	/**
	 * The stub never uses listDelimiter: every macro is read through getStringValue, so a
	 * text-list macro comes back as a single string. In CDT, listDelimiter joins the values of
	 * list macros.
	 */
	@Override
	public String resolveValue(String value, String nonexistentMacrosValue, String listDelimiter, int contextType,
			Object contextData) throws BuildMacroException {
		if (value == null)
			return null;
		String result = value;
		for (int depth = 0; depth < MAX_DEPTH; depth++) {
			Matcher m = REFERENCE.matcher(result);
			StringBuilder out = new StringBuilder();
			boolean changed = false;
			while (m.find()) {
				String resolved = lookup(m.group(1), contextType, contextData);
				if (resolved == null)
					resolved = nonexistentMacrosValue;
				if (resolved == null) {
					m.appendReplacement(out, Matcher.quoteReplacement(m.group()));
				} else {
					m.appendReplacement(out, Matcher.quoteReplacement(resolved));
					changed = true;
				}
			}
			m.appendTail(out);
			result = out.toString();
			if (!changed)
				return result;
		}
		throw new BuildMacroException(Status.error("Macro references in \"" + value + "\" do not end")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public String resolveValueToMakefileFormat(String value, String nonexistentMacrosValue, String listDelimiter,
			int contextType, Object contextData) throws BuildMacroException {
		return resolveValue(value, nonexistentMacrosValue, listDelimiter, contextType, contextData);
	}

	/**
	 * The stub returns at most one element, which holds the whole resolved text, and an empty
	 * result gives an empty array. CDT instead returns the values of a referenced list macro as
	 * separate entries.
	 */
	@Override
	public String[] resolveStringListValueToMakefileFormat(String value, String nonexistentMacrosValue,
			String listDelimiter, int contextType, Object contextData) throws BuildMacroException {
		String resolved = resolveValue(value, nonexistentMacrosValue, listDelimiter, contextType, contextData);
		return resolved == null || resolved.isEmpty() ? new String[0] : new String[] { resolved };
	}
}
