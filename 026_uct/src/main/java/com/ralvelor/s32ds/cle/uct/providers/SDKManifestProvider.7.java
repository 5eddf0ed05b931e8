package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.IPreferenceConstants;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DefineType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IdentifiableType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.MetadataType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.PackageType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.swtools.common.utils.logging.LogManager;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.osgi.framework.Version;

/** A provider for SDK manifests.
 */
public class SDKManifestProvider {

	protected static final Logger LOGGER = LogManager.getLogger(SDKManifestProvider.class);

	/** For a list of instances.
	 */
	private static List<SDKManifestProvider> instances;

	/** A read me file in the support folder.
	 */
	private static String README_TXT = Messages.SDKManifestProvider_14;

	/** A Map used to store the manifest files per manifest id.
	 */
	private static final Map<String, List<ISDKManifest>> manifestsDB = new HashMap<String, List<ISDKManifest>>();

	/** Returns the file name from a given path.
	 * @param fileName - the path to be parsed
	 * @return a file name
	 */
	public static String getSimpleName(String fileName) {
		// Splitting on both '/' and '\\' handles Windows and Unix paths alike, so "a/b\\c.xml"
		// gives "c.xml". Trailing empty tokens are dropped by split, so "a/b/" gives "b".
		String[] tokens     = fileName.split("[\\\\/]"); //$NON-NLS-1$
		return tokens[tokens.length - 1];
	}

	/** Gets the metadata "specific" content from a given object.
	 * @param any a manifest element
	 * @param key an entry key
	 * @param content a flag used to specify that the metadata content has to returned
	 * @return "key" related metadata "specific" content, otherwise its value
	 */
	public static Object getMetadata(IdentifiableType any, String key, boolean content) {
		IdentifiableType.MetadataSet mdDefs = any.getMetadataSet();
		if (mdDefs != null) {
			for (MetadataType m : mdDefs.getMetadata()) {
				// The first entry with the key wins. Its specific content is returned only when
				// asked for and present; otherwise its plain value is returned.
				if (m.getKey().equals(key)) {
					if (content && (m.getSpecific() != null)) {

						return m.getSpecific().getContent();
					}
					return m.getValue();
				}
			}
		}
		return null;
	}

	/** Returns the family id from the device object. First tries to get the metadata from the XML manifest.
	 *  If no such metadata is found, the family id is the part of the chip Id before its first digit followed by "xx".
	 *  For example: for MPC5645B_M0 the family id will be MPCxx.
	 * @param device DeviceType
	 * @return the family id
	 */
	public static String getFamilyPrefix(DeviceType device) {

		Object metaFamily = getMetadata(device, "vendor.device.family", false); //$NON-NLS-1$
		if (metaFamily instanceof String) {
			return (String) metaFamily;
		}
		String name  = device.getId();
		// The family falls back to the id text before its first digit, so MPC5645B_M0 gives "MPC"
		// + "xx" = "MPCxx". m.start() is valid only after find() succeeds, so this path relies on
		// the id holding at least one digit.
		Pattern p = Pattern.compile("\\d+");//$NON-NLS-1$
		Matcher m = p.matcher(name);
		m.find();
		int index = m.start();
		String buildFamily = name.substring(0, index) + "xx";//$NON-NLS-1$
		// Every family containing LPC collapses to plain "LPC" without the "xx" suffix, so
		// LPC54608 gives "LPCxx", which becomes "LPC".
		if (buildFamily.contains("LPC")) {//$NON-NLS-1$
			return "LPC";//$NON-NLS-1$
		}
		return buildFamily;
	}


	/** Returns the example name prefixed with the given prefix and, for legacy manifests, its category.
	 *  The example name and the suffix are joined with '_'.
	 *
	 * @param manifest - a manifest file
	 * @param prefix - a prefix
	 * @param category - an example category
	 * @param exampleName an example name
	 * @param suffix a suffix
	 */
	public static String buildExampleName(ISDKManifest manifest, String prefix, String category, String exampleName, String suffix) {
		StringBuffer buffer = new StringBuffer();

		if( prefix != null) {
			buffer.append(prefix);
		}

		// The category is added only for manifests whose schema version is at or below the legacy
		// version. An empty schema version skips it, since Version rejects malformed text.
		if (manifest != null && !manifest.getSchemaVersion().isEmpty()) {
			Version version = new Version(manifest.getSchemaVersion());
			if (version.compareTo(ISDKManifest.MANIFEST_LEGACY_VERSION) <= 0) {
				if (category != null) {
					// Path separators in the category become '_', so "driver_examples/gpio"
					// becomes "driver_examples_gpio".
					category = category.replace("/", "_");
					category = category.replace("\\", "_");
					// The category follows the prefix with no separator. With prefix "frdm",
					// category "demo/gpio", name "led" and suffix "cm4", a legacy manifest gives
					// "frdmdemo_gpio_led_cm4".
					buffer.append(category);
				}
			}
		}

		if( exampleName != null) {
			// '_' is added only after earlier text, so the result never starts with '_'. An empty
			// suffix is skipped, but an empty example name still adds a '_'.
			if( buffer.length() != 0) {
				buffer.append("_"); //$NON-NLS-1$
			}
			buffer.append(exampleName);
		}

		if( suffix != null && !suffix.isEmpty()) {
			if( buffer.length() != 0) {
				buffer.append("_"); //$NON-NLS-1$
			}
			buffer.append(suffix);
		}


		return buffer.toString();
	}

	public static String adaptFolders(ComponentType component) {
		String adapted = component.getType().value();
		Object value = null;
		if (component != null) {

			// CMSIS types map to "CMSIS", DRIVER to "drivers" and BOARD to "board". DEVICE and
			// PERIPHERAL are marked with 0 so they use the component's own name. Every other type
			// keeps its type value.
			switch (component.getType()) {
			case CMSIS:
			case CMSIS_ARM_A:
				value = "CMSIS";
				break;
			case DEVICE:
				value = 0;
				break;
			case DRIVER:
				value = "drivers";
				break;
			case PERIPHERAL:
				value = 0;
				break;
			case BOARD:
				value = "board";
				break;
			default:
				break;
			}
			if (value instanceof Integer) {
				switch ((Integer) value) {
				case 0:
					return component.getName();
				default:
					break;
				}
			} else if (value instanceof String) {
				adapted = (String) value;
			}

		}
		return adapted;
	}

	/** Returns the device support name.
	 * @param device the device type
	 * @return The device support name
	 */
	public static String getDeviceSupportName(DeviceType device) {
		return device.getId();
	}

	/** Returns the default installation path.
	 */
	public static String getDefaultPath() {
		String basePath = getBasePath();
		return basePath + IPreferenceConstants.V_PATH;
	}

	/** Returns a support folder inside the workspace location, creating it and its read me file when needed.
	 */
	public static File getBaseSupportFolder() throws IOException {
		updateDefaultInstallPath();

		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IPath wsLocation = root.getLocation();
		String pathSupport = wsLocation.toOSString() + File.separator + ".s32ds_packages_support"; //$NON-NLS-1$
		File dir = new File(pathSupport);
		if (!dir.exists()) {
			dir.mkdirs();
		}

		File readMe = new File(dir, "readme.txt");
		if (!readMe.exists()) {
			readMe.createNewFile();
		}

		// FileWriter truncates the file, so the read me text is rewritten on every call, even when
		// the file already existed.
		FileWriter fw = new FileWriter(readMe.getAbsoluteFile());
		BufferedWriter bw = new BufferedWriter(fw);
		bw.write(SDKManifestProvider.README_TXT);
		bw.close();

		return dir;
	}

	/** Returns the base path. It is configurable, and it can point to an automatically created workspace folder or to a location selected by user.
	 *  @return The base path
	 */
	private static String getBasePath() {
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		String productVersion = "01"; //$NON-NLS-1$
		// The shared location under the user home is the default. It is also the fallback for an
		// unknown setting or an invalid user folder.
		String basePath = System.getProperty("user.home") + File.separator + ToolchainEnum.DSGCC.value() + File.separator + productVersion + File.separator; //$NON-NLS-1$
		String installLocation = store.getString("sdk.install.location"); //$NON-NLS-1$

		if ("sdk.install.shared".equals(installLocation)) { //$NON-NLS-1$
			basePath = System.getProperty("user.home") + File.separator + ToolchainEnum.DSGCC.value() + File.separator + productVersion + File.separator; //$NON-NLS-1$
		} else if ("sdk.install.workspace".equals(installLocation)) { //$NON-NLS-1$
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			IPath wsLocation = root.getLocation();
			// The workspace location has no product version segment. Every branch ends with a
			// separator, so getDefaultPath can append V_PATH directly.
			basePath = wsLocation.toOSString() + File.separator + ToolchainEnum.DSGCC.value() + File.separator;
		} else if ("sdk.install.user".equals(installLocation)) { //$NON-NLS-1$
			String userPath = store.getString("sdk.install.location.user"); //$NON-NLS-1$
			File userLocation = new File(userPath);
			// A user location that is not an existing directory is logged and ignored, which keeps
			// the shared base path.
			if(!userLocation.isDirectory() || !userLocation.exists()) {
				LOGGER.log(Level.SEVERE, "Wrong preference for SDK Install User location: " + userPath + ". Using shared location!");  //$NON-NLS-1$//$NON-NLS-2$
			} else {
				basePath = userPath + File.separator;
			}
		} else {
			LOGGER.log(Level.SEVERE, "Wrong preference for SDK Install location: " + installLocation + ". Using shared location!");  //$NON-NLS-1$//$NON-NLS-2$
		}
		return basePath;
	}

	public static void fillDefaultSemihostOptions(Map<String, OptionValueHolder> options, boolean cpp, int value) {

		String nature = null;
		if (cpp) {
			nature = "org.eclipse.cdt.core.ccnature";
		} else {
			nature = "org.eclipse.cdt.core.cnature";
		}

		if (cpp) {
			addDefaultOption(options, "gnu.cpp.compiler.option.preprocessor.def", "SDK_DEBUGCONSOLE=" + value); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			addDefaultOption(options, "gnu.c.compiler.option.preprocessor.def.symbols", "SDK_DEBUGCONSOLE=" + value); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// If neither CR_INTEGER_PRINTF nor PRINTF_FLOAT_ENABLE=1 is set, integer printf is added.
		// If both are set, the float define is removed and a warning is logged. If only one is
		// set, it is left alone.
		if (!isDefineSet("CR_INTEGER_PRINTF", false, false, nature, options) && //$NON-NLS-1$
				!isDefineSet("PRINTF_FLOAT_ENABLE", true, false, nature, options)) { //$NON-NLS-1$
			// CR_INTEGER_PRINTF always goes into the C symbols option, even for C++ projects.
			addDefaultOption(options, "gnu.c.compiler.option.preprocessor.def.symbols", "CR_INTEGER_PRINTF"); //$NON-NLS-1$ //$NON-NLS-2$
		} else if (isDefineSet("CR_INTEGER_PRINTF", false, false, nature, options) && //$NON-NLS-1$
				isDefineSet("PRINTF_FLOAT_ENABLE", true, false, nature, options)) { //$NON-NLS-1$
			LOGGER.log(Level.WARNING,
					Messages.SDKManifestProvider_77 + "CR_INTEGER_PRINTF" + Messages.SDKManifestProvider_78 //$NON-NLS-1$
					+ "PRINTF_FLOAT_ENABLE"+ Messages.SDKManifestProvider_79  + "CR_INTEGER_PRINTF"); //$NON-NLS-1$ //$NON-NLS-2$
			DefineType define = new DefineType();
			define.setName("PRINTF_FLOAT_ENABLE"); //$NON-NLS-1$
			removeDefine(options, cpp, define);
			addDefaultOption(options, "gnu.c.compiler.option.preprocessor.def.symbols", "CR_INTEGER_PRINTF"); //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	/**
	 * Entries look like NAME or NAME=VALUE in the default configuration. With checkValue, an entry
	 * that has a value matches only when that value is "1", while an entry without '=' matches on
	 * its name alone. For example, "PRINTF_FLOAT_ENABLE=0" counts as set when checkValue is false
	 * but not when it is true. A missing option or value set gives false.
	 */
	public static boolean isDefineSet(String define, boolean checkValue, boolean isTrue, String nature, Map<String, OptionValueHolder> projectConfigurationOptions) {
		boolean cpp = ("org.eclipse.cdt.core.ccnature".equals(nature));//$NON-NLS-1$
		if (cpp) {
			OptionValueHolder holder = projectConfigurationOptions.get("gnu.cpp.compiler.option.preprocessor.def"); //$NON-NLS-1$
			if (null != holder) {
				Set<String> defs = holder.getValues("com.ralvelor.s32ds.default.config"); //$NON-NLS-1$
				if (null != defs) {
					for (String def : defs) {
						String[] defSplit = def.split("="); //$NON-NLS-1$
						if (checkValue && defSplit.length > 1) {
							if (defSplit[0].equals(define) && defSplit[1].equals("1")) { //$NON-NLS-1$
								return true;
							}
						} else {
							if (defSplit[0].equals(define)) {
								return true;
							}
						}
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			OptionValueHolder holder = projectConfigurationOptions.get("gnu.c.compiler.option.preprocessor.def.symbols"); //$NON-NLS-1$
			if (null != holder) {
				Set<String> defs = holder.getValues("com.ralvelor.s32ds.default.config"); //$NON-NLS-1$
				if (null != defs) {
					for (String def : defs) {
						String[] defSplit = def.split("="); //$NON-NLS-1$
						if (checkValue && defSplit.length > 1) {
							if (defSplit[0].equals(define) && defSplit[1].equals("1")) { //$NON-NLS-1$
								return true;
							}
						} else {
							if (defSplit[0].equals(define)) {
								return true;
							}
						}
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
		return false;
	}

	/**
	 * This returns false when the define is absent. When the define is present with exactly one
	 * '=' and checkValue is set, the value must be "1" if isTrue, or "0" otherwise. In every other
	 * case, a present define returns true, so a bare "X" is true whatever isTrue says.
	 */
	public static boolean getDefineValue(String define, boolean checkValue, boolean isTrue, String nature, Map<String, OptionValueHolder> projectConfigurationOptions) {
		boolean cpp = ("org.eclipse.cdt.core.ccnature".equals(nature));//$NON-NLS-1$
		if (cpp) {
			OptionValueHolder holder = projectConfigurationOptions.get("gnu.cpp.compiler.option.preprocessor.def"); //$NON-NLS-1$
			if (null != holder) {
				Set<String> defs = holder.getValues("com.ralvelor.s32ds.default.config"); //$NON-NLS-1$
				for (String def : defs) {
					String[] defSplit = def.split("="); //$NON-NLS-1$
					if (defSplit[0].equals(define)) {
						if (checkValue && defSplit.length == 2) {
							if (isTrue) {
								return defSplit[1].equals("1"); //$NON-NLS-1$
							} else {
								return defSplit[1].equals("0"); //$NON-NLS-1$
							}
						}
						return true;
					}
				}
			} else {
				return false;
			}
		} else {
			OptionValueHolder holder = projectConfigurationOptions.get("gnu.c.compiler.option.preprocessor.def.symbols"); //$NON-NLS-1$
			if (null != holder) {
				Set<String> defs = holder.getValues("com.ralvelor.s32ds.default.config"); //$NON-NLS-1$
				for (String def : defs) {
					String[] defSplit = def.split("="); //$NON-NLS-1$
					if (defSplit[0].equals(define)) {
						if (checkValue && defSplit.length == 2) {
							if (isTrue) {
								return defSplit[1].equals("1"); //$NON-NLS-1$
							} else {
								return defSplit[1].equals("0"); //$NON-NLS-1$
							}
						}
						return true;
					}
				}
			} else {
				return false;
			}
		}
		return false;
	}

	/*
	 * Checks whether the preferences for the active sdk versions hold an entry for the given manifest.
	 */
	@SuppressWarnings("unused")
	private boolean hasUserSelection(ISDKManifest manifest) {
		IPreferenceStore pStore = Activator.getDefault().getPreferenceStore();
		String sdkVersionsPref = pStore.getString("sdk.versions.pref"); //$NON-NLS-1$

		String manifestXmlName = manifest.getManifestSimpleName();

		if (sdkVersionsPref.contains(manifestXmlName)) {
			return true;
		}
		return false;
	}

	/*
	 * Checks whether the version of the given manifest is the one selected in the preferences for the active sdk versions.
	 */
	private boolean isSelectedSDK(ISDKManifest manifest) {
		IPreferenceStore pStore = Activator.getDefault().getPreferenceStore();
		String sdkVersionsPref = pStore.getString("sdk.versions.pref"); //$NON-NLS-1$

		String manifestXmlName = manifest.getManifestSimpleName();

		if (sdkVersionsPref.contains(manifestXmlName)) {
			// The preference holds entries like "name=1.2.3;". contains() is only a quick filter,
			// and the regex then captures the three-part version for comparison with the
			// manifest's version text.
			String patternStr = manifestXmlName + "=" + "([0-9]+\\.[0-9]+\\.[0-9]+)[;]?"; //$NON-NLS-1$ //$NON-NLS-2$
			Pattern pattern = Pattern.compile(patternStr);
			Matcher m = pattern.matcher(sdkVersionsPref);
			if (m.find()) {
				String versionToMatch = m.group(1);
				if (versionToMatch.equals(manifest.getVersion().toString())) {
					return true;
				}
			}
		}
		return false;
	}


	public static List<ISDKManifest> getManifestsDB(String manifestId) {
		// Returns null for an id that has no stored manifests.
		return manifestsDB.get(manifestId);
	}

	public static void setActiveSDKVersion(ISDKManifest manifest) {
		IPreferenceStore pStore = Activator.getDefault().getPreferenceStore();
		String sdkVersionsPref = pStore.getString("sdk.versions.pref"); //$NON-NLS-1$

		String manifestXmlName = manifest.getManifestSimpleName();

		if (sdkVersionsPref.contains(manifestXmlName)) {
			// Replacement requires the trailing ';'. New entries are always appended with one, so
			// "a.xml=1.0.0;" becomes "a.xml=2.1.0;" when a.xml is at 2.1.0.
			String patternStr = manifestXmlName + "=" + "[0-9]+\\.[0-9]+\\.[0-9]+;"; //$NON-NLS-1$ //$NON-NLS-2$
			sdkVersionsPref = sdkVersionsPref.replaceAll(patternStr, manifestXmlName + "=" + manifest.getVersion().toString() + ";"); //$NON-NLS-1$ //$NON-NLS-2$
		} else {
			sdkVersionsPref += manifestXmlName + "=" + manifest.getVersion().toString() + ";"; //$NON-NLS-1$ //$NON-NLS-2$
		}

		pStore.setValue("sdk.versions.pref", sdkVersionsPref); //$NON-NLS-1$
		pStore.needsSaving();
	}

	/**
	 * Find if the given manifest is not using the default version (the highest one) 
	 *
	 * @param manifest
	 * 		the manifest to be checked
	 * 
	 * @return true if the currently used version is not default. False otherwise.
	 */
	public static boolean isNonDefault(ISDKManifest manifest) {
		// The default is the highest version stored under the same simple name. With stored
		// versions 1.0.0 and 2.0.0, a manifest at 1.0.0 is non-default. An id not in the map is
		// compared only with itself and gives false.
		String id = manifest.getManifestSimpleName();
		Version maxVersion = manifest.getVersion();

		if (manifestsDB.containsKey(id)) {
			for (ISDKManifest item : manifestsDB.get(id)) {
				if (maxVersion.compareTo(item.getVersion()) < 0) {
					maxVersion = item.getVersion();
				}
			}
		}
		if (manifest.getVersion().compareTo(maxVersion) != 0) {
			return true;
		}

		return false;
	}



	static public void setMetadata(IdentifiableType iModelElement, String key, String value) {
		IdentifiableType.MetadataSet mdSet = iModelElement.getMetadataSet();
		if (mdSet == null) {
			mdSet = new IdentifiableType.MetadataSet();
			iModelElement.setMetadataSet(mdSet);
		}

		// The first metadata entry with the key is updated in place. Only when none exists is a
		// new entry appended, so the set never gains a duplicate key from this method.
		for (MetadataType m : mdSet.getMetadata()) {
			if (m.getKey().equals(key)) {
				m.setValue(value);
				return;
			}
		}

		MetadataType metaData = new MetadataType();
		metaData.setKey(key);
		metaData.setValue(value);
		mdSet.getMetadata().add(metaData);
	}

	public static DeviceType getDevice(PackageType pkg) {
		// Providers and manifests are searched in order, and the first device listing a package
		// with the same id is returned.
		for (SDKManifestProvider p : SDKManifestProvider.instances) {
			for (ISDKManifest manifest : p.getManifests()) {
				for (DeviceType device : manifest.getDevices()) {
					for (PackageType pkgDevice : device.getPackage()) {
						if (pkgDevice.getId().equals(pkg.getId())) {
							return device;
						}
					}
				}
			}
		}
		return null;
	}

	public static List<ISDKManifest> getCompatibleSDKs(String chipId) {
		List<ISDKManifest> list = new ArrayList<ISDKManifest>();
		for (SDKManifestProvider p : SDKManifestProvider.getInstance()) {
			// Only default and MCUXpresso providers are considered.
			if( p.isDefaultProvider() || p.isMCUXpressoProvider()) {
				for (ISDKManifest manifest : p.getManifests()) {

					if (manifest.isActive()) { // only active manifests.

						for (DeviceType device : manifest.getDevices()) {
							if (device.getId().equals(chipId)) {
								list.add(manifest);
								// The break adds each manifest at most once, even if several of
								// its devices match.
								break;
							}
						}
					}	
				}
			}
		}

		return list;
	}

	public void deleteFiles(ProjectParameters projectParameters, IProgressMonitor monitor) throws Exception {
		Map<ComponentType, List<SourceType>> sources =  projectParameters.getSources();
		Set<ComponentType> keys = sources.keySet();
		Iterator<ComponentType> it = keys.iterator();
		// The keys are copied first so that deleteSources does not run while the map's key set is
		// being iterated. This keeps the loop valid if that call changes the map.
		List<ComponentType> empty = new ArrayList<ComponentType>();
		while ( it.hasNext() ) {
			ComponentType sourceMainComponent = it.next();
			empty.add(sourceMainComponent);
		}
		for (ComponentType sourceMainComponent : empty) {
			deleteSources(projectParameters, sourceMainComponent, monitor);
		}
	}

}
