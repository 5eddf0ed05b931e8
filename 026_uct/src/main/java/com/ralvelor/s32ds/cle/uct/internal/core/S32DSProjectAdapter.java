/*
 * Exposes an S32DS Eclipse project to the tools through an SDKProjectHandler built in the
 * constructor; most accessors return null or false when the base class reports the project
 * inaccessible, and otherwise delegate to that handler. updateProjectSettings drives the toolchain
 * update in a fixed order: clear old settings, capture the previous component list, locate the
 * "system" peripherals component, compile its toolchain_settings.js, run it through CodeGenerator
 * with a ToolchainScriptProfile, then reconcile conditional components against the captured list.
 * Missing scripts or failed compilation are logged and only skip the generation step.
 */
package com.ralvelor.s32ds.cle.uct.internal.core;

import com.ralvelor.s32ds.cle.uct.core.ISDKProjectHandler;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest;
import com.ralvelor.s32ds.cle.uct.scripting.ToolchainScriptProfile;
import com.ralvelor.swtools.common.utils.lang.CollectionsUtils;
import com.ralvelor.swtools.kex.selector.IMcuIdentification;
import com.ralvelor.swtools.periphs.controller.Controller;
import com.ralvelor.swtools.periphs.controller.scripting.PeripheralsScriptProfile;
import com.ralvelor.swtools.periphs.model.data.ConfigurationComponentTypeId;
import com.ralvelor.swtools.periphs.model.resources.DataDirectory;
import com.ralvelor.swtools.provider.configuration.ISharedConfiguration;
import com.ralvelor.swtools.provider.configuration.SharedConfigurationFactory;
import com.ralvelor.swtools.provider.toolchainproject.ISdkComponentInProject;
import com.ralvelor.swtools.sdkproject.EclipseProjectAdapter;
import com.ralvelor.swtools.sdkproject.EclipseProjectAdapterParams;
import com.ralvelor.swtools.sdkproject.ToolchainProjectUtils;
import com.ralvelor.swtools.utils.scripting.CodeGenerator;
import com.ralvelor.swtools.utils.scripting.JavaScriptHelper;
import com.ralvelor.swtools.utils.scripting.ScriptFileProvider;
import com.ralvelor.swtools.utils.scripting.ScriptResult;
import com.ralvelor.swtools.utils.scripting.api.IProfileProvider;

import java.io.File;
import java.nio.file.Path;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.script.CompiledScript;

/**
 * Adapter for S32DS Projects
 * 
 * Provide interface for manipulation with the projects opened in S32DS
 */
public class S32DSProjectAdapter extends EclipseProjectAdapter {

	/**
	 * Object for project manipulation
	 */
	private ISDKProjectHandler prjHandler;

	/**
	 * This file is provided by Peripheral Configuration. It contains code
	 * generator script for Toolchain.
	 */
	private static final String TOOLCHAIN_SETTINGS_JS_FILENAME = "toolchain_settings.js"; //$NON-NLS-1$

	/**
	 * Constructor
	 * 
	 * @param params
	 *            Parameters to be passed to the base class
	 */
	public S32DSProjectAdapter(EclipseProjectAdapterParams params) {
		// The handler context comes only from UctEclipseProjectAdapterParams; for any other params
		// subclass the handler is built with a null context.
		super(params);
		Map<String, String> context = null;
		if (params instanceof UctEclipseProjectAdapterParams) {
			context = ((UctEclipseProjectAdapterParams)params).getContext();
		}
		prjHandler = new SDKProjectHandler(eclipsePrj, context);
	}

	public String getToolchainId() {
		if (!isProjectAccessible()) {
			return null;
		}
		return prjHandler.getToolchainId();
	}

	public String getToolchain() {
		if (!isProjectAccessible()) {
			return null;
		}
		return prjHandler.getToolchain();
	}

	@Override
	public String getProcessor() {
		if (!isProjectAccessible()) {
			return null;
		}
		return prjHandler.getProcessor();
	}

	@Override
	public String getPartNumber() {
		if (!isProjectAccessible()) {
			return null;
		}
		return prjHandler.getPartNumber();
	}

	/**
	 * Three-step fallback: the handler's own core id, then the base class result, then the handler
	 * choosing among the cores listed in the project's YAML; the first non-null wins.
	 */
	@Override
	public String getCoreId() {
		if (!isProjectAccessible()) {
			return null;
		}
		String id = prjHandler.getCoreId();
		if (id == null) {
			id = super.getCoreId();
			if (id == null) {
				id = prjHandler
						.getCoreId(ToolchainProjectUtils.getCoresFromYaml(this));
			}
		}
		return id;
	}

	public String getSDKId() {
		if (!isProjectAccessible()) {
			return null;
		}
		return prjHandler.getSDKId();
	}

	public String getSDKPath() {
		if (!isProjectAccessible()) {
			return null;
		}
		return prjHandler.getSDKPath();
	}

	/**
	 * Always an empty list, whatever the project holds.
	 */
	public List<Path> getIncludePaths() {
		return CollectionsUtils.emptyList();
	}

	/**
	 * Both conditions are required; a detected but inaccessible project returns false.
	 */
	public boolean canAddAdditionalComponents() {
		if (wasProjectDetected() && isProjectAccessible()) {
			return true;
		}
		return false;
	}

	/**
	 * See the method in super class
	 */
	public void updateProjectSettings(ISharedConfiguration sharedConfig) {
		// Clear previous settings
		ToolchainSettingsUtils.clearAllPreviousSettings(eclipsePrj);
		// Get old components, it is needed for the adding new components and
		// remove old ones
		String previousComponentsList = ProjectPropertiesManager.getOneEntry(eclipsePrj,
				ProjectPropertiesManager.COND_TOOLCHAIN_COMPONENTS_OPTION,
				"com.ralvelor.s32ds.cle.uct.internal.core.toolchainScriptProfile"); //$NON-NLS-1$
		// The previous component list is read before this clearing step, so the value later passed
		// to addRemoveConditionalComponents reflects the state before this update.
		ToolchainSettingsUtils.clearConditionalComponents(eclipsePrj,
				"com.ralvelor.s32ds.cle.uct.internal.core.toolchainScriptProfile", prjHandler); //$NON-NLS-1$
		// Execute the code generator Begin
		Controller controller = Controller.getInstance();
		// The first active component whose type id is "system" is used; null here means no script
		// folder and no generation.
		ConfigurationComponentTypeId sysCompTypeId = getSystemComponent(
				controller.getProfile().getActiveComponents()
						.getConfigCompTypeIds(),
				sharedConfig.getCommonConfig().getMcuIdentification());
		String[] scriptFileFolders = sysCompTypeId != null
				? getScriptFileFolders(sysCompTypeId,
						sharedConfig.getCommonConfig())
				: new String[0];

		// Null either when no system component exists or when compileCodeGenerator could not find
		// or compile the script; in both cases the code generator is not run.
		CompiledScript compiledScript = sysCompTypeId != null
				? compileCodeGenerator(sysCompTypeId, sharedConfig.getCommonConfig()) : null;
		if (compiledScript != null) {
			ToolchainScriptProfile profile = new ToolchainScriptProfile(
					controller.getMcu(), controller.getProfile(), eclipsePrj,
					prjHandler);
			ScriptFileProvider filesProvider = new ScriptFileProvider(scriptFileFolders);
			// The same profile is returned for every thread, so all script callbacks share one
			// ToolchainScriptProfile instance.
			IProfileProvider profileProvider = new IProfileProvider() {
				@Override
				public PeripheralsScriptProfile getProfile(Thread thread) {
					// thread parameter is not used here...
					return profile;
				}
			};
			ScriptResult result = new CodeGenerator(profileProvider,
					filesProvider, SharedConfigurationFactory
							.getSharedConfigurationSingleton()
							.getPreferences()).generate(compiledScript);
			// Dependencies collected by the profile are applied only when the generated result
			// reports no error; a failing script leaves them unapplied, but the component
			// reconciliation below still runs.
			if (!result.containsAnyError()) {
				profile.applyDependencies();
			}
		}
		// Execute the code generator End
		// Add the components which were added by code generator
		ToolchainSettingsUtils.addRemoveConditionalComponents(eclipsePrj,
				"com.ralvelor.s32ds.cle.uct.internal.core.toolchainScriptProfile", //$NON-NLS-1$
				prjHandler, previousComponentsList);
	}
	
	/**
	 * Load code generator script which should be executed and get compiled
	 * script
	 * 
	 * @param sysCompTypeId
	 *            configuration component type id
	 * @param commConfig
	 *            Module and package for which code will be generated
	 * @return compiled code generator script
	 */
	private static CompiledScript compileCodeGenerator(ConfigurationComponentTypeId sysCompTypeId,
			IMcuIdentification commConfig) {
		// Stays null when the script file is absent or compilation fails; each case is logged at a
		// different level.
		CompiledScript compiledCodeGenerator = null;
		String[] scriptFileFolders = getScriptFileFolders(sysCompTypeId,
				commConfig);
		ScriptFileProvider filesProvider = new ScriptFileProvider(scriptFileFolders);
		File codeGeneratorScriptFile = filesProvider
				.findScriptFile(TOOLCHAIN_SETTINGS_JS_FILENAME);
		// The provider searches only the single folder from getScriptFileFolders for
		// toolchain_settings.js.
		if (codeGeneratorScriptFile != null) {
			compiledCodeGenerator = JavaScriptHelper
					.compile(codeGeneratorScriptFile);
			if (compiledCodeGenerator == null) {
				LOGGER.warning(
						"Compilation of code generator failed!"); //$NON-NLS-1$
			}
		} else {
			// The message lists the searched folders, for example "[/data/components/system]".
			String errorMessage = MessageFormat.format(
					"Code generator script {0} not found at these paths: {1}", //$NON-NLS-1$
					TOOLCHAIN_SETTINGS_JS_FILENAME,
					Arrays.toString(scriptFileFolders));
			LOGGER.severe(errorMessage);
		}
		return compiledCodeGenerator;
	}

	/**
	 * @param compId
	 *            configuration component type id
	 * @param commConfig
	 *            Module and package for which code will be generated
	 * @return
	 */
	private static String[] getScriptFileFolders(ConfigurationComponentTypeId compId,
			IMcuIdentification commConfig) {
		// Joins the peripherals components directory with the component type id; with a directory
		// "/data/components" and type "system" the result is the one-element array
		// "/data/components/system" on a system using "/" as separator.
		String pe = DataDirectory.getPeripheralsComponentsDir(commConfig);
		String fullPathToSystem = pe + File.separator + compId.getTypeId();
		return new String[] { fullPathToSystem };
	}	
	
	/**
	 * Find system component related to specific MCU identification
	 * 
	 * @param uniqueComps
	 * @param commonConfig
	 * @return
	 */
	private static ConfigurationComponentTypeId getSystemComponent(Collection<ConfigurationComponentTypeId> uniqueComps,
			IMcuIdentification commonConfig) {
		// Matches on the type id only; the MCU identification is used just for the log message.
		for (ConfigurationComponentTypeId compId : uniqueComps) {
			if (compId.getTypeId().equals("system")) { //$NON-NLS-1$
				return compId;
			}
		}
		LOGGER.severe(String.format("Peripherals configuration component \"%1s\" either does not exist or its version is not supported by the %2s MCU", //$NON-NLS-1$
				"system", commonConfig.getPackage())); //$NON-NLS-1$
		return null;
	}	

	public boolean addComponent(String compId) {
		if (!isProjectAccessible()) {
			return false;
		}
		// Guards the handler in addition to accessibility before wrapping the single id in a
		// one-element list.
		if (prjHandler == null) {
			return false;
		}
		List<String> listCompt = new ArrayList<>();
		listCompt.add(compId);
		try {
			// A NullPointerException from the handler is logged and reported as false; with
			// assertions enabled the assert turns it into an AssertionError instead.
			return prjHandler.addComponent(listCompt, true, true, true, false);
		} catch (NullPointerException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
			assert false;
			return false;
		}
	}

	/**
	 * Passes the whole list in one call with the same flags as addComponent, without its
	 * accessibility or handler checks or its exception handling.
	 */
	public boolean addComponents(List<String> compIds) {
		return prjHandler.addComponent(compIds, true, true, true, false);
	}

	@Override
	public ISdkComponentInProject getSdkComponent(String componentId) {
		// A new UctSdkComponentInProjectDetector is installed on every call, replacing any earlier
		// one, before the base class performs the lookup.
		setSdkComponentDetector(new UctSdkComponentInProjectDetector(this));
		return super.getSdkComponent(componentId);
	}

	public ISDKManifest getLoadedManifest() {
		return prjHandler.getLoadedManifest();
	}
}
