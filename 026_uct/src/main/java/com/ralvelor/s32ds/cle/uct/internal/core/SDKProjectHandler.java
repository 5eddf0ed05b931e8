/*
 * Adds and removes components from an SDK manifest in an Eclipse CDT project. It updates the
 * project's files, include paths, source entries, build options, preprocessor defines and a stored
 * "sdkComponents" list. The constructor resolves a caller context map once, and the getters read
 * from that map before falling back to the shared configuration or the project's SDK. addComponent
 * and remComponent run their work under the workbench progress service. Both go through
 * setupOperation, which lazily loads the manifest, its provider and the device into fields. Those
 * fields are then reused, so the provider exists only after setupOperation or getLoadedManifest
 * has run.
 */
package com.ralvelor.s32ds.cle.uct.internal.core;

import com.elnerix.s32ds.cross.sdk.ISDK;
import com.elnerix.s32ds.cross.sdk.internal.IEnvironment;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.core.ProjectContextHelper;
import com.ralvelor.s32ds.cle.uct.core.ProjectUtils;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DebugConfigurationType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DefineType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IdentifiableType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.PackageType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest;
import com.ralvelor.s32ds.cle.uct.providers.OptionValueHolder;
import com.ralvelor.s32ds.cle.uct.providers.ProjectParameters;
import com.ralvelor.s32ds.cle.uct.providers.SDKManifestProvider;
import com.ralvelor.s32ds.cle.uct.providers.SDKUIUtils;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import com.ralvelor.swtools.provider.configuration.ISharedConfiguration;
import com.ralvelor.swtools.provider.configuration.SharedConfigurationFactory;
import com.ralvelor.swtools.provider.configuration.storage.ProcessorCore;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBException;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.settings.model.CSourceEntry;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICFolderDescription;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.core.settings.model.ICStorageElement;
import org.eclipse.cdt.core.settings.model.extension.CConfigurationData;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PlatformUI;
import org.xml.sax.SAXException;

/**
 * <code>ISDKProjectHandler</code> type implementation. For more details please refer to this interface documentation.
 *
 */
public class SDKProjectHandler implements ISDKProjectHandler {

	/**
	 * Project that every operation reads and writes; only getProjectName checks it for null.
	 */
	private IProject project;
	private ProjectContextHelper prjHelper;
	/**
	 * Handler-owned map built by resolveContext, so later edits to the caller's map are not seen;
	 * the getters read only the keys written there.
	 */
	private Map<String,String> context;
	/**
	 * Process-wide shared configuration, used as the second source for the processor and part
	 * number.
	 */
	private ISharedConfiguration sharedCfg = SharedConfigurationFactory.getSharedConfigurationSingleton();

	/**
	 * Loaded together by loadManifest on first need; provider is set only when a manifest was
	 * found.
	 */
	private ISDKManifest manifest;
	private SDKManifestProvider provider;

	/**
	 * Looked up on the first setupOperation and then kept for the handler's lifetime, even if the
	 * processor value later changes.
	 */
	private DeviceType device;
	private CoreType core;

	protected static final Logger LOGGER = LogManager
			.getLogger(SDKProjectHandler.class);

	/**
	 * Keys of the resolved context map; only sdkExternalId is also read under the same name from
	 * the caller's map.
	 */
	private static final String KEY_CORE_ID = "coreId"; //$NON-NLS-1$
	private static final String KEY_PROCESSOR = "processor"; //$NON-NLS-1$
	private static final String KEY_PART_NUMBER = "partNumber"; //$NON-NLS-1$
	private static final String KEY_TOOLCHAIN = "toolchain"; //$NON-NLS-1$
	private static final String KEY_TOOLCHAIN_ID = "toolchainId"; //$NON-NLS-1$
	private static final String KEY_SDK_PATH = "sdkPath"; //$NON-NLS-1$
	private static final String KEY_SDK_EXTERNAL_ID = "sdkExternalId"; //$NON-NLS-1$


	/**
	 * {@link ISDKProjectHandler} custom constructor.
	 * 
	 * @param project
	 *            the <code>IProject</code> project to be managed
	 */
	public SDKProjectHandler(IProject project, Map<String, String> context) {

		this.project = project;
		this.prjHelper = new ProjectContextHelper(project);
		this.context = resolveContext(context);

	}


	/**
	 * {@link ISDKProjectHandler} custom constructor.
	 * 
	 * @param project
	 *            the <code>IProject</code> project to be managed
	 */
	public SDKProjectHandler(IProject project) {
		// A null context yields a map holding only the two toolchain defaults.
		this(project, null);
	}
	
	
	/**
	 * Builds the handler's map from defaults plus three optional inputs, in this order: the SDK
	 * path, the device core id, and then the "core" key. For example, a context
	 * {"uctSdk":"s1","s1":"<path>"} adds sdkPath with variables in <path> expanded.
	 */
	private Map<String, String> resolveContext(Map<String, String> context) {
	
		
		Map<String, String> resolved = new HashMap<String, String>();
		
		// Set defaults
		resolved.put(KEY_TOOLCHAIN, "Design Studio GCC"); //$NON-NLS-1$
		resolved.put(KEY_TOOLCHAIN_ID, "dsgcc"); //$NON-NLS-1$
		
		
		if (context != null) {
			String resolvedSdPath = ""; //$NON-NLS-1$
			
			// "uctSdk" names another key of the same map, whose value is the raw SDK path.
			String sdkExtId = context.get("uctSdk");  //$NON-NLS-1$
			if (sdkExtId != null && !sdkExtId.isEmpty()) {
				String sdPath = context.get(sdkExtId);
				if (sdPath != null) {
					try {
						// With undefined-variable reporting on, an unknown variable throws
						// CoreException; that is logged and sdkPath stays unset, so getSDKPath
						// falls back to the project's SDK.
						resolvedSdPath = VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(sdPath, true);
						resolved.put(KEY_SDK_PATH, resolvedSdPath);
					} catch (CoreException e) {
						LOGGER.log(Level.SEVERE, e.getMessage(), e);
					}
				}
			}

			
			
			// coreId
			if (context.containsKey("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id")) {  //$NON-NLS-1$
				String deviceCoreId = context.get("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"); //$NON-NLS-1$
				if (deviceCoreId != null && !deviceCoreId.isEmpty()) {
					// A known descriptor sets processor, core id and part number together; an
					// unknown id leaves all three absent.
					DeviceCoreDescriptor dcd = DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId);
					if (dcd != null) {
						resolved.put(KEY_PROCESSOR, dcd.getDeviceId());
						resolved.put(KEY_CORE_ID, dcd.getCoreId());
						resolved.put(KEY_PART_NUMBER, dcd.getId());
					}
				}
			}
			
			// This loop runs after the device core block, so a "core" value with a known
			// descriptor overwrites those three entries.
			Set<String> keySet = context.keySet();
			for (String k : keySet) {
				
				String v = context.get(k);
				
				if ("core".equals(k)) { //$NON-NLS-1$
					// overrides
					
					if (v != null && !v.isEmpty()) {
						DeviceCoreDescriptor dcd = DeviceDescriptors.getDeviceCoreDescriptor(v);
						if (dcd != null) {
							resolved.put(KEY_PROCESSOR, dcd.getDeviceId());
							resolved.put(KEY_CORE_ID, dcd.getCoreId());
							resolved.put(KEY_PART_NUMBER, dcd.getId());
						}
					}
					
				} else if (KEY_SDK_EXTERNAL_ID.equals(k)) {
					// Copied as given, so getSDKId returns it even when it is an empty string.
					resolved.put(k, v);
				}
			}

			
		}
		
		return resolved;

	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getProjectName()
	 */
	@Override
	public String getProjectName() {
		String ret = null;
		
		if (project != null) {
			ret = project.getName();
		}
		
		return ret;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getToolchainId()
	 */
	@Override
	public String getToolchainId() {

		// resolveContext only ever stores its default under this key, so this returns "dsgcc".
		String value = context.get(KEY_TOOLCHAIN_ID);
		
		if (null != value) {
			return value;
		}
		
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getToolchain()
	 */
	@Override
	public String getToolchain() {

		String value = context.get(KEY_TOOLCHAIN);
		
		
		if (null != value) {
			return value;
		}
		
		return null;
	}

	
	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getProcessor()
	 */
	@Override
	public String getProcessor() {
		
		// Fallback order: the resolved context, then the shared configuration's MCU, then the
		// project helper.
		String value = context.get(KEY_PROCESSOR);
		
		if (null != value) {
			return value;
		}
		
		
		value = sharedCfg.getCommonConfig().getMcu();

		if (null != value) {
			return value;
		}
		
		return this.prjHelper.getProcessor();
	}



	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getPartNumber()
	 */
	@Override
	public String getPartNumber() {
		String value = context.get(KEY_PART_NUMBER);
		
		if (null != value) {
			return value;
		}
		
		// Null when neither the context nor the shared configuration holds a package.
		value = sharedCfg.getCommonConfig().getPackage();
		
		return value;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getSDKId()
	 */
	@Override
	public String getSDKId() {
		
		String sdkId = context.get(KEY_SDK_EXTERNAL_ID);
		
		// Only an absent key falls through to the project's SDK; the result is null if the project
		// has none.
		if (sdkId == null) {
			ISDK sdk = this.prjHelper.getSDK();
			if (sdk != null) {
				sdkId = sdk.getExternalId();
			}

		}
		
		return sdkId;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getSDKPath()
	 */
	@Override
	public String getSDKPath() {
		
		// A context path was already substituted in resolveContext.
		String path = context.get(KEY_SDK_PATH);
		
		if (path == null) {
			ISDK sdk = this.prjHelper.getSDK();
			
			if (sdk != null) {
				IEnvironment env = sdk.getHeader().getEnv();

				// The SDK's environment entry holds the path text; if substitution fails, the
				// error is logged and null is returned.
				if (env != null && env.exists()) {
					try {
						path = VariablesPlugin
								.getDefault()
								.getStringVariableManager()
								.performStringSubstitution(env.getValue(), true);
					} catch (CoreException e) {
						LOGGER.log(Level.SEVERE, e.getMessage(), e);
					}

				}
			}
		}
		return path;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getCoreId()
	 */
	@Override
	public String getCoreId() {
		
		// Present only when a known device core descriptor matched in resolveContext.
		String value = context.get(KEY_CORE_ID);
		
		if (null != value) {
			return value;
		}
	
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#getCoreId(java.util.Collection)
	 */
	@Override
	public String getCoreId(Collection<ProcessorCore> cores) {
		return this.prjHelper.getCoreId(cores) ;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#addComponent(java.util.List, boolean, boolean, boolean, boolean)
	 */
	@Override
	public boolean addComponent(
			final List<String> ids,
			final boolean standalone,
			final boolean importOtherFiles,
			final boolean updateCompMap,
			boolean confirm) throws NullPointerException {

		// One-element array so the anonymous runnable can set the result, since captured locals
		// must be effectively final.
		final boolean[] result = new boolean[1];

		// An empty list still runs setupOperation, but the change branch is skipped and true is
		// returned.
		if (ids == null) {
			throw new NullPointerException();
		}

		result[0] = true;

		IWorkbench workbench = PlatformUI.getWorkbench();
		IWorkbenchWindow window = workbench.getActiveWorkbenchWindow();
		IWorkbenchPage activePage = window.getActivePage();

		// Passing true asks the user before saving dirty editors, so unsaved edits are settled
		// before files change on disk.
		activePage.saveAllEditors(true);

		try {
			// fork=false runs the runnable in the calling UI thread, and cancelable=true lets the
			// user cancel.
			workbench.getProgressService().run(false, true,
					new IRunnableWithProgress() {

						@Override
						public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							try {
								monitor.beginTask("S32 Config Tool project update: " + project.getName(), IProgressMonitor.UNKNOWN);
								
								List<ComponentType> components = new ArrayList<ComponentType>();
								List<ComponentType> ec = new ArrayList<ComponentType>();
								
								// setupOperation also loads the manifest and the provider used
								// below; if no manifest is found, its first lookup throws, and the
								// catch below turns that into false.
								ProjectParameters projectParameters = setupOperation(ids, components, ec, standalone, importOtherFiles, true, monitor);
								
								// The options map starts empty; updateLibs hands whatever it holds
								// by then to setOption for every tool.
								final Map<String, OptionValueHolder> optionsMap = new HashMap<String, OptionValueHolder>();

								projectParameters.setOptions(optionsMap);

								// The project is changed only when ids is non-empty, at least one
								// component has source files, and the user confirms (or confirm is
								// false). A declined prompt still yields true.
								if (!ids.isEmpty() && hasSources(projectParameters.getSources()) &&
										(!confirm || SDKUIUtils.openConfirmPrompt(Messages.SDKProjectHandler_AddFiles, 
												projectParameters.getSources()))) {
									// Files are handled first, then include and source entries,
									// build options and defines, then the recorded id list. ec is
									// the list addDependency filled, not the requested list.
									provider.handleFiles(projectParameters, false, monitor);
									setupEntries(projectParameters, true);
									updateLibs(projectParameters);
									updateDefines(ec, projectParameters);

									updateComponentsMap(ec, true);
									project.refreshLocal(IProject.DEPTH_INFINITE, monitor);
								}

								monitor.done();
								result[0] = true;
							} catch (Exception e) {
								LOGGER.log(Level.SEVERE, e.getMessage(), e);
								result[0] = false;
							}

						}
					});
		} catch (InvocationTargetException e) {
			LOGGER.log(Level.SEVERE, Messages.SDKProjectHandler_SDKCompManagement, e);
			result[0] = false;
		} catch (InterruptedException e) {
			LOGGER.log(Level.SEVERE, Messages.SDKProjectHandler_SDKCompManagement, e);
			result[0] = false;
		}

		return result[0];
	}
	
	/**
	 * Keeps the "sdkComponents" property as ';'-terminated ids. In add mode, a stored "a;b;" with
	 * ids b and c gives "a;b;c;".
	 */
	private void updateComponentsMap(List<ComponentType> ec, boolean add) {

		Map<String, String> data = new HashMap<String, String>();

		StringBuffer sdkComponents = new StringBuffer();

		String comp = ProjectPropertiesManager.getEntry(project, "sdkComponents"); //$NON-NLS-1$

		if (comp != null) {
			sdkComponents.append(comp.trim());
		}

		String s = ""; //$NON-NLS-1$

		if (add) {

			for (ComponentType componentType : ec) {

				// The presence test matches whole semicolon-separated entries, so an id already
				// listed is not appended a second time.
				if (!(";" + sdkComponents.toString()).contains(";" + componentType.getId() + ";")) { //$NON-NLS-1$ //$NON-NLS-2$
					sdkComponents.append(componentType.getId() + ";"); //$NON-NLS-1$
				}
			}

			s = sdkComponents.toString();

		} else {

			s = sdkComponents.toString();

			for (ComponentType componentType : ec) {
				// Removal deletes every whole "id;" entry from the stored text. For example, "a;b;"
				// minus b gives "a;", and removing both gives " ". An emptied list is stored as a
				// single space rather than an empty string, and getEntry readers that trim it see
				// an empty list again.
				s = (";" + s).replace(";" + componentType.getId() + ";", ";").substring(1); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				
				if (s.length() == 0) {
					s = " "; //$NON-NLS-1$
				}
			}

		}
		

		
		data.put("sdkComponents", s); //$NON-NLS-1$

		
		// Saved against the project's current description.
		ProjectPropertiesManager.save(project, null, data, CoreModel.getDefault().getProjectDescription(project));
		
	}

	/**
	 * For each configuration, reads the existing define symbols of the first tool that has the C
	 * or C++ define option. It then adds the manifest defines of each component and writes the
	 * result back.
	 */
	private void updateDefines(List<ComponentType> components,
			ProjectParameters projectParameters) throws CoreException, Exception {

		ICProject cProject = CoreModel.getDefault().create(project);
		ICProjectDescriptionManager mngr = CoreModel.getDefault()
				.getProjectDescriptionManager();
		ICProjectDescription desC = mngr.createProjectDescription(
				cProject.getProject(), true);

		// C++ projects edit the C++ define option, all others the C symbols option.
		boolean isCpp = ProjectUtils.isCppProject(desC.getProject());

		// collect all specified defines
		List<IdentifiableType> elements = new ArrayList<IdentifiableType>();

		elements.addAll(components);

		for (ICConfigurationDescription cfgs : desC.getConfigurations()) {

			IConfiguration conf = ManagedBuildManager
					.getConfigurationForDescription(cfgs);
			IToolChain toolchain = conf.getToolChain();

			Map<String, OptionValueHolder> options = new HashMap<>();
			IOption option = null;

			// The loop stops at the first tool that has the option; if none has it, option ends
			// null, because each pass overwrites it.
			for (ITool tool : toolchain.getTools()) {

				if (isCpp) {
					// option for C++ defines
					option = tool
							.getOptionById("gnu.cpp.compiler.option.preprocessor.def"); //$NON-NLS-1$
				} else {
					// option for C defines
					option = tool
							.getOptionById("gnu.c.compiler.option.preprocessor.def.symbols"); //$NON-NLS-1$
				}

				if (option != null) {

					// Asks the tool for the option instance to change, so edits land on this
					// tool's holder.
					option = tool.getOptionToSet(option, false);

					String[] values = option.getDefinedSymbols();

					if (values != null) {

						OptionValueHolder ovh = new OptionValueHolder();

						// add retrieved defines from previous config
						for (String val : values) {
							// Quotes and surrounding spaces are removed, e.g. "\"VER=2\" " becomes
							// VER=2, so existing values compare with manifest defines.
							ovh.add(val.replace("\"", "").trim()); //$NON-NLS-1$ //$NON-NLS-2$
						}
						
						// Keyed by base id so that the lookup after the component loop finds the
						// same holder.
						options.put(option.getBaseId(), ovh);
					}

					break;
				}
			}

			for (IdentifiableType e : elements) {

				IdentifiableType.Defines defs = e.getDefines();

				if ((defs != null) && (defs.getDefine() != null)) {
					for (DefineType def : defs.getDefine()) {

						// A define with no id refs applies to every configuration. Otherwise it is
						// added once per DebugConfigurationType ref whose id appears in the
						// lowercased configuration id, e.g. ref "debug" in "x.debug.ram"; other
						// ref types are ignored.
						if (def.getIdRefs().isEmpty()) {
							SDKManifestProvider.addDefine(options, isCpp, def);
						} else {

							for (Object o : def.getIdRefs()) {
								if (o instanceof DebugConfigurationType) {

									DebugConfigurationType d = (DebugConfigurationType) o;

									if (cfgs.getId().toLowerCase()
											.contains(d.getId())) {
										SDKManifestProvider.addDefine(options,
												isCpp, def);
									}
								}
							}
						}
					}
				}
			}

			// Nothing is written for a configuration with no tool holding the option.
			if (option != null) {

				OptionValueHolder ovh = options.get(option.getBaseId());

				// Only the values kept under the "com.ralvelor.s32ds.default.config" key are written
				// back to the build option.
				String[] array = ovh.getValues("com.ralvelor.s32ds.default.config").toArray( //$NON-NLS-1$
						new String[ovh.getValues("com.ralvelor.s32ds.default.config").size()]); //$NON-NLS-1$
				ManagedBuildManager.setOption(conf, option.getOptionHolder(),
						option, array);
			}

		}

		// Edits on the writable description take effect only when it is set; the build info is
		// then saved with force.
		CoreModel.getDefault().setProjectDescription(project, desC);

		ManagedBuildManager.saveBuildInfo(project, true);

	}

	/**
	 * Applies the collected options to every tool of every configuration, then saves the same way
	 * as updateDefines.
	 */
	private void updateLibs(ProjectParameters projectParameters)
			throws Exception {
		ICProject cProject = CoreModel.getDefault().create(project);
		ICProjectDescriptionManager mngr = CoreModel.getDefault()
				.getProjectDescriptionManager();
		ICProjectDescription desC = mngr.createProjectDescription(
				cProject.getProject(), true);

		for (ICConfigurationDescription cfgs : desC.getConfigurations()) {

			IConfiguration conf = ManagedBuildManager
					.getConfigurationForDescription(cfgs);

			IToolChain toolchain = conf.getToolChain();

			for (ITool tool : toolchain.getTools()) {

				SDKManifestProvider.setOption(conf, projectParameters
						.getOptions(), tool);

			}

		}

		CoreModel.getDefault().setProjectDescription(project, desC);
		ManagedBuildManager.saveBuildInfo(project, true);

	}

	/**
	 * Merges the include and source entries from the builder entries into the root folder of every
	 * configuration.
	 */
	private void setupEntries(ProjectParameters projectParameters, boolean add)
			throws CoreException {
		ICProjectDescriptionManager mngr = CoreModel.getDefault()
				.getProjectDescriptionManager();
		ICProjectDescription des = mngr
				.createProjectDescription(
						projectParameters.getProject(), true);

		List<ICSettingEntry> entries = projectParameters
				.getBuilderEntries();

		List<ICLanguageSettingEntry> newEntries = new ArrayList<ICLanguageSettingEntry>();

		ICLanguageSettingEntry[] includes = SDKManifestProvider.getIncludes(entries);
		for (ICLanguageSettingEntry icLanguageSettingEntry : includes) {
			newEntries.add(icLanguageSettingEntry);
		}

		
		List<ICSourceEntry> newSourceEntries = new ArrayList<ICSourceEntry>();
		

		ICSourceEntry[] sources = SDKManifestProvider.getSources(entries);
		for (ICSourceEntry icSourceEntry : sources) {
			newSourceEntries.add(icSourceEntry);
		}

		for (ICConfigurationDescription configDescription : des
				.getConfigurations()) {

			ICFolderDescription projectRoot = configDescription
					.getRootFolderDescription();

			ICLanguageSetting settings[] = projectRoot.getLanguageSettings();

			for (ICLanguageSetting setting : settings) {

				// In add mode the new entries come first, then each old entry not already equal to
				// one of them.
				List<ICLanguageSettingEntry> settingEntries = new ArrayList<ICLanguageSettingEntry>(newEntries);

				ICLanguageSettingEntry[] oldEntries = setting
						.getSettingEntries(ICSettingEntry.INCLUDE_PATH);

				for (ICLanguageSettingEntry entry : oldEntries) {

					if (add) {

						if (!settingEntries.contains(entry)) {
							settingEntries.add(entry);
						}

					} else {

						// In remove mode, an old entry whose value equals a new entry's value
						// drops those new entries and is not kept itself; an unmatched old entry
						// is kept. For new [A] and old [A,B], the result is [B].
						boolean entryFound = false;

						for (Object o : settingEntries.toArray()) {
							ICLanguageSettingEntry en = (ICLanguageSettingEntry) o;
							if (en.getValue().equals(entry.getValue())) {
								settingEntries.remove(en);
								entryFound = true;
							}
						}

						if (!entryFound) {
							settingEntries.add(entry);
						}
					}
				}

				setting.setSettingEntries(ICSettingEntry.INCLUDE_PATH,
						settingEntries.toArray(new ICLanguageSettingEntry[settingEntries
								.size()]));
			}
			
			CConfigurationData data = configDescription.getConfigurationData();
			// Source entries are only appended in either mode, and the data is set only when
			// something new was added.
			List<ICSourceEntry> sourceEntries = new ArrayList<ICSourceEntry>(Arrays.asList(data.getSourceEntries()));
			boolean newSourceEntryFound = false;
			
			for (ICSourceEntry ne : newSourceEntries) {
				if (!sourceEntryExists(sourceEntries, ne)) {
					sourceEntries.add(ne);
					newSourceEntryFound = true;
				}
			}
			
			if (newSourceEntryFound) {
				data.setSourceEntries(sourceEntries.toArray(new ICSourceEntry[sourceEntries.size()]));
			}
			
		}

		CoreModel.getDefault().setProjectDescription(
				projectParameters.getProject(), des);
	}
	
	/**
	 * Matches by name first, so an entry with the same name but different exclusions counts as
	 * present; otherwise falls back to equality.
	 */
	private boolean sourceEntryExists(List<ICSourceEntry> entries, ICSourceEntry entry) {
		
		for (ICSourceEntry e : entries) {
			if (e.getName().equals(entry.getName())) {
				return true;
			}
		}
		return entries.contains(entry);
		
	}

	/**
	 * Prepares the parameters shared by add and remove. It resolves the requested ids against the
	 * manifest, finds the project nature, type and device, and ensures /src exists. It then lets
	 * addDependency fill the source map and the enabled components list ec.
	 */
	private ProjectParameters setupOperation(
			List<String> ids,
			List<ComponentType> components, 
			List<ComponentType> ec,
			boolean standalone,
			boolean importOtherFiles,
			boolean addDependencies,
			IProgressMonitor monitor) throws Exception {
		

		if (manifest == null) {
			loadManifest();
		}

		// collect the requested components from the manifest
		for (String id : ids) {
			// Unknown ids are logged as warnings and skipped, so they never abort the operation.
			final List<ComponentType> result = manifest.getComponentsById(id, false);
			if (!result.isEmpty()) {

				components.addAll(result);

			} else {
				String message = NLS.bind(Messages.SDKProjectHandler_CannotFindComp, id, manifest.getManifestSimpleName());
				LOGGER.log(Level.WARNING, message);
			}
		}

		String nature = ""; //$NON-NLS-1$
		
		IProjectDescription des = project.getDescription();

		// The first C or C++ nature in the project's order wins; the value is empty when neither
		// is present.
		for (String n : des.getNatureIds()) {
			if (n.equals("org.eclipse.cdt.core.cnature")) { //$NON-NLS-1$
				nature = "org.eclipse.cdt.core.cnature"; //$NON-NLS-1$
				break;
			} else if (n.equals("org.eclipse.cdt.core.ccnature")) { //$NON-NLS-1$
				nature = "org.eclipse.cdt.core.ccnature"; //$NON-NLS-1$
				break;
			}
		}

		IManagedBuildInfo info = ManagedBuildManager.getBuildInfo(project,
				true);

		String pType = info.getManagedProject().getProjectType().getId();

		if (device == null) {
			// Null if the manifest has no device with the current processor id, in which case the
			// package lookup below throws.
			device = getDevice(manifest, getProcessor());
		}

		// Only the device's first package is used.
		PackageType pkg = device.getPackage().get(0);

		List<ICSettingEntry> entries = new ArrayList<ICSettingEntry>();
		ProjectParameters projectParameters = new ProjectParameters(manifest,
				device, core, pkg, null, project.getName(), null, nature,
				pType, standalone, components, false, null, true);

		projectParameters.setUseOtherFiles(importOtherFiles);

		IFolder srcFolder = project.getFolder("/src"); //$NON-NLS-1$

		// The source and include builder entries are added only when /src is created here; an
		// existing /src leaves the entries list empty.
		if (!srcFolder.exists()) {
			srcFolder.create(true, true, monitor);

			entries.add(new CSourceEntry(srcFolder.getName(), null, 4));
			
			entries.add(provider.createIncludeEntry(srcFolder.getFullPath()
					.toPortableString(), project.getName(), null, null, null));
		}

		// A handle only; the doc folder is not created here.
		IFolder docFolder = project.getFolder("/doc"); //$NON-NLS-1$

		srcFolder.refreshLocal(IProject.DEPTH_INFINITE, monitor);
		projectParameters.setSourceFolder(srcFolder);
		projectParameters.setDocFolder(docFolder);

		projectParameters.setProject(project);

		Map<ComponentType, List<SourceType>> sources = new HashMap<ComponentType, List<SourceType>>();
		
		// Fills sources per component and the ec list that the callers pass on to updateDefines
		// and updateComponentsMap.
		provider.addDependency(manifest, device, core, null, "", sources, components, ec, false, addDependencies, null); //$NON-NLS-1$

		projectParameters.setSources(sources);
		projectParameters.setBuilderEntries(entries);
		projectParameters.setEnabledComponents(ec);
		
		return projectParameters;
	}

	/**
	 * True when at least one component maps to a non-empty source list; an empty map gives false.
	 */
	protected boolean hasSources(Map<ComponentType, List<SourceType>> map) {
		
		boolean ret = false;
		
		Set<ComponentType> keys = map.keySet();
		Iterator<ComponentType> iter = keys.iterator();

		while (iter.hasNext()) {
			ComponentType key = iter.next();
			List<SourceType> value = map.get(key);
			if (!value.isEmpty()) {
				ret = true;
			}
		}
		
		return ret;

	}

	/**
	 * The provider is taken from the manifest found, so it may be a registered provider rather
	 * than a new one.
	 */
	private void loadManifest() {
		manifest = getManifest();
		if (manifest != null) {
			provider = manifest.getProvider();
		}
	}


	/**
	 * @return the manifest associated with this handler
	 */
	@Override
	public ISDKManifest getLoadedManifest() {
		// While no manifest can be found, each call retries the whole lookup.
		if (manifest == null) {
			loadManifest();
		}
		
		return manifest;
	}
	
	

	/**
	 * @return the manifest associated with this handler
	 */
	public ISDKManifest getManifest() {

		// Looks for the first active manifest, first among registered providers located at the SDK
		// path, and otherwise from a provider built and refreshed from that path.
		String sdkPath = getSDKPath();

		if (sdkPath != null) {

			SDKManifestProvider rootProvider = null;

			try {

				// Canonical paths are compared, so different spellings of one directory match; the
				// first active manifest of a matching provider is returned.
				for (SDKManifestProvider manProv : SDKManifestProvider.getInstance()) {
					String sdPath = new File(sdkPath).getCanonicalPath();
					if (manProv.getLocation().getCanonicalPath()
							.equals(sdPath)) {

						for (ISDKManifest pack : manProv.getManifests()) {
							if (pack.isActive()) {
								return pack;
							}
						}

					}
				}

				// rootProvider is assigned before refresh, so it is still scanned if refresh
				// throws. An exception raised earlier leaves it null and yields null.
				rootProvider = new SDKManifestProvider(sdkPath);
				rootProvider.refresh();

			} catch (SAXException | JAXBException | SDKException
					| IOException e) {

				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
			
			if (rootProvider != null) {

				for (ISDKManifest pack : rootProvider.getManifests()) {

					if (pack.isActive()) {
						return pack;
					}
				}
			}

		} else {
			// Without an SDK path, nothing is searched and null is returned.
			LOGGER.log(Level.SEVERE, "Error: could not find sdk path"); //$NON-NLS-1$
		}

		return null;
	}





	/**
	 * Returns the value of the first child of the storage element with the given name.
	 */
	protected static String getEntry(ICStorageElement storage, String entry)  {
		

		// Returns only the first child's value; null when there are no children.
		ICStorageElement[] settings = storage.getChildrenByName(entry);

		if ((settings != null) && (settings.length != 0)) {
			return settings[0].getValue();
		}

		return null;
	}

	public static DeviceType getDevice(ISDKManifest manifest, String chip) {
		DeviceType device = null;

		// Returns the first device whose id equals chip exactly; a null chip, a null manifest or
		// an inactive manifest gives null.
		if ((chip != null) && (manifest != null) && manifest.isActive()) {

			List<DeviceType> devices = manifest.getDevices();

			Iterator<DeviceType> iter = devices.iterator();

			while (iter.hasNext()) {
				DeviceType d = iter.next();
				if (d.getId().equals(chip)) {
					device = d;
					break;
				}
			}

		}

		return device;
	}


	/* (non-Javadoc)
	 * @see com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler#remComponent(java.util.List, boolean)
	 */
	@Override
	public boolean remComponent(
			final List<String> ids,
			boolean dontShowDialog) throws NullPointerException {

		final boolean[] result = new boolean[1];

		if (ids == null) {
			// Null ids are rejected before any UI work; unlike addComponent, no editors are saved
			// first.
			throw new NullPointerException(Messages.SDKProjectHandler_NonNullIds);
		}

		result[0] = true;

		try {
			PlatformUI.getWorkbench().getProgressService().run(false, true,
					new IRunnableWithProgress() {

						@Override
						public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
							try {
								monitor.beginTask(Messages.SDKProjectHandler_DelComponents + project.getName(), IProgressMonitor.UNKNOWN);

								List<ComponentType> components = new ArrayList<ComponentType>();
								List<ComponentType> ec = new ArrayList<ComponentType>();
	
								// Removal always runs with standalone and importOtherFiles set to
								// true.
								ProjectParameters projectParameters = setupOperation(ids, components,
										ec , true, true, true, monitor);
								final Map<String, OptionValueHolder> optionsMap = new HashMap<String, OptionValueHolder>();
								projectParameters.setOptions(optionsMap);

								// Same gate as in addComponent; dontShowDialog=true skips the
								// prompt.
								if (!ids.isEmpty() && hasSources(projectParameters.getSources()) &&
										(dontShowDialog || SDKUIUtils.openConfirmPrompt(Messages.SDKProjectHandler_RemoveFiles,
												projectParameters.getSources()))) {

									// Files are handled and then deleted. Only include entries and
									// the stored list are updated afterwards; build options,
									// defines and source entries are left as they are.
									provider.handleFiles(projectParameters, false, monitor);
									provider.deleteFiles(projectParameters, monitor);

									setupEntries(projectParameters, false);

									// update sdkComponents
									updateComponentsMap(ec, false);
									
									project.refreshLocal(IProject.DEPTH_INFINITE, monitor);

								}

								monitor.done();
								result[0] = true;
							} catch (Exception e) {
								LOGGER.log(Level.SEVERE, e.getMessage(), e);
								result[0] = false;
							}

						}
					});
		} catch (InvocationTargetException e) {
			LOGGER.log(Level.SEVERE, Messages.SDKProjectHandler_SDKCompManagement, e);
			result[0] = false;
		} catch (InterruptedException e) {
			LOGGER.log(Level.SEVERE, Messages.SDKProjectHandler_SDKCompManagement, e);
			result[0] = false;
		}

		return result[0];
	}



}
