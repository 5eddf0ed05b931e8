package com.ralvelor.s32ds.cle.cdt.sdk.core.attach;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers.SdkAttachConflictingProjectFilesCheckHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.checkers.SdkAttachConflictingProjectFilesChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.core.module.SdkModulesHelper;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.SdkAttachProjectResourcesOverrideData;
import com.ralvelor.s32ds.cle.ide.sdk.core.resource.SdkProjectResourcesUtils;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.symbol.SymbolSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain.ToolChainSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.CIncludePathEntry;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Status;

/**
 * Attaches SDKs to build configurations of a project and detaches them. Attaching puts the SDK's
 * resources (and those of its module SDKs) into the project under the SDK's target folder, linked
 * or copied as the resource says, adds the folders of its headers to the include paths of the
 * configurations and its defined symbols to their C defined-symbols option, and records the
 * attachment; detaching undoes this for the configurations given, and removes the SDK's project
 * resources once no configuration keeps the SDK.
 */
public class SdkAttachProcessor {

	/** The option of the C compiler that holds the defined symbols. */
	public static final String DEFINED_SYMBOLS_OPTION = "gnu.c.compiler.option.preprocessor.def.symbols"; //$NON-NLS-1$

	private SdkAttachProcessor() {
	}

	public static IStatus attachSdkToProjectConfigurations(String sdkId, Collection<IConfiguration> configurations,
			IProject project, boolean overrideFiles) {
		SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(sdkId);
		if (sdk == null || project == null) {
			return SdkAttachStatuses.ERROR_SDK_MISSED;
		}
		SdkAttachProjectResourcesOverrideData overrideData = new SdkAttachProjectResourcesOverrideData();
		overrideData.setProject(project);
		if (overrideFiles) {
			overrideData.setFilesToOverride(AbstractConflicts.of(sdk, project));
		}
		return attachSdkToProjectConfigurations(sdk, configurations, overrideData, false, new NullProgressMonitor());
	}

	/**
	 * @param overrideData the conflicting project files the user chose to override (and whether to
	 *            back them up); its project is the project of the configurations
	 */
	public static IStatus attachSdkToProjectConfigurations(SdkDescriptor sdk, Collection<IConfiguration> configurations,
			SdkAttachProjectResourcesOverrideData overrideData, boolean refresh, IProgressMonitor monitor) {
		if (configurations.isEmpty()) {
			return Status.OK_STATUS;
		}
		IProject project = overrideData.getProject() != null ? overrideData.getProject()
				: (IProject) configurations.iterator().next().getOwner().getProject();
		if (project == null || !project.isAccessible()) {
			return SdkAttachStatuses.ERROR_SDK_PROJECT;
		}
		MultiStatus result = new MultiStatus(SdkCoreActivator.BUNDLE_ID, IStatus.OK, "", null); //$NON-NLS-1$
		Set<CIncludePathEntry> includeFolders = new LinkedHashSet<>();
		Map<SdkDescriptor, SdkDescriptor> sdks = sdkWithModules(sdk);
		for (Map.Entry<SdkDescriptor, SdkDescriptor> e : sdks.entrySet()) {
			for (ResourceSdkDescriptor resource : rootResources(e.getKey())) {
				IResource target = SdkProjectResourcesUtils.getTargetResource(resource, e.getKey(), project, e.getValue());
				if (target == null) {
					continue;
				}
				result.add(placeResource(resource, e.getKey(), target, overrideData, monitor));
				ResourceSdkKind base = resource.getKind().getBaseKind();
				if (ResourceSdkKind.HEADER_FOLDER == base || ResourceSdkKind.HEADER_FILE == base
						|| ResourceSdkKind.INCLUDE_FILE == base) {
					includeFolders.add(includeEntry(target));
				}
			}
		}
		Set<String> names = configurations.stream().map(IConfiguration::getName).collect(Collectors.toSet());
		result.add(changeSettings(project, names, includeFolders, definedSymbols(sdks.keySet()), true, monitor));
		Set<String> attached = new LinkedHashSet<>(SdkAttachDataHolder.getAttachedConfigurationNames(project, sdk.getId()));
		attached.addAll(names);
		SdkAttachDataHolder.setAttachedConfigurations(project, sdk.getId(), attached);
		return result;
	}

	/**
	 * @return the SDK mapped to null, then each of its module SDKs mapped to the SDK
	 */
	private static Map<SdkDescriptor, SdkDescriptor> sdkWithModules(SdkDescriptor sdk) {
		Map<SdkDescriptor, SdkDescriptor> sdks = new LinkedHashMap<>();
		sdks.put(sdk, null);
		SdkModulesHelper.getRefModulesSdksDescriptors(sdk.getId()).forEach(module -> sdks.putIfAbsent(module, sdk));
		return sdks;
	}

	/**
	 * @return the resources of the SDK that belong to no tool chain or to a root tool chain
	 */
	static List<ResourceSdkDescriptor> rootResources(SdkDescriptor sdk) {
		Set<String> rootToolChains = ToolChainSdkDescriptors.getToolChainSdkDescriptorsBySdkId(sdk.getId()).stream()
				.filter(ToolChainSdkDescriptor::isRootToolChain).map(ToolChainSdkDescriptor::getToolChainId)
				.collect(Collectors.toSet());
		return ResourceSdkDescriptors.getResourceSdkDescriptorsBySdkId(sdk.getId()).stream()
				.filter(r -> r.getToolChainId() == null || r.getToolChainId().isEmpty()
						|| rootToolChains.contains(r.getToolChainId()))
				.collect(Collectors.toList());
	}

	/**
	 * @return the defined symbols of the SDKs that belong to no tool chain or to a root tool chain
	 */
	private static List<SymbolSdkDescriptor> definedSymbols(Collection<SdkDescriptor> sdks) {
		List<SymbolSdkDescriptor> symbols = new ArrayList<>();
		for (SdkDescriptor sdk : sdks) {
			Set<String> rootToolChains = ToolChainSdkDescriptors.getToolChainSdkDescriptorsBySdkId(sdk.getId()).stream()
					.filter(ToolChainSdkDescriptor::isRootToolChain).map(ToolChainSdkDescriptor::getToolChainId)
					.collect(Collectors.toSet());
			SymbolSdkDescriptors.getSymbolSdkDescriptorsBySdkId(sdk.getId()).stream()
					.filter(s -> SymbolSdkKind.DEFINED_SYMBOL == s.getKind())
					.filter(s -> s.getToolChainId() == null || s.getToolChainId().isEmpty()
							|| rootToolChains.contains(s.getToolChainId()))
					.forEach(symbols::add);
		}
		return symbols;
	}

	private static IStatus placeResource(ResourceSdkDescriptor resource, SdkDescriptor sdk, IResource target,
			SdkAttachProjectResourcesOverrideData overrideData, IProgressMonitor monitor) {
		File source = SdkProjectResourcesUtils.resolveSourceFile(resource, sdk);
		try {
			if (target.exists()) {
				if (!overrideData.isToOverride(sdk.getId(), resource)) {
					return Status.OK_STATUS;
				}
				if (overrideData.isBackupFiles() && target instanceof IFile) {
					IPath backup = target.getFullPath().addFileExtension("bak"); //$NON-NLS-1$
					IFile backupFile = target.getWorkspace().getRoot().getFile(backup);
					if (backupFile.exists()) {
						backupFile.delete(true, monitor);
					}
					target.copy(backup, true, monitor);
				}
				target.delete(true, monitor);
			}
			createParents(target.getParent(), monitor);
			boolean copy = resource.isCopy() || resource.getKind().isAction()
					&& resource.getKind().getXmlElementName().startsWith("copy"); //$NON-NLS-1$
			if (target instanceof IFolder folder) {
				if (copy) {
					copyFolder(source, folder, monitor);
				} else {
					folder.createLink(IPath.fromOSString(source.getAbsolutePath()), IResource.ALLOW_MISSING_LOCAL, monitor);
				}
			} else if (target instanceof IFile file) {
				if (copy) {
					try (InputStream in = Files.newInputStream(source.toPath())) {
						file.create(in, true, monitor);
					}
				} else {
					file.createLink(IPath.fromOSString(source.getAbsolutePath()), IResource.ALLOW_MISSING_LOCAL, monitor);
				}
			}
			return Status.OK_STATUS;
		} catch (CoreException | IOException e) {
			return SdkCoreActivator.getInstance().createError("Unable to add " + source + " to " + target.getFullPath(), e); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * @return the include path entry where the compiler finds the resource: the workspace path of a
	 *         folder or of a copied file's project folder; the SDK folder on disk a linked file's link
	 *         points into, as its project folder holds no file on disk
	 */
	private static CIncludePathEntry includeEntry(IResource target) {
		return target instanceof IFile && target.isLinked()
				? new CIncludePathEntry(target.getLocation().removeLastSegments(1).toOSString(), 0)
				: new CIncludePathEntry((target instanceof IFolder ? target : target.getParent()).getFullPath().toString(),
						ICSettingEntry.VALUE_WORKSPACE_PATH);
	}

	private static void createParents(IContainer container, IProgressMonitor monitor) throws CoreException {
		if (container instanceof IFolder folder && !folder.exists()) {
			createParents(folder.getParent(), monitor);
			folder.create(true, true, monitor);
		}
	}

	private static void copyFolder(File source, IFolder target, IProgressMonitor monitor) throws CoreException, IOException {
		if (!target.exists()) {
			target.create(true, true, monitor);
		}
		File[] children = source.listFiles();
		if (children == null) {
			return;
		}
		for (File child : children) {
			if (child.isDirectory()) {
				copyFolder(child, target.getFolder(child.getName()), monitor);
			} else {
				IFile file = target.getFile(child.getName());
				try (InputStream in = Files.newInputStream(child.toPath())) {
					if (file.exists()) {
						file.setContents(in, true, false, monitor);
					} else {
						file.create(in, true, monitor);
					}
				}
			}
		}
	}

	/**
	 * Adds the include entries to (or removes them from) the include paths of every language of the
	 * named configurations, and the symbols (those of a configuration or of all) to (from) the
	 * defined symbols option of their tools.
	 */
	private static IStatus changeSettings(IProject project, Set<String> configurationNames, Set<CIncludePathEntry> folders,
			List<SymbolSdkDescriptor> symbols, boolean add, IProgressMonitor monitor) {
		if (folders.isEmpty() && symbols.isEmpty()) {
			return Status.OK_STATUS;
		}
		ICProjectDescription description = ProjectConfigurationUtils.getWritableProjectDescription(project);
		if (description == null) {
			return Status.OK_STATUS;
		}
		for (ICConfigurationDescription cfg : description.getConfigurations()) {
			if (!configurationNames.contains(cfg.getName()) || cfg.getRootFolderDescription() == null) {
				continue;
			}
			for (ICLanguageSetting language : cfg.getRootFolderDescription().getLanguageSettings()) {
				List<ICLanguageSettingEntry> entries = new ArrayList<>(
						Arrays.asList(language.getSettingEntries(ICSettingEntry.INCLUDE_PATH)));
				for (CIncludePathEntry entry : folders) {
					if (add && !entries.contains(entry)) {
						entries.add(entry);
					} else if (!add) {
						entries.remove(entry);
					}
				}
				language.setSettingEntries(ICSettingEntry.INCLUDE_PATH, entries.toArray(new ICLanguageSettingEntry[0]));
			}
			List<String> names = symbols.stream()
					.filter(s -> s.getConfigurations().isEmpty() || s.getConfigurations().contains(cfg.getName()))
					.map(SymbolSdkDescriptor::getName).collect(Collectors.toList());
			IConfiguration configuration = ManagedBuildManager.getConfigurationForDescription(cfg);
			for (ITool tool : configuration == null || names.isEmpty() ? new ITool[0] : configuration.getTools()) {
				IOption option = tool.getOptionById(DEFINED_SYMBOLS_OPTION);
				if (option == null) {
					continue;
				}
				try {
					Set<String> values = new LinkedHashSet<>(Arrays.asList(option.getDefinedSymbols()));
					if (add ? values.addAll(names) : values.removeAll(names)) {
						ManagedBuildManager.setOption(configuration, tool, option, values.toArray(new String[0]));
					}
				} catch (BuildException e) {
					return SdkCoreActivator.getInstance().createError("Unable to change the symbols of " + cfg.getName(), e); //$NON-NLS-1$
				}
			}
		}
		try {
			CCorePlugin.getDefault().setProjectDescription(project, description, true, monitor);
			return Status.OK_STATUS;
		} catch (CoreException e) {
			return SdkCoreActivator.getInstance().createError("Unable to save the include paths of " + project.getName(), e); //$NON-NLS-1$
		}
	}

	/**
	 * Detaches each SDK from its configurations.
	 */
	public static IStatus detachSdksFromProjectConfigurations(Map<SdkDescriptor, Collection<IConfiguration>> sdksToDetach,
			IProject project, IProgressMonitor monitor) {
		MultiStatus result = new MultiStatus(SdkCoreActivator.BUNDLE_ID, IStatus.OK, "", null); //$NON-NLS-1$
		sdksToDetach.forEach((sdk, configurations) -> result.add(detach(sdk, project,
				configurations.stream().map(IConfiguration::getName).collect(Collectors.toSet()), monitor)));
		return result;
	}

	/**
	 * Detaches an SDK that is no longer registered (or whose location is gone) from every
	 * configuration.
	 */
	public static IStatus detachUnresolvedSdk(SdkDescriptor sdk, IProject project) {
		return detach(sdk, project, SdkAttachDataHolder.getAttachedConfigurationNames(project, sdk.getId()),
				new NullProgressMonitor());
	}

	private static IStatus detach(SdkDescriptor sdk, IProject project, Set<String> configurationNames,
			IProgressMonitor monitor) {
		MultiStatus result = new MultiStatus(SdkCoreActivator.BUNDLE_ID, IStatus.OK, "", null); //$NON-NLS-1$
		Set<String> remaining = new LinkedHashSet<>(SdkAttachDataHolder.getAttachedConfigurationNames(project, sdk.getId()));
		remaining.removeAll(configurationNames);
		IFolder sdkFolder = project.getFolder(SdkProjectResourcesUtils.getSdkProjectFolder(sdk, null));
		Set<CIncludePathEntry> includeFolders = new LinkedHashSet<>();
		includeFolders.add(includeEntry(sdkFolder));
		if (SdkDescriptors.getSdkDescriptor(sdk.getId()) != null) {
			for (Map.Entry<SdkDescriptor, SdkDescriptor> e : sdkWithModules(sdk).entrySet()) {
				for (ResourceSdkDescriptor resource : rootResources(e.getKey())) {
					IResource target = SdkProjectResourcesUtils.getTargetResource(resource, e.getKey(), project, e.getValue());
					if (target != null) {
						includeFolders.add(includeEntry(target));
					}
				}
			}
		}
		List<SymbolSdkDescriptor> symbols = SdkDescriptors.getSdkDescriptor(sdk.getId()) != null
				? definedSymbols(sdkWithModules(sdk).keySet()) : List.of();
		result.add(changeSettings(project, configurationNames, includeFolders, symbols, false, monitor));
		if (remaining.isEmpty() && sdkFolder.exists()) {
			try {
				// No UI monitor: the file system deletes folders on worker threads that report to it.
				sdkFolder.delete(true, null);
			} catch (CoreException e) {
				result.add(SdkCoreActivator.getInstance().createError("Unable to remove " + sdkFolder.getFullPath(), e)); //$NON-NLS-1$
			}
		}
		SdkAttachDataHolder.setAttachedConfigurations(project, sdk.getId(), remaining);
		return result;
	}

	/**
	 * Attaches the (changed) SDK again to the configurations it is attached to, overriding the
	 * project files it placed before.
	 */
	public static IStatus reAttachSdkToProject(SdkDescriptor sdk, IProject project) {
		return reAttachSdkToProject(sdk, project, null);
	}

	/**
	 * As {@link #reAttachSdkToProject(SdkDescriptor, IProject)}; with a handler, conflicting files
	 * are offered to it first and the SDK is not attached again when it cancels.
	 */
	public static IStatus reAttachSdkToProject(SdkDescriptor sdk, IProject project,
			SdkAttachConflictingProjectFilesCheckHandler handler) {
		if (sdk == null || project == null) {
			return Status.OK_STATUS;
		}
		Collection<IConfiguration> configurations = SdkAttachDataHolder.getProjectConfigurationsSdkAttachedTo(project, sdk.getId());
		if (configurations.isEmpty()) {
			return Status.OK_STATUS;
		}
		SdkAttachProjectResourcesOverrideData overrideData = new SdkAttachProjectResourcesOverrideData();
		overrideData.setProject(project);
		if (handler != null) {
			IStatus status = new SdkAttachConflictingProjectFilesChecker(handler, project).checkConflictingProjectFiles(sdk, overrideData);
			if (!status.isOK()) {
				return status;
			}
		} else {
			overrideData.setFilesToOverride(AbstractConflicts.of(sdk, project));
		}
		return attachSdkToProjectConfigurations(sdk, configurations, overrideData, true, new NullProgressMonitor());
	}

	/**
	 * The project files an SDK would replace.
	 */
	static final class AbstractConflicts {
		private AbstractConflicts() {
		}

		static Map<String, Set<ResourceSdkDescriptor>> of(SdkDescriptor sdk, IProject project) {
			return com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.files.AbstractSdkProjectFilesChecker.getConflictingFiles(sdk, project);
		}
	}
}
