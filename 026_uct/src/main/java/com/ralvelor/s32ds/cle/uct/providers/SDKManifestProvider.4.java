package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IncludeType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.OptionType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.OptionTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.RoleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingRefType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingsType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainType;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.cdt.core.settings.model.CIncludePathEntry;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.utils.cdtvariables.CdtVariableResolver;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Platform;

@SuppressWarnings("nls")
public class SDKManifestProvider {

	/**
	 * CDT variable reference for the project name; createIncludeEntry puts it in place of the
	 * literal project name in include paths.
	 */
	public static final String $_PROJ_NAME = CdtVariableResolver.createVariableReference("ProjName");

	protected static final Logger LOGGER = LogManager.getLogger(SDKManifestProvider.class);

	/**
	 * Shared static list that every check below reads. It must be filled before validation runs;
	 * if it is empty, every manifest option is reported as unsupported.
	 */
	public static List<IOption> supportedOptions = new ArrayList<IOption>();

	/**
	 * Suffixes stripped from hdrlib values before alignment is compared, so variants that differ
	 * only by one of these endings count as aligned.
	 */
	public static final String[] SKIP_HDRLIB_VALUES = new String[] { ".none", ".nohost", ".semihost", ".nohost.nf", ".semihost.nf" };
	/**
	 * Entries starting with '.' match any option id ending with them, and the others must match
	 * exactly. adaptHdrLibCheckOption reads index 1 as ".hdrlib", so reordering this array changes
	 * that check.
	 */
	public static final String[] SKIP_OPTIONS = new String[] { ".specs", ".hdrlib", ".arch", ".thumb", ".fpu", "com.crt.advproject.link.manage", "com.crt.advproject.link.script",
			"com.crt.advproject.link.cpp.manage", "com.crt.advproject.link.cpp.script", };

	@SuppressWarnings("deprecation")
	private static boolean isSupportedOption(OptionType option, List<OptionType> list, String nature) {
		boolean supported = false;
		boolean valid = false;
		boolean defaultValue = false;
		String message = "";
		String reqType = "";
		String optType = "";
		try {

			IOption opt = null;
			// The first candidate whose base id equals the manifest id decides the type check;
			// later candidates with the same base id are ignored.
			for (IOption candidate : supportedOptions) {
				if (option.getId().equals(candidate.getBaseId())) {
					supported = true;
					optType = option.getType().toString();
					switch (candidate.getValueType()) {
					case IOption.BOOLEAN:
						reqType = OptionTypeEnum.BOOLEAN.toString();
						break;
					case IOption.STRING:
						reqType = OptionTypeEnum.STRING.toString();
						break;
					case IOption.ENUMERATED:
						reqType = OptionTypeEnum.ENUM.toString();
						break;
					case IOption.STRING_LIST:
					case -5:
					case 5:
					case 6:
					case 7:
					case 9:
						reqType = OptionTypeEnum.STRING_LIST.toString();
						break;
					}
				}
				if (supported) {
					opt = candidate;
					break;
				}
			}
			// the type check only applies to the matching supported option
			if (opt != null) {
				switch (opt.getValueType()) {
				case IOption.BOOLEAN:
					if (option.getType().equals(OptionTypeEnum.BOOLEAN)) {
						// The default is detected by comparing its string form with each entry of
						// the manifest value list. A match only causes a warning; it does not make
						// the option invalid.
						if (opt.getDefaultValue() != null && option.getValue().contains(opt.getDefaultValue().toString()))
							defaultValue = true;
						valid = true;
					}
					break;
				case IOption.STRING:
					if (option.getType().equals(OptionTypeEnum.STRING)) {
						if (opt.getDefaultValue() != null && option.getValue().contains(opt.getDefaultValue().toString()))
							defaultValue = true;
						valid = true;
					}
					break;
				case IOption.ENUMERATED:
					if (option.getType().equals(OptionTypeEnum.ENUM)) {
						valid = true;
						if (opt.getDefaultValue() != null && option.getValue().contains(opt.getDefaultValue().toString()))
							defaultValue = true;
						for (String val : option.getValue()) {
							// Only the first rejected value is reported; later values are not
							// checked once a message exists.
							if (!message.isEmpty())
								break;
							// An enumerated value passes if it equals an applicable value, which
							// clears ids. Otherwise it must equal one of the enumerated ids
							// collected here. If the option has no applicable values, ids stays
							// empty and any value passes.
							List<String> ids = new ArrayList<String>();
							for (String optVal : opt.getApplicableValues()) {
								if (val.equals(optVal)) {
									ids.clear();
									break;
								}
								ids.add(opt.getEnumeratedId(optVal));
							}
							if (!ids.isEmpty()) {
								if (!ids.contains(val)) {
									message = Messages.SDKManifestProvider_44 + val + Messages.SDKManifestProvider_45 + ids;
									valid = false;
									break;
								}
							}
						}
					}
					break;
				case IOption.STRING_LIST:
				case -5:
				case 5:
				case 6:
				case 7:
				case 9:
					if (option.getType().equals(OptionTypeEnum.STRING_LIST)) {
						valid = true;
					}
					break;
				}
			}
		} catch (BuildException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}

		if (!supported)
			err(Messages.SDKManifestProvider_46 + option.getId() + Messages.SDKManifestProvider_47);
		else if (!valid) {
			message = message + Messages.SDKManifestProvider_48 + optType + Messages.SDKManifestProvider_49 + reqType;
			err(Messages.SDKManifestProvider_50 + option.getId() + Messages.SDKManifestProvider_51 + message);
		}

		if (defaultValue)
			warning(Messages.SDKManifestProvider_52 + option.getId() + Messages.SDKManifestProvider_53);

		// An option on the skip list needs every matching supported option to be present in the
		// manifest and to agree with it. Either failure rejects it even though its type was valid.
		if (supported && valid) {
			for (String opt : SKIP_OPTIONS) {
				if (option.getId().equals(opt) || option.getId().endsWith(opt)) {
					List<String> complete = isOptionComplete(opt, list, nature);
					if (!complete.isEmpty()) {
						err(Messages.SDKManifestProvider_56 + option.getId() + Messages.SDKManifestProvider_57 + complete);
						return false;
					}
					List<String> aligned = isOptionAligned(option, opt, list, nature);
					if (!aligned.isEmpty()) {
						err(Messages.SDKManifestProvider_58 + option.getId() + Messages.SDKManifestProvider_59 + aligned);
						return false;
					}
				}
			}
		}

		if (supported && valid)
			return true;
		else
			return false;
	}

	/**
	 * Errors are logged only when the platform runs in development mode; otherwise they are
	 * silently dropped.
	 */
	private static void err(String message) {
		if (Platform.inDevelopmentMode()) {
			LOGGER.log(Level.SEVERE, message);
		}
	}

	private static void warning(String message) {
		if (Platform.inDevelopmentMode()) {

		}
	}

	@SuppressWarnings("deprecation")
	public static List<String> isOptionAligned(OptionType option, String optStr, List<OptionType> list, String nature) {

		boolean isComplete = true;
		// Any nature other than the C nature, including null, is handled as C++.
		boolean isCpp = !"org.eclipse.cdt.core.cnature".equals(nature);
		List<IOption> complete = new ArrayList<IOption>();

		for (IOption opt : supportedOptions) {
			if (opt.getBaseId().equals(optStr) || opt.getBaseId().endsWith(optStr)) {
				ITool tool = (ITool) opt.getOptionHolder();
				// Tools with any other nature filter contribute no options.
				switch (tool.getNatureFilter()) {
				case ITool.FILTER_C:
					if (!isCpp && !complete.contains(opt))
						complete.add(opt);
					break;
				case ITool.FILTER_CC:
					if (isCpp && !complete.contains(opt))
						complete.add(opt);
					break;
				case ITool.FILTER_BOTH:
					if (!complete.contains(opt))
						complete.add(opt);
					break;
				}
			}
		}

		List<String> value = option.getValue();
		if (value != null && !value.isEmpty()) {
			String str = value.get(0);
			// A value without a '.' has no suffix to compare, so it counts as not aligned.
			if (str.contains(".")) {
				str = adaptHdrLibCheckOption(optStr, str);
				// Everything from the last '.' onward, e.g. "a.b.c" gives ".c". For hdrlib values
				// the listed endings are stripped first, so "a.b.nohost" also gives ".b".
				String substring = str.substring(str.lastIndexOf('.'));
				for (OptionType item : list) {
					List<String> itemValue = item.getValue();
					// Only the first value of each other manifest option with the same id suffix
					// is compared. A missing or empty value fails alignment.
					if (!item.equals(option) && item.getId().endsWith(optStr)) {
						if (itemValue == null || itemValue.isEmpty()) {
							isComplete = false;
							break;
						}
						String strTxt = itemValue.get(0);
						strTxt = adaptHdrLibCheckOption(optStr, strTxt);
						if (!strTxt.endsWith(substring)) {
							isComplete = false;
							break;
						}
					}
				}
			} else
				isComplete = false;
		} else
			isComplete = false;

		List<String> illegal = new ArrayList<String>();
		// If the values are not aligned, all matching supported ids except this option's own are
		// returned. If they are aligned, the list is empty.
		if (!isComplete) {
			for (IOption item : complete) {
				if (!item.getBaseId().equals(option.getId()))
					illegal.add(item.getBaseId());
			}
			return illegal;
		}
		return illegal;
	}

	private static String adaptHdrLibCheckOption(String optStr, String str) {
		if (optStr.equals(SKIP_OPTIONS[1])) {
			for (String item : SKIP_HDRLIB_VALUES) {
				// The suffixes are tested in array order against the already-stripped string.
				// replace removes every occurrence, not only the trailing one.
				if (str.endsWith(item))
					str = str.replace(item, "");
			}
			return str;
		}
		return str;
	}

	@SuppressWarnings("deprecation")
	public static List<String> isOptionComplete(String optStr, List<OptionType> list, String nature) {

		boolean isCpp = !"org.eclipse.cdt.core.cnature".equals(nature);
		List<String> complete = new ArrayList<String>();
		for (IOption opt : supportedOptions) {
			if (opt.getBaseId().equals(optStr) || opt.getBaseId().endsWith(optStr)) {
				ITool tool = (ITool) opt.getOptionHolder();
				switch (tool.getNatureFilter()) {
				case ITool.FILTER_C:
					if (!isCpp && !complete.contains(opt.getBaseId()))
						complete.add(opt.getBaseId());
					break;
				case ITool.FILTER_CC:
					if (isCpp && !complete.contains(opt.getBaseId()))
						complete.add(opt.getBaseId());
					break;
				case ITool.FILTER_BOTH:
					if (!complete.contains(opt.getBaseId()))
						complete.add(opt.getBaseId());
					break;
				}
			}
		}
		// Supported ids the manifest already lists are removed. What remains are the missing ones,
		// and an empty result means complete.
		for (OptionType item : list) {
			complete.remove(item.getId());
		}
		return complete;
	}

	/**
	 * Direct settings are taken as they are. External definitions are resolved by id against the
	 * pack's settings, keeping only those with a supported toolchain and compiler.
	 */
	public static List<ToolchainSettingType> retrieveReferences(ISDKManifest pack, ToolchainSettingRefType toolchain) {
		List<ToolchainSettingType> settings = new ArrayList<ToolchainSettingType>();
		for (Object ref : toolchain.getIdRefs()) {
			if (ref instanceof ToolchainSettingType) {
				settings.add((ToolchainSettingType) ref);
			} else if (ref instanceof Manifest.ExternalDefinitions.Definition) {
				Manifest.ExternalDefinitions.Definition definition = (Manifest.ExternalDefinitions.Definition) ref;
				ToolchainSettingsType ts = pack.getInstance().getToolchainSettings();
				for (ToolchainSettingType element : ts.getToolchainSetting()) {
					if (isToolchainSupported(element.getToolchain()) && isCompilerSupported(element.getCompiler())) {
						if (element.getId().equals(definition.getExtID())) {
							settings.add(element);
						}
					}
				}
			}
		}
		return settings;
	}

	/**
	 * A missing compiler or compiler type places no restriction; otherwise only GCC is accepted.
	 */
	public static boolean isCompilerSupported(CompilerType compiler) {
		if (compiler == null)
			return true;
		CompilerEnum type = compiler.getType();
		if (type == null)
			return true;
		else
			return type.equals(CompilerEnum.GCC);
	}

	/**
	 * If either core is null, there is no restriction. A core with no type never matches. With a
	 * role, the core must equal the selected one by type and id, and the selected core must list
	 * that role among its slave roles.
	 */
	public static boolean isCoreSupported(CoreType core, CoreType selectedCore, String role) {
		if (core != null && selectedCore != null) {
			CoreEnum type = core.getType();
			if (type == null)
				return false;

			if (role == null) {
				if (type.equals(selectedCore.getType()) && core.getId().equals(selectedCore.getId()))
					return true;

			} else {
				for (RoleType slaveRole : selectedCore.getSlaveRoles()) {
					if (type.equals(selectedCore.getType()) && core.getId().equals(selectedCore.getId())) {
						if (slaveRole.getId().equals(role))
							return true;
					}
				}
			}
			return false;
		} else {
			return true;
		}
	}

	/**
	 * A null device, a null component or an empty device list means the component fits every
	 * device.
	 */
	public static boolean isDeviceSupported(ComponentType component, DeviceType device) {
		if (device == null)
			return true;
		if (component == null)
			return true;
		if (component.getDevices().isEmpty())
			return true;
		for (DeviceType d : component.getDevices()) {
			if (d.getId().equals(device.getId()))
				return true;
		}
		return false;
	}

	/**
	 * A null toolchain is accepted, but a toolchain whose type is null is not.
	 */
	public static boolean isToolchainSupported(ToolchainType toolchain) {
		if (toolchain == null)
			return true;
		ToolchainEnum type = toolchain.getType();
		return ToolchainEnum.DSGCC.equals(type);
	}

	/**
	 * An empty list means no restriction; one supported entry is enough. A null list throws
	 * NullPointerException.
	 */
	public static boolean isToolchainSupported(List<ToolchainType> toolchains) {
		if (toolchains.isEmpty())
			return true;
		for (ToolchainType toolchain : toolchains) {
			if (isToolchainSupported(toolchain))
				return true;
		}
		return false;
	}

	public static boolean isCompilerSupported(List<CompilerType> compilers) {
		if (compilers.isEmpty())
			return true;
		for (CompilerType compiler : compilers) {
			if (isCompilerSupported(compiler))
				return true;
		}
		return false;
	}

	public static boolean isCoreSupported(List<CoreType> cores, CoreType selectedCore, String role) {
		if (cores.isEmpty())
			return true;
		for (CoreType core : cores) {
			if (isCoreSupported(core, selectedCore, role))
				return true;
		}
		return false;
	}

	public CIncludePathEntry createIncludeEntry(String entry, String projectName, IncludeType include, ComponentType component,
			List<ICSettingEntry> entries) {

		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IProject project = root.getProject(projectName);

		try {
			// The project name is removed from the entry before the component's target path, or
			// its adapted folder, is prepended.
			if (include != null && include.isRelative() && !(component.getName().equals(projectName))) {
				if (!component.getType().equals(ComponentTypeEnum.SCR) || component.getType().equals(ComponentTypeEnum.SCR)) {
					if (component.getTargetPath() != null)
						entry = component.getTargetPath() + "/" + entry.replace(projectName, "");
					else
						entry = adaptFolders(component) + "/" + entry.replace(projectName, "");
					generateFolders(project, entry.replace(projectName, ""));
				}
			} else {
				IFolder folder = generateFolders(project, entry.replace(projectName, ""));
				if (entries != null && folder != null) {
					addSourceEntry(entries, folder);
				}
			}
		} catch (CoreException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}

		// Every occurrence of the project name is replaced by the variable, including occurrences
		// inside longer names. The entry is still returned if folder creation failed.
		if (entry.contains(projectName)) {
			entry = entry.replace(projectName, $_PROJ_NAME);
			return CDataUtil.createCIncludePathEntry(entry, 9);
		} else
			return CDataUtil.createCIncludePathEntry(entry, 17);
	}

	void handleIncludeEntries(List<ICSettingEntry> entries, ISDKManifest pack, List<String> files, String base) {
		for (String file : files) {
			String path = file;
			// Walks up from the file's parent folder, adding one include entry per level. It stops
			// at base, at a path with no separator, or when removing base leaves nothing. With
			// base "b", the file "b/x/y/f.h" adds "b/x/y" and then "b/x". Files sharing folders
			// add them again.
			do {
				int endIndex = path.lastIndexOf(File.separator);
				if (endIndex != -1) {
					path = path.substring(0, endIndex);
					if (path.equals(base) || (path + File.separator).equals(base))
						break;
				} else
					break;
				try {
					String string = null;
					if (path.contains(base)) {
						String variable = pack.getVariableName(false);
						IWorkspace workspace = ResourcesPlugin.getWorkspace();
						IPathVariableManager pathMan = workspace.getPathVariableManager();
						// Paths under base are made relative to the pack's path variable. Other
						// paths are prefixed with the variable.
						URI uri = pathMan.convertToRelative(new File(path).toURI(), true, variable);
						String varPath = uri.getPath().replace(variable, pack.getVariableName(true));
						string = varPath;
						entries.add(CDataUtil.createCIncludePathEntry(string, 1));
					} else {
						string = pack.getVariableName(true);
						entries.add(CDataUtil.createCIncludePathEntry(string + "/" + path, 1));
					}
				} catch (CoreException e) {
					LOGGER.log(Level.SEVERE, e.getMessage(), e);
				}
			} while (!path.replace(base, "").isEmpty());
		}
	}

	public List<IFile> handleFiles(IContainer folder, boolean standalone, ISDKManifest pack, List<String> files, boolean external,
			boolean forceOverwrite, IProgressMonitor monitor) throws CoreException, IOException, URISyntaxException {
		IFile res = null;
		List<IFile> destFiles = new ArrayList<>();
		for (String file : files) {
			monitor.subTask(Messages.SDKManifestProvider_35 + file);
			// Cancellation is checked per file and stops before the next one. Files already
			// handled stay handled.
			if (monitor.isCanceled())
				break;
			try {
				if (standalone)
					res = pack.copyFiles(folder, file, external, forceOverwrite);
				else
					res = pack.linkFiles(folder, file, external, forceOverwrite);
				// A failure on one file is logged and skipped, so the result can be shorter than
				// files.
				destFiles.add(res);
			} catch (Exception e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		return destFiles;
	}

	public void deleteFiles(IContainer folder, ISDKManifest pack, List<String> files, boolean external, IProgressMonitor monitor)
			throws CoreException, IOException, URISyntaxException {
		for (String file : files) {
			monitor.subTask(Messages.SDKManifestProvider_35a + file);
			if (monitor.isCanceled())
				break;
			try {
				// A failing delete is logged and the remaining files are still processed.
				pack.deleteFiles(folder, file, external);
			} catch (Exception e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
	}

}
