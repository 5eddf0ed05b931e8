/*
 * Applies conditional toolchain settings (include paths, option values, linker libraries, defines,
 * custom options and component lists) to the build configurations of a CDT project. It records
 * what was added as growing semicolon-separated strings in project properties under STORAGE_ID.
 * The matching clear methods read that record back, remove exactly those values from every
 * configuration and then empty it. Each edit creates a writable project description, walks every
 * configuration's toolchain tools, hands option maps to SDKManifestProvider and saves the
 * description. Exceptions caught while editing the model are logged, not rethrown, and most add
 * methods write their record even when the model update failed.
 */
package com.ralvelor.s32ds.cle.uct.internal.core;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler;
import com.ralvelor.s32ds.cle.uct.providers.OptionValueHolder;
import com.ralvelor.s32ds.cle.uct.providers.SDKManifestProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICFolderDescription;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.utils.cdtvariables.CdtVariableResolver;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Status;

public class ToolchainSettingsUtils {
	/**
	 * Project that every instance method edits and records against; the static methods take the
	 * project as a parameter instead.
	 */
	private IProject project;
	/**
	 * The ProjName variable reference that replaces the literal project name, used both when
	 * writing include entries and when matching them for removal.
	 */
	public static final String VAR_PROJ_NAME = CdtVariableResolver.createVariableReference("ProjName");
	/**
	 * Storage id under which every record of this class is read and written through
	 * ProjectPropertiesManager.
	 */
	public static final String STORAGE_ID = "com.ralvelor.s32ds.cle.uct.internal.core.toolchainSettings";
	/**
	 * Resolved when the class loads, so the plug-in activator must already exist by then.
	 */
	protected static final ILog LOGGER = Activator.getDefault().getLog();
	
	public ToolchainSettingsUtils(IProject project) {
		this.project = project;
	}

	/**
	 * Sets a custom option value across all configurations and appends a record of it to the
	 * property storagePropertyId, in a format that clearCondToolchainCCustomOptions parses back.
	 */
	public void addCCustomOption(String newEntry, String cOption, String storagePropertyId) {
		Map<String, OptionValueHolder> options = new HashMap<String, OptionValueHolder>();
		Map<ICConfigurationDescription, OptionValueHolder> optionsToStore = null;
		OptionValueHolder op = new OptionValueHolder();
		op.add(newEntry);
		op.addConfig(cOption);
		options.put(cOption, op);
		try {
			optionsToStore = updateCOptions(options);
		} catch (Exception e) {
			ToolchainSettingsUtils.LOGGER.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), e));

		}
		// Fallback record of the form option#value, kept when updateCOptions threw or reported no
		// configuration it changed.
		String storageData = cOption + "#" + newEntry; 
		String oldToolchainOps = ProjectPropertiesManager.getOneEntry(project, storagePropertyId, STORAGE_ID);
		if (oldToolchainOps == null) {
			oldToolchainOps = "";
		}

		// With per-configuration results the record becomes one option#value#config triple per
		// configuration, each ended by $; e.g. option o in configurations Debug and Release gives
		// o#v#Debug$o#v#Release$. Only the first value in each holder's set is recorded.
		if ((optionsToStore != null) && (!optionsToStore.isEmpty())) {
			storageData = "";
			for(ICConfigurationDescription cfg : optionsToStore.keySet()) {
				Set<String> vals = optionsToStore.get(cfg).getValues(cOption);
				storageData += (cOption + "#" + vals.iterator().next() + "#" + cfg.getName() + "$"); 
			}
		}
		// Each call appends one ;-terminated group, so repeated calls accumulate instead of
		// replacing the record.
		oldToolchainOps+= (storageData + ";");
		ProjectPropertiesManager.addOneEntry(project, storagePropertyId, oldToolchainOps, STORAGE_ID);
	}
	
	/**
	 * Removes every custom option value recorded under storagePropertyId from all tools of all
	 * configurations, then saves the description.
	 */
	public static void clearCondToolchainCCustomOptions(IProject project, String storagePropertyId) {
		String oldToolchainCustomOps = ProjectPropertiesManager.getOneEntry(project, storagePropertyId, STORAGE_ID);
		String cOption = "";

		if (oldToolchainCustomOps != null) {
			String[] entries = oldToolchainCustomOps.split(";");
			try {
				ICProject cProject = CoreModel.getDefault().create(project);
				ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
				ICProjectDescription desC = mngr.createProjectDescription(cProject.getProject(), true);

				for (ICConfigurationDescription cfgs : desC.getConfigurations()) {
					IConfiguration conf = ManagedBuildManager.getConfigurationForDescription(cfgs);
					IToolChain toolchain = conf.getToolChain();
					ITool[] array = toolchain.getTools();
					for (ITool tool : array) {
						Map<String, OptionValueHolder> options = new HashMap<String, OptionValueHolder>();
						// The map is rebuilt for every tool, so each tool receives all recorded
						// values that apply to the current configuration.
						for (String entr : entries) {
							// A $ marks the per-configuration form; only triples whose third field
							// equals this configuration's name apply, and pieces without exactly
							// three fields are skipped.
							if(entr.contains("$")) {
								String[] confs = entr.split("\\$");
								for(String c:confs) {
									OptionValueHolder op = new OptionValueHolder();
									String[] triOp =  c.split("#");
									if(triOp.length == 3) {
										if(triOp[2].equals(conf.getName())) {
											cOption = triOp[0];
											op.addConfig(cOption);
											op.add(triOp[1]);
											// A later entry for the same option replaces an
											// earlier one in the map, so at most one value per
											// option is passed on per tool.
											options.put(cOption, op);
										}
									}
								}
							}else {
								// Plain option#value entries apply to every configuration; entries
								// without exactly two fields are skipped.
								OptionValueHolder op = new OptionValueHolder();
								String[] opPair =  entr.split("#");
								if (opPair.length == 2) {
									cOption = opPair[0];
									op.addConfig(cOption);
									op.add(opPair[1]);
									options.put(cOption, op);
								}
							}
						}
						// A tool is skipped when no recorded entry applies to this configuration.
						if(!options.isEmpty())
							SDKManifestProvider.removeOption(conf, options, tool);
					}
				}
				CoreModel.getDefault().setProjectDescription(project, desC);

			} catch (Exception e) {
				ToolchainSettingsUtils.LOGGER.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), e));
			}
		}
		// The COND_TOOLCHAIN_CUSTOM_OPTION record is emptied after the attempt, whether or not the
		// record existed or the removal succeeded.
		ProjectPropertiesManager.addOneEntry(project, "COND_TOOLCHAIN_CUSTOM_OPTION", "", STORAGE_ID);
	}

	/**
	 * Like addCCustomOption, but the record keeps only the bare value, so the matching clear
	 * method must be told which option id to remove it from.
	 */
	public void addCOption(String newEntry, String cOption, String storagePropertyId) {
		Map<String, OptionValueHolder> options = new HashMap<String, OptionValueHolder>();
		OptionValueHolder op = new OptionValueHolder();
		op.add(newEntry);
		op.addConfig(cOption);
		options.put(cOption, op);

		try {
			updateCOptions(options);
		} catch (Exception e) {
			ToolchainSettingsUtils.LOGGER.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), e));
		}
		String oldToolchainOps = ProjectPropertiesManager.getOneEntry(project, storagePropertyId, STORAGE_ID);
		if (oldToolchainOps == null) {
			oldToolchainOps = "";
		}
		oldToolchainOps+= (newEntry + ";");
		ProjectPropertiesManager.addOneEntry(project, storagePropertyId, oldToolchainOps, STORAGE_ID);
	}

	/**
	 * Treats every ;-separated value in the record as a value of option cOption and asks
	 * SDKManifestProvider to remove them from each tool in each configuration; a record a;b;
	 * yields values a and b. The record is emptied afterwards even if it was absent or the update
	 * failed.
	 */
	public static void clearCondToolchainCLinkerLibrary(IProject project, String cOption, String storagePropertyId) {
		String oldToolchainLibs = ProjectPropertiesManager.getOneEntry(project, storagePropertyId, STORAGE_ID);

		if (oldToolchainLibs != null) {
			String[] entries = oldToolchainLibs.split(";");
			try {
				ICProject cProject = CoreModel.getDefault().create(project);
				ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
				ICProjectDescription desC = mngr.createProjectDescription(cProject.getProject(), true);

				for (ICConfigurationDescription cfgs : desC.getConfigurations()) {
					IConfiguration conf = ManagedBuildManager.getConfigurationForDescription(cfgs);
					IToolChain toolchain = conf.getToolChain();
					ITool[] array = toolchain.getTools();
					for (ITool tool : array) {
						Map<String, OptionValueHolder> options = new HashMap<String, OptionValueHolder>();

						OptionValueHolder op = new OptionValueHolder();
						op.addConfig(cOption);
						for (String lib : entries) {
							op.add(lib);
						}
						options.put(cOption, op);

						SDKManifestProvider.removeOption(conf, options, tool);
					}
				}
				CoreModel.getDefault().setProjectDescription(project, desC);

			} catch (Exception e) {
				ToolchainSettingsUtils.LOGGER.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), e));
			}
		}
		ProjectPropertiesManager.addOneEntry(project, storagePropertyId, "", STORAGE_ID);
	}

	/**
	 * Walks configurations in order and, within each, tools whose name contains Assembler,
	 * returning the base id of the first option whose base id contains option.defs. Returns an
	 * empty string when nothing matches or the description cannot be created.
	 */
	public static String getAssemblerSymbolOption(IProject project){
		String asmSymOption = "";

		ICProject cProject = CoreModel.getDefault().create(project);
		ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
		try {
			ICProjectDescription desC = mngr.createProjectDescription(cProject.getProject(), true);

			for (ICConfigurationDescription cfgs : desC.getConfigurations()) {
				IConfiguration conf = ManagedBuildManager.getConfigurationForDescription(cfgs);
				IToolChain toolchain = conf.getToolChain();
				ITool[] array = toolchain.getTools();
				for (ITool tool : array) {
					String name = tool.getName();
					if(name.contains("Assembler")) {
						for(IOption opt: tool.getOptions()) {
							if (opt.getBaseId().contains("option.defs")) {
								return opt.getBaseId();

							}
						}
					}
				}
			}
		} catch (CoreException e) {
			ToolchainSettingsUtils.LOGGER.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), e));

		}

		return asmSymOption;

	}

	/**
	 * Lets SDKManifestProvider apply the option map to every tool, then saves the description and
	 * afterwards the managed build info. The result maps each configuration to the holder from the
	 * last tool that returned non-null; exceptions propagate to the caller.
	 */
	private Map<ICConfigurationDescription, OptionValueHolder> updateCOptions(Map<String, OptionValueHolder> options) throws Exception {
		ICProject cProject = CoreModel.getDefault().create(project);
		ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
		ICProjectDescription desC = mngr.createProjectDescription(cProject.getProject(), true);

		Map<ICConfigurationDescription, OptionValueHolder> retMap = new HashMap<ICConfigurationDescription, OptionValueHolder>();

		for (ICConfigurationDescription cfgs : desC.getConfigurations()) {
			IConfiguration conf = ManagedBuildManager.getConfigurationForDescription(cfgs);
			IToolChain toolchain = conf.getToolChain();
			ITool[] array = toolchain.getTools();
			for (ITool tool : array) {
				OptionValueHolder lop=SDKManifestProvider.setOption(conf, options, tool);
				if (lop != null)
					retMap.put(cfgs, lop);
			}
		}
		CoreModel.getDefault().setProjectDescription(project, desC);
		ManagedBuildManager.saveBuildInfo(project, true);
		return retMap;
	}


	/**
	 * Appends newEntry as an include path to every language setting of each configuration's root
	 * folder, keeping the existing entries, then records the raw path in COND_TOOLCHAIN_INCLUDES.
	 */
	public void addCCompilerIncludes(String newEntry) {
		ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
		ICProjectDescription des = null;
		try {
			des = mngr.createProjectDescription(project, true);

			ICConfigurationDescription[] configDecriptions = des.getConfigurations();
			List<ICLanguageSettingEntry> includeEntries = new ArrayList<ICLanguageSettingEntry>();

			for (ICConfigurationDescription configDescription : configDecriptions) {
				ICFolderDescription projectRoot = configDescription.getRootFolderDescription();
				ICLanguageSetting[] settings = projectRoot.getLanguageSettings();
				for (ICLanguageSetting setting : settings) {
					// The list is shared across settings, so it must be cleared for each one or
					// entries from one setting would be written into the next.
					includeEntries.clear();
					ICLanguageSettingEntry oldEntries[] = setting.getSettingEntries(ICSettingEntry.INCLUDE_PATH);

					for (ICLanguageSettingEntry entry : oldEntries) {
						includeEntries.add(entry);
					}
					includeEntries.add( (ICLanguageSettingEntry) createIncludeEntry(newEntry, project.getName()) );

					setting.setSettingEntries(ICSettingEntry.INCLUDE_PATH,
							includeEntries.toArray((new ICLanguageSettingEntry[includeEntries.size()])));

				}
			}
			CoreModel.getDefault().setProjectDescription(project, des);
		} catch (CoreException e) {
			ToolchainSettingsUtils.LOGGER.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), e));
		}
		// The raw, unsubstituted path is recorded after the model update, whether or not that
		// update succeeded.
		String oldToolchainIncludes = ProjectPropertiesManager.getOneEntry(project, "COND_TOOLCHAIN_INCLUDES", STORAGE_ID);
		if (oldToolchainIncludes == null) {
			oldToolchainIncludes = "";
		}
		oldToolchainIncludes += (newEntry + ";");
		ProjectPropertiesManager.addOneEntry(project, "COND_TOOLCHAIN_INCLUDES", oldToolchainIncludes, STORAGE_ID);

	}

	/**
	 * Removes the recorded include paths from every language setting of every configuration, keeps
	 * all other entries, and empties the record only when one existed.
	 */
	public static void clearCondToolchainCCompilerIncludes(IProject project){
		String oldToolchainIncludes = ProjectPropertiesManager.getOneEntry(project, "COND_TOOLCHAIN_INCLUDES", STORAGE_ID);
		if (oldToolchainIncludes != null) {
			// The record holds raw paths; the entries hold them as createIncludeEntry wrote them.
			String[] entries = oldToolchainIncludes.replace(project.getName(), VAR_PROJ_NAME).split(";");
			ArrayList<String> entriesArray = new ArrayList<String>(Arrays.asList(entries));

			ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
			try {
				ICProjectDescription des = mngr.createProjectDescription(project, true);

				ICConfigurationDescription[] configDecriptions = des.getConfigurations();
				List<ICLanguageSettingEntry> includeEntries = new ArrayList<ICLanguageSettingEntry>();

				for (ICConfigurationDescription configDescription : configDecriptions) {
					ICFolderDescription projectRoot = configDescription.getRootFolderDescription();
					ICLanguageSetting[] settings = projectRoot.getLanguageSettings();
					for (ICLanguageSetting setting : settings) {
						includeEntries.clear();
						ICLanguageSettingEntry oldEntries[] = setting.getSettingEntries(ICSettingEntry.INCLUDE_PATH);

						for (ICLanguageSettingEntry entry : oldEntries) {
							// Matching is by exact string value, so an entry is dropped only if
							// its path equals a recorded path after the project-name substitution.
							if (!entriesArray.contains(entry.getValue())) {
								includeEntries.add(entry);
							}
						}
						setting.setSettingEntries(ICSettingEntry.INCLUDE_PATH, 
								includeEntries.toArray((new ICLanguageSettingEntry[includeEntries.size()])));
					}
				}
				CoreModel.getDefault().setProjectDescription(project, des);
			} catch (CoreException e) {
				ToolchainSettingsUtils.LOGGER.log(new Status(Status.ERROR, "com.ralvelor.s32ds.cle.uct.core", e.getMessage(), e));
			}
			ProjectPropertiesManager.addOneEntry(project, "COND_TOOLCHAIN_INCLUDES", "", STORAGE_ID);
		}
	}

	/**
	 * Every occurrence of the project name is replaced by the ProjName variable reference; e.g.
	 * project demo with /demo/inc gives /${ProjName}/inc and flag value 9, while paths without the
	 * name are kept verbatim with flag value 17.
	 */
	public ICSettingEntry createIncludeEntry(String entry, String projectName) {
		if (entry.contains(projectName)) {
			entry = entry.replace(projectName, VAR_PROJ_NAME);
			return CDataUtil.createCIncludePathEntry(entry, 9);
		}
		return CDataUtil.createCIncludePathEntry(entry, 17);
	}

	/**
	 * Empties the COND_TOOLCHAIN_COMPONENTS_OPTION record under the given storage id if it exists;
	 * components already in the project are left untouched.
	 */
	protected static void clearConditionalComponents(IProject project, String storageId, ISDKProjectHandler projectHandler) {
		String oldComponents = ProjectPropertiesManager.getOneEntry(project, "COND_TOOLCHAIN_COMPONENTS_OPTION", storageId);

		if(oldComponents != null) {
			ProjectPropertiesManager.addOneEntry(project, "COND_TOOLCHAIN_COMPONENTS_OPTION", "", storageId);
		}
	}

	/**
	 * Ids present in previousComponents but missing from the current record are removed, the
	 * record is rewritten, and every current id is added. E.g. previous a;b and current b;c remove
	 * a, then add b and c. With no current record, all previous ids are removed.
	 */
	protected static void addRemoveConditionalComponents(IProject project, String storageId, ISDKProjectHandler projectHandler, String previousComponents) {
		String newComponents = ProjectPropertiesManager.getOneEntry(project, "COND_TOOLCHAIN_COMPONENTS_OPTION", storageId);

		if(newComponents != null) {
			List<String> newEntries = Arrays.asList(newComponents.split(";"));

			if(previousComponents != null) {
				String[] prevEntries = previousComponents.split(";");
				List<String> remIds = new ArrayList<>();
				for (String prevComp : prevEntries) {
					if (!newEntries.contains(prevComp))
						remIds.add(prevComp);
				}
				if (!remIds.isEmpty())
					projectHandler.remComponent(remIds, true);
			}

			ProjectPropertiesManager.addOneEntry(project, "COND_TOOLCHAIN_COMPONENTS_OPTION", newComponents, storageId);
			projectHandler.addComponent(newEntries, true, true, false, true);
		}else {
			if(previousComponents != null) {
				projectHandler.remComponent(Arrays.asList(previousComponents.split(";")), true);
			}
		}
	}

	/**
	 * Clears only an existing project; the assembler defines use whatever option id
	 * getAssemblerSymbolOption finds, which is an empty string when none matches.
	 */
	public static void clearAllPreviousSettings(IProject eclipsePrj) {
		if(eclipsePrj != null && eclipsePrj.exists()) {
			ToolchainSettingsUtils.clearCondToolchainCCompilerIncludes(eclipsePrj);
			ToolchainSettingsUtils.clearCondToolchainCLinkerLibrary(eclipsePrj, "gnu.c.link.option.libs", "COND_TOOLCHAIN_LIBRARIES");
			ToolchainSettingsUtils.clearCondToolchainCLinkerLibrary(eclipsePrj, "gnu.c.link.option.paths", "COND_TOOLCHAIN_LIBRARIES_PATHS");
			ToolchainSettingsUtils.clearCondToolchainCLinkerLibrary(eclipsePrj, "gnu.c.compiler.option.preprocessor.def.symbols", "COND_TOOLCHAIN_DEFINES");
			ToolchainSettingsUtils.clearCondToolchainCLinkerLibrary(eclipsePrj, getAssemblerSymbolOption(eclipsePrj), "COND_TOOLCHAIN_ASM_DEFINES");
			ToolchainSettingsUtils.clearCondToolchainCCustomOptions(eclipsePrj, "COND_TOOLCHAIN_CUSTOM_OPTION");
		}
	}
}
