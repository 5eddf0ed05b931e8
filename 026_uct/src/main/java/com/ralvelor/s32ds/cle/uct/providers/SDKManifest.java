/*
 * Loads an SDK pack from a folder or a zip archive and picks one manifest XML in it: the newest
 * whose version is not above MANIFEST_HEAD and that validates cleanly against a bundled schema, or
 * a version pinned in preferences. It unmarshals that manifest with JAXB into a Manifest model
 * that the query methods read for boards, devices, components, linker settings and external
 * references. importPackage runs the manifest through an XSLT into per-device support folders
 * tagged by info.properties and copies flash drivers, scripts and peripheral files there. The
 * copy, delete and link methods move pack files into workspace projects, asking the user through
 * overwrite, delete and compare prompts. packLoaded and isLoaded make loading happen once,
 * manifestPath holds a Path or a ZipEntry depending on isZip, and two static maps cache schema
 * choices per manifest file across instances until dispose removes them.
 */
package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.BoardType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DebugConfigurationRefType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DebugConfigurationType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DebugType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DriverType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExampleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExamplesType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.FileType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IdentifiableType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.KsdkType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.LinkerSettingType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.LinkerSettingsType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.NatureType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.PackageType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.RoleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ScriptType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingsType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainType;
import com.ralvelor.swtools.common.utils.logging.LogManager;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.StandardCopyOption;
import java.nio.file.StandardOpenOption;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.XMLConstants;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.Result;
import javax.xml.transform.Source;
import javax.xml.transform.TransformerException;
import javax.xml.transform.URIResolver;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;
import javax.xml.validation.Validator;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.cdtvariables.IStorableCdtVariables;
import org.eclipse.cdt.utils.cdtvariables.CdtVariableResolver;
import org.eclipse.compare.CompareConfiguration;
import org.eclipse.compare.CompareEditorInput;
import org.eclipse.compare.CompareUI;
import org.eclipse.compare.structuremergeviewer.Differencer;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.resources.WorkspaceJob;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;
import org.osgi.framework.Version;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public class SDKManifest implements ISDKManifest {

	private SDKManifestProvider provider;

	/**
	 * Becomes true only after a manifest file is chosen and the model is built. The lazy getters
	 * call loadManifest again while it is still false.
	 */
	private boolean packLoaded;

	/**
	 * Root of the unmarshalled manifest, null until buildModel runs. getDevices checks it for
	 * null, but getBoards, getComponents and getComponentsById dereference it directly, so they
	 * need a loaded pack.
	 */
	private Manifest instance;

	/**
	 * A java.nio Path for folder packs and a ZipEntry for zip packs. getManifestFile opens it only
	 * when its type agrees with isZip and returns null otherwise.
	 */
	private Object manifestPath;

	/**
	 * Decided only by the ".zip" suffix of packName. It selects between the ZipFile and the
	 * file-system code paths in every reader method.
	 */
	private final boolean isZip;

	/**
	 * Maps each device support name to "<name>_support" under the base support folder. It is
	 * filled in the constructor only when the pack loaded, and importPackage and setActive look
	 * folders up here.
	 */
	private Map<String, File> targetFolders;

	/**
	 * Keeps buildModel from unmarshalling the manifest a second time.
	 */
	private boolean isLoaded;

	private File supportFolder;

	/**
	 * Images created from SourceType references are kept here so that getImage creates each one
	 * only once per source.
	 */
	private Map<SourceType, Image> cachedImages;

	private boolean active;

	private IPreferenceStore store;

	/**
	 * Opened lazily by getResourceStream and kept open so the streams it hands out stay readable;
	 * dispose closes it. Other methods open and close their own ZipFile instead.
	 */
	private ZipFile zipFile;

	/**
	 * Snapshot of all entries of zipFile, built on the first zip lookup and reused by later
	 * lookups.
	 */
	private Set<ZipEntry> zipEntries;

	private Map<Object, Object> dataCache;

	/**
	 * Compiled schema stored by validate(); handleExternal attaches it to its unmarshallers. It
	 * stays null until validate has run.
	 */
	private Schema schema;

	/**
	 * Set by getLatestSupported whenever a candidate manifest is skipped, either because it is
	 * newer than MANIFEST_HEAD or because it failed validation.
	 */
	private boolean legacy;

	/**
	 * Folder path or zip path of the pack. equals and hashCode also use it as the identity of the
	 * pack.
	 */
	private String packName;

	/**
	 * A single W3C XML Schema factory shared by all instances to compile the bundled XSD files.
	 */
	static final SchemaFactory sf;
	static {
		sf = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI);
	}
	/**
	 * Static cache from a manifest file item to the XSD path that getLatestSchema accepted for it.
	 * It is ignored while the "sdk.manifests.versions.enabled" preference is on.
	 */
	private static Map<ManifestFileItem, String> itemsMap = new HashMap<ManifestFileItem, String>();
	/**
	 * Static cache of the compiled schema that validated a manifest file item cleanly. A hit lets
	 * getLatestSupported pick that item without validating again, unless version pinning is
	 * enabled.
	 */
	private static Map<ManifestFileItem, Schema> schemasMap = new HashMap<ManifestFileItem, Schema>();
	protected static final Logger LOGGER = LogManager.getLogger(SDKManifest.class);
	/**
	 * Keys of the info.properties file that importPackage writes into each device support folder
	 * and that checkDeviceVersion reads back.
	 */
	private static final String KEY_INFO_DEVICE_VERSION = "device.version"; //$NON-NLS-1$
	private static final String KEY_INFO_DEVICE_ID = "device.id"; //$NON-NLS-1$
	private static final String KEY_INFO_SDK_BUILD = "sdk.build"; //$NON-NLS-1$
	private static final String KEY_INFO_SDK_VERSION = "sdk.version"; //$NON-NLS-1$
	private static final String KEY_INFO_SDK_ID = "sdk.id"; //$NON-NLS-1$

	/**
	 * Field initialisers for manifestsFiles and manifestComparator run before this body, so both
	 * are ready when loadManifest is called. Load errors are logged rather than thrown, and the
	 * object is still constructed with packLoaded false.
	 */
	@SuppressWarnings("resource")
	public SDKManifest(String packName, SDKManifestProvider provider) throws IOException, SAXException, SDKException {
		this.dataCache = new HashMap<Object, Object>();
		this.targetFolders = new HashMap<String, File>();
		this.cachedImages = new HashMap<SourceType, Image>();
		this.legacy = false;
		this.provider = provider;
		this.packName = packName;
		this.isZip = packName.endsWith(".zip");
		this.supportFolder = SDKManifestProvider.getBaseSupportFolder();
		this.store = Activator.getDefault().getPreferenceStore();

		// packLoaded still has its default value here, so a first load is always attempted.
		if (!packLoaded) {
			try {
				loadManifest();
			} catch (IOException | JAXBException e) {
				LOGGER.log(Level.INFO, e.getMessage(), e);
			}
		}

		if (packLoaded) {
			// map each device to its support folder
			for (DeviceType device : getDevices()) {
				String name = SDKManifestProvider.getDeviceSupportName(device);
				File targetFolder = new File(supportFolder, name + "_support"); //$NON-NLS-1$
				targetFolders.put(name, targetFolder);
			}

			// "sdk.manifest.active.pref" holds the ";"-separated ids of packs switched off by
			// setActive. The pack counts as active unless its id appears in that string.
			String list = store.getString("sdk.manifest.active.pref"); //$NON-NLS-1$
			this.active = list == null || !list.contains(this.getManifestSimpleName());
			// Registers the pack folder as a workspace path variable and a CDT macro, which
			// linkFiles relies on for internal links.
			refreshVariables();
		} else {
			// Disposing a pack that failed to load closes any zip and removes this pack's entries
			// from the static caches.
			dispose();
		}
	}

	/**
	 * Returns true when the chosen manifest's schema version is at or below
	 * MANIFEST_LEGACY_VERSION. A null pack, or one with no chosen manifest file and so an empty
	 * version string, is not legacy.
	 */
	public static boolean isLegacySDK(ISDKManifest pack) {
		boolean legacy = false;
		if (pack != null && !pack.getSchemaVersion().isEmpty()) {
			Version version = new Version(pack.getSchemaVersion());
			if (version.compareTo(MANIFEST_LEGACY_VERSION) <= 0) {
				legacy = true;
			}
		}
		return legacy;

	}

	/**
	 * Only folder packs have variables: it removes the workspace path variable and the CDT
	 * workspace macro named by getVariableName(false), then stores the changed macros. An invalid
	 * name or a CoreException is only logged.
	 */
	private void clearVariables() {
		if (!isZip) {
			if (manifestPath instanceof Path) {
				IWorkspace workspace = ResourcesPlugin.getWorkspace();
				IPathVariableManager pathMan = workspace.getPathVariableManager();
				if (pathMan.validateName(getVariableName(false)).isOK()) {
					try {
						// A null URI value removes the path variable from the workspace.
						pathMan.setURIValue(getVariableName(false), null);
						IStorableCdtVariables macros = CCorePlugin.getUserVarSupplier().getWorkspaceVariablesCopy();
						macros.deleteMacro(getVariableName(false));
						CCorePlugin.getUserVarSupplier().setWorkspaceVariables(macros);
						CCorePlugin.getUserVarSupplier().storeWorkspaceVariables(true);
					} catch (CoreException e) {
						String message = NLS.bind(Messages.SDKManifest_InvalidName, getVariableName(false),
								getManifestSimpleName());
						LOGGER.log(Level.SEVERE, message);
					}
				} else {
					String message = NLS.bind(Messages.SDKManifest_InvalidName, getVariableName(false), getManifestSimpleName());
					LOGGER.log(Level.SEVERE, message);
				}
			}
		}
	}

	/**
	 * Folder packs only. The value is the directory holding the chosen manifest, with forward
	 * slashes; for example a manifest at C:\sdk\a_manifest_v3_4.xml gives C:/sdk. The same name is
	 * registered both as a workspace path variable and as a CDT macro, and both are persisted.
	 */
	private void refreshVariables() {
		if (!isZip) {
			if (manifestPath instanceof Path) {
				IWorkspace workspace = ResourcesPlugin.getWorkspace();
				IPathVariableManager pathMan = workspace.getPathVariableManager();
				String path = ((Path) manifestPath).getParent().toString().replace("\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$
				IPath value = new org.eclipse.core.runtime.Path(path);
				// Both the variable name and its value must pass the path variable manager's
				// checks; otherwise nothing is set and a severe message is logged.
				if (pathMan.validateName(getVariableName(false)).isOK() && pathMan.validateValue(value).isOK()) {
					try {
						pathMan.setURIValue(getVariableName(false), value.toFile().toURI());
						IStorableCdtVariables macros = CCorePlugin.getUserVarSupplier().getWorkspaceVariablesCopy();
						macros.createMacro(getVariableName(false), 5, value.toOSString());
						CCorePlugin.getUserVarSupplier().setWorkspaceVariables(macros);
						CCorePlugin.getUserVarSupplier().storeWorkspaceVariables(true);
					} catch (CoreException e) {
						String message = NLS.bind(Messages.SDKManifest_InvalidNameOrValue,
								new Object[] { getVariableName(false), value, getManifestSimpleName() });
						LOGGER.log(Level.SEVERE, message);
					}
				} else {
					String message = NLS.bind(Messages.SDKManifest_InvalidNameOrValue,
							new Object[] { getVariableName(false), value, getManifestSimpleName() });
					LOGGER.log(Level.SEVERE, message);
				}
			}
		}
	}

	@Override
	public String getVariableName(boolean quote) {
		if (quote)
			return CdtVariableResolver.createVariableReference(getVariableName(false));
		return getManifestSimpleName().replace(".", "_").replace("-", "_"); //$NON-NLS-1$
	}

	@Override
	public SDKManifestProvider getProvider() {
		return provider;
	}

	@Override
	public File getSupportFolder(DeviceType device) {
		String name = SDKManifestProvider.getDeviceSupportName(device);
		return targetFolders.get(name);
	}

	@Override
	public String getManifestName() {
		return this.packName;
	}

	@Override
	public void loadManifest() throws IOException, JAXBException {
		if (!packLoaded) {
			if (isZip) {
				loadManifestAsZip();
			} else {
				this.loadManifestAsFolder();
			}
		}
	}

	/**
	 * Lists only the top-level entries of the pack folder, without recursion, and keeps the names
	 * that match REGEX_NAME. After an ascending sort by version, getLatestSupported walks the list
	 * from its end, newest first. With no match the pack simply stays unloaded.
	 */
	private void loadManifestAsFolder() throws IOException, JAXBException {
		Path dir = Paths.get(packName);
		manifestsFiles.clear();

		try (DirectoryStream<Path> stream = Files.newDirectoryStream(dir)) {
			for (Path entry : stream) {
				File file = entry.toFile();
				if (file != null && file.getName().matches(REGEX_NAME)) {
					manifestsFiles.add(new ManifestFileItem(entry, file.getName()));
				}
			}
		}

		Collections.sort(this.manifestsFiles, this.manifestComparator);

		if (!manifestsFiles.isEmpty()) {
			try {
				this.manifestPath = getLatestSupported(this.manifestsFiles);
			} catch (IOException e) {
				throw e;
			}
			buildModel();
			packLoaded = true;
		}
	}

	@Override
	public String getSchemaVersion() {
		if (manifestFileItem != null) {
			return manifestFileItem.getVersion().toString();
		}
		return "";
	}

	@Override
	public ManifestFileItem getManifestFileItem() {
		return this.manifestFileItem;
	}

	@Override
	public Object getManifestFileName(boolean addPath) {
		if (manifestFileItem != null) {
			if (addPath) {
				return manifestFileItem.getManifestPath();
			}
			return manifestFileItem.getName();
		}
		return packName;
	}

	/**
	 * Two passes, each walking from newest to oldest and skipping files newer than MANIFEST_HEAD.
	 * The first pass runs only with "sdk.manifests.versions.enabled" on and looks for the version
	 * pinned in "sdk.manifest.versions.pref". The second pass takes the newest file that validates
	 * with no messages. If neither pass finds a file, it throws IOException.
	 */
	private Object getLatestSupported(List<ManifestFileItem> items) throws IOException {
		boolean latest = true;
		boolean error = false;
		String manifestName = null;
		String list = store.getString("sdk.manifest.versions.pref"); //$NON-NLS-1$
		if (store.getBoolean("sdk.manifests.versions.enabled")) { //$NON-NLS-1$
			// Each iteration opens its own ZipFile for zip packs, and the finally block closes it
			// with the stream.
			for (int i = items.size() - 1; i >= 0; i--) {
				ZipFile zipFile = null;
				if (isZip) {
					zipFile = new ZipFile(packName);
				}
				InputStream stream = null;
				try {

					ManifestFileItem item = items.get(i);
					// latest becomes false once a newer file has been skipped, which later selects
					// the "will be used" log message instead of "using".
					if (item.getVersion().compareTo(MANIFEST_HEAD) > 0) {
						latest = false;
						legacy = true;
						continue;
					}
					JAXBContext jc = JAXBContext.newInstance(Manifest.class.getPackage().getName(), Manifest.class.getClassLoader());
					Unmarshaller um = jc.createUnmarshaller();

					stream = getManifestFile(item.getManifestPath(), zipFile);
					// The manifest is read without a schema here, only to learn its id for the
					// preference lookup.
					JAXBElement<Manifest> root = um.unmarshal(new StreamSource(stream), Manifest.class);
					manifestName = root.getValue().getId();

					if (list.contains(manifestName)) {
						// Matches entries of the form "id=x.y.z" separated by ";". For example,
						// with the list "sdkA=3.4.0;sdkB=3.2.0;" and id sdkA, group 1 is "3.4.0",
						// which a file named ..._manifest_v3_4.xml matches because its Version
						// prints as "3.4.0".
						String pattern = "(?:^|;)" + Pattern.quote(manifestName) + "=" + //$NON-NLS-1$ //$NON-NLS-2$
								"([0-9]+\\.[0-9]+\\.[0-9]+)[;]?"; //$NON-NLS-1$
						Pattern regex = Pattern.compile(pattern);
						Matcher m = regex.matcher(list);
						// error stays true if the id was listed but no file version matched. The
						// warning after the loop reports this before the fallback pass runs.
						error = true;
						if (m.find()) {
							String versionToMatch = m.group(1);
							if (versionToMatch.equals(item.getVersion().toString())) {
								if (!latest) {
									String message = NLS.bind(Messages.SDKManifest_SDKManifestWillBeUsed, item.getName());
									LOGGER.log(Level.WARNING, message);
								} else {
									String message = NLS.bind(Messages.SDKManifest_UsingSDKManifest, item.getName());
									LOGGER.log(Level.WARNING, message);
								}
								this.manifestFileItem = item;
								return item.getManifestPath();
							}
						}
					}
				} catch (JAXBException e) {
					LOGGER.log(Level.WARNING, e.getMessage(), e);
				} finally {
					if (stream != null) {
						stream.close();
					}
					if (zipFile != null) {
						zipFile.close();
					}
				}
			}
		}

		if (error) {
			String msg = NLS.bind("Unable to find a matching manifest version for SDK ''{0}'' using ''{1}''", //$NON-NLS-1$
					manifestName, list);
			LOGGER.log(Level.WARNING, msg);
		}

		for (int i = items.size() - 1; i >= 0; i--) {
			ManifestFileItem item = items.get(i);
			InputStream stream = null;
			ZipFile zipFile = null;
			if (item.getVersion().compareTo(MANIFEST_HEAD) > 0) {
				latest = false;
				legacy = true;
				continue;
			}
			try {
				List<Status> status = new ArrayList<Status>();
				// A schema cached from an earlier successful validation lets the newest such item
				// be reused immediately, unless pinning is enabled.
				if (schemasMap.containsKey(item) && !store.getBoolean("sdk.manifests.versions.enabled")) { //$NON-NLS-1$
					manifestFileItem = item;
					return item.getManifestPath();
				}
				JAXBContext jc = JAXBContext.newInstance(Manifest.class.getPackage().getName(), Manifest.class.getClassLoader());
				Unmarshaller um = jc.createUnmarshaller();
				if (isZip) {
					zipFile = new ZipFile(packName);
				}
				stream = getManifestFile(item.getManifestPath(), zipFile);
				// getLatestSchema may return null. validateSchema then tries every bundled schema
				// and returns the first that compiles, with its messages in status.
				Schema checkedSchema = validateSchema(status, um, new StreamSource(stream),
						getLatestSchema(item, true, zipFile));
				stream.close();
				if (zipFile != null) {
					zipFile.close();
				}

				// Acceptance needs a compiled schema and no warning or error at all. Anything less
				// marks the pack legacy and moves on to the next older file.
				if (checkedSchema != null && status.isEmpty()) {
					if (!latest) {
						String message = NLS.bind(Messages.SDKManifest_SDKManifestWillBeUsed, item.getName());
						LOGGER.log(Level.INFO, message);
					} else {
						String message = NLS.bind(Messages.SDKManifest_UsingSDKManifest, item.getName());
						LOGGER.log(Level.INFO, message);
					}
					schemasMap.put(item, checkedSchema);
					manifestFileItem = item;
					return item.getManifestPath();
				} else {
					String message = "Validation errors of manifest " + item.getManifestPath(); //$NON-NLS-1$
					MultiStatus log = new MultiStatus("com.ralvelor.s32ds.cle.uct.core", IStatus.OK, message, null); //$NON-NLS-1$
					for (Status s : status) {
						log.add(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", s.getMessage())); //$NON-NLS-1$
					}
					LOGGER.log(Level.INFO, log.getMessage());
					latest = false;
					legacy = true;
				}
			} catch (JAXBException | IOException | SAXException e) {
				latest = false;
				legacy = true;
				// if a manifest file is not built with
				// the latest schema, this manifest will
				// be marked as legacy.
			} finally {
				if (stream != null)
					try {
						stream.close();
					} catch (IOException e) {
						LOGGER.log(Level.SEVERE, e.getMessage(), e);
					}
				if (zipFile != null)
					try {
						zipFile.close();
					} catch (IOException e) {
						LOGGER.log(Level.SEVERE, e.getMessage(), e);
					}
			}
		}
		throw (new IOException(Messages.SDKManifest_UnableToFindManifest + packName));
	}

	@Override
	public List<ManifestFileItem> getManifestsFiles() {
		return manifestsFiles;
	}

	/**
	 * Scans every archive entry, so manifests in subdirectories of the zip also match REGEX_NAME.
	 * The choice and the model build are the same as for folders, and the local ZipFile is closed
	 * even when choosing throws.
	 */
	private void loadManifestAsZip() throws IOException, JAXBException {
		ZipFile zipFile = new ZipFile(packName);
		this.manifestsFiles.clear();
		Enumeration<? extends ZipEntry> it = zipFile.entries();
		while (it.hasMoreElements()) {
			ZipEntry entry = it.nextElement();
			if (entry != null && entry.getName().matches(REGEX_NAME)) {
				manifestsFiles.add(new ManifestFileItem(entry, entry.getName()));
			}
		}

		Collections.sort(this.manifestsFiles,
				this.manifestComparator);

		try {
			if (!manifestsFiles.isEmpty()) {
				this.manifestPath = getLatestSupported(this.manifestsFiles);
				buildModel();
				packLoaded = true;
			}
		} catch (Exception e) {
			throw (e);
		} finally {
			zipFile.close();
		}
	}

	/**
	 * Unmarshals the chosen manifest without schema validation. It therefore relies on
	 * manifestPath having been set by getLatestSupported first.
	 */
	private void buildModel() throws JAXBException, IOException {
		// we always have only one class to unmarshall
		JAXBContext jc = JAXBContext.newInstance(Manifest.class.getPackage().getName(), Manifest.class.getClassLoader());
		// load the manifest instance
		if (!isLoaded) {
			Unmarshaller um = jc.createUnmarshaller();
			ZipFile zipFile = null;
			if (isZip)
				zipFile = new ZipFile(packName);
			InputStream stream = getManifestFile(manifestPath, zipFile);
			StreamSource source = new StreamSource(stream);
			@SuppressWarnings("unchecked")
			JAXBElement<Manifest> root = um.unmarshal(source, Manifest.class);
			instance = root.getValue();
			stream.close();
			if (zipFile != null) {
				zipFile.close();
			}
			isLoaded = true;
		}

	}

	@Override
	public Manifest getInstance() {
		return instance;
	}

	/**
	 * Orders manifest files by the version in their names. A name without a suffix counts as
	 * 3.0.0; for example "a_manifest_v3_4.xml" gives "_v3_4", then "3.4", then 3.4.0, which sorts
	 * after 3.0.0.
	 */
	private Comparator<ManifestFileItem> manifestComparator = new Comparator<ManifestFileItem>() {

		@Override
		public int compare(ManifestFileItem o1, ManifestFileItem o2) {
			String v1 = "_v3_0";
			String v2 = "_v3_0";
			String n1 = o1.getName();
			String n2 = o2.getName();
			Pattern p = Pattern.compile(REGEX_NAME);
			Matcher m = p.matcher(n1);
			if (m.find()) {
				if (m.group(1) != null)
					v1 = m.group(1);
			}
			p = Pattern.compile(REGEX_NAME);
			m = p.matcher(n2);
			if (m.find()) {
				if (m.group(1) != null)
					v2 = m.group(1);
			}
			Version version1 = new Version(v1.replace("_v", "").replace("_", "."));
			Version version2 = new Version(v2.replace("_v", "").replace("_", "."));
			return version1.compareTo(version2);
		}
	};
	/**
	 * The chosen manifest file, null until getLatestSupported returns. It is the key that dispose
	 * removes from the static caches.
	 */
	private ManifestFileItem manifestFileItem;

	private List<ManifestFileItem> manifestsFiles = new ArrayList<ManifestFileItem>();

	@Override
	public List<Status> validate() throws JAXBException, IOException, SAXException {
		if (!packLoaded) {
			loadManifest();
		}

		JAXBContext jc = JAXBContext.newInstance(Manifest.class.getPackage().getName(), Manifest.class.getClassLoader());
		Unmarshaller um = jc.createUnmarshaller();
		ZipFile zipFile = null;
		if (isZip)
			zipFile = new ZipFile(packName);
		InputStream stream = getManifestFile(manifestPath, zipFile);

		List<Status> status = new ArrayList<Status>();
		schema = validateSchema(status, um, new StreamSource(stream), getLatestSchema(manifestFileItem, false, zipFile));
		stream.close();
		if (zipFile != null)
			zipFile.close();

		SDKManifestProvider.SDKProviderType type = this.provider.getProviderType();

		if (SDKManifestProvider.SDKProviderType.PROVIDER_INTERNAL.equals(type)
				|| SDKManifestProvider.SDKProviderType.PROVIDER_PROJECT.equals(type)) {
			status.clear();
		}

		return status;
	}

	/**
	 * Walks SCHEMAS in order and returns the first XSD whose version is at least the manifest's
	 * and that validates it without any message. For example, a name ending in manifest_v3.4.xsd
	 * gives "_v3.4", so version 3.4.0; a name without a suffix counts as 3.0.0. The answer is
	 * cached in itemsMap, and null is returned when no schema fits.
	 */
	private String getLatestSchema(ManifestFileItem item, boolean log, ZipFile zipFile) {
		try {
			JAXBContext jc = JAXBContext.newInstance(Manifest.class.getPackage().getName(), Manifest.class.getClassLoader());
			Unmarshaller um = jc.createUnmarshaller();
			if (itemsMap.containsKey(item) && !store.getBoolean("sdk.manifests.versions.enabled")) { //$NON-NLS-1$
				return itemsMap.get(item);
			}

			Version version = item.getVersion();
			for (String schema : SCHEMAS) {
				String v1 = "_v3_0";
				Pattern p = Pattern.compile(REGEX_SCHEMA_NAME);
				Matcher m = p.matcher(schema);
				if (m.find()) {
					if (m.group(1) != null)
						v1 = m.group(1);
				}

				List<Status> validationResults = new ArrayList<Status>();
				// The manifest is reopened for each schema because a validated stream has already
				// been consumed.
				try (InputStream stream = getManifestFile(item.getManifestPath(), zipFile)) {
					validateSchema(validationResults, um, new StreamSource(stream), schema);
					if (new Version(v1.replace("_v", "").replace("_", ".")).compareTo(version) >= 0
							&& validationResults.isEmpty()) {
						if (log) {
							String message = NLS.bind(Messages.SDKManifest_UsingManifestXSD, schema,
									item.getManifestPath());
							LOGGER.log(Level.INFO, message);
						}
						itemsMap.put(item, schema);
						return schema;
					}
				} catch (SAXException | IOException e) {
					if (log)
						LOGGER.log(Level.SEVERE, e.getMessage(), e);
				}
			}
		} catch (JAXBException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
		return null;
	}

	/**
	 * With no schemaToUse it tries every bundled schema. Each attempt clears status, locates the
	 * XSD in the bundle, compiles it, attaches it to the given Unmarshaller or Marshaller and
	 * validates source.
	 */
	public static Schema validateSchema(final List<Status> status, Object um, StreamSource source, String schemaToUse)
			throws SAXException, IOException {
		Exception lastException = null;
		String[] list = schemaToUse == null ? SCHEMAS : new String[] { schemaToUse };
		for (String s : list) {
			try {
				status.clear();
				URL url = FileLocator.find(Activator.getDefault().getBundle(), new org.eclipse.core.runtime.Path(s),
						null);
				Schema schema = sf.newSchema(FileLocator.toFileURL(url));
				if (um instanceof Unmarshaller) {
					((Unmarshaller) um).setSchema(schema);
				} else if (um instanceof Marshaller)
					((Marshaller) um).setSchema(schema);
				else {
					throw new SAXException("Wrong unmarshaller/marchaller");
				}
				Validator validator = schema.newValidator();
				// The handler records warnings and errors in status instead of throwing, so a
				// schema is returned even for an invalid document, and callers must check status
				// themselves.
				validator.setErrorHandler(new ErrorHandler() {

					@Override
					public void warning(SAXParseException exception) throws SAXException {
						status.add(new Status(IStatus.WARNING, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), //$NON-NLS-1$
								exception));
					}

					@Override
					public void fatalError(SAXParseException exception) throws SAXException {
						status.add(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), //$NON-NLS-1$
								exception));
					}

					@Override
					public void error(SAXParseException exception) throws SAXException {
						status.add(new Status(IStatus.ERROR, "com.ralvelor.s32ds.cle.uct.core", exception.getMessage(), //$NON-NLS-1$
								exception));
					}
				});

				// A null source only compiles and attaches the schema.
				if (source != null)
					validator.validate(source, null);
				return schema;
			} catch (Exception e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
				lastException = e;
			}
		}
		// Reached only when every schema attempt threw; the last exception is wrapped in the
		// SAXException.
		throw new SAXException(lastException);

	}

	@Override
	public List<BoardType> getBoards() {
		List<BoardType> boardList = new ArrayList<BoardType>();
		Manifest.Boards boards = instance.getBoards();
		if (boards != null) {
			boardList.addAll(boards.getBoard());
		}

		return boardList;
	}

	@Override
	public List<DeviceType> getDevices() {
		List<DeviceType> devicesList = new ArrayList<DeviceType>();
		if (instance != null) {
			Manifest.Devices devices = instance.getDevices();
			if (devices != null) {
				devicesList.addAll(devices.getDevice());
			}
		}

		return devicesList;
	}

	@Override
	public List<BoardType> getSupportedBoards(DeviceType device) {
		List<BoardType> boardsList = new ArrayList<BoardType>();
		for (BoardType board : getBoards()) {
			List<PackageType> packages = device.getPackage();
			for (PackageType p : packages) {
				if (board.getPackage().getId().equals(p.getId()))
					boardsList.add(board);
			}
		}
		return boardsList;
	}

	@Override
	public List<ComponentType> getComponents(ComponentTypeEnum type, DeviceType device) {
		Manifest.Components components = instance.getComponents();
		List<ComponentType> result = new ArrayList<ComponentType>();
		if (components != null) {
			for (ComponentType component : components.getComponent()) {
				if (type.equals(component.getType()) && SDKManifestProvider.isDeviceSupported(component, device)
						&& SDKManifestProvider.isToolchainSupported(component.getToolchain())
						&& SDKManifestProvider.isCompilerSupported(component.getCompiler())) {
					result.add(component);
				}
			}
			return result;
		} else {
			return result;
		}
	}

	@Override
	public String toString() {
		return String.valueOf(manifestPath);
	}

	@Override
	public InputStream getResourceStream(String name, boolean external) throws IOException {

		if (isZip && !external) {
			InputStream stream = null;
			// These replacements remove "./" anywhere in the name; for example "./src/main.c"
			// becomes "src/main.c", which then matches an entry such as "pkg/src/main.c".
			name = name.replace(".//", "");
			name = name.replace("./", "");

			if (zipFile == null) {
				zipFile = new ZipFile(packName);
			}

			if (zipEntries == null) {
				Enumeration<? extends ZipEntry> it = zipFile.entries();
				zipEntries = new HashSet<ZipEntry>();

				while (it.hasMoreElements()) {
					ZipEntry entry = it.nextElement();
					zipEntries.add(entry);
				}
			}

			// The suffix match runs in HashSet order, so when several entries end with the same
			// name, which one is returned is not fixed.
			for (ZipEntry entry : zipEntries) {
				if (entry.getName().endsWith(name) || entry.getName().endsWith(name.replace("\\", "/"))) {
					stream = zipFile.getInputStream(entry);
					return stream;
				}
			}
		} else {
			return new FileInputStream((external ? "" : packName + File.separator) + name); //$NON-NLS-1$
		}
		return null;
	}

	/**
	 * For example "a_manifest_v3_4.xml" matches with group 1 "_v3_4", and "a_manifest.xml" matches
	 * with group 1 null.
	 */
	private static final String REGEX_NAME = ".*_manifest(_v[0-9]+_[0-9]+)?.xml";
	private static final String REGEX_SCHEMA_NAME = ".*manifest(_v[0-9]+\\.[0-9]+)?.xsd";

	@Override
	public void importPackage(boolean recreate) throws FileNotFoundException, IOException, TransformerException, URISyntaxException {
		String prefix = "SDK"; //$NON-NLS-1$

		if (recreate || targetFolders.isEmpty()) {
			copyDTD(supportFolder);

			URL xsltUrl = FileLocator.find(Activator.getDefault().getBundle(),
					new org.eclipse.core.runtime.Path("rsc/SDKTranslate.xslt"), null); //$NON-NLS-1$
			List<DeviceType> devices = getDevices();
			if (devices != null) {
				for (DeviceType device : devices) {
					prefix = SDKManifestProvider.getFamilyPrefix(device);
					String name = SDKManifestProvider.getDeviceSupportName(device);
					File targetFolder = targetFolders.get(name);
					String sdkName = getManifestSimpleName();
					String sdkVersion = getManifestVersion(false);
					String sdkBuild = getManifestRevision();
					String devId = device.getId();
					String devVer = device.getVersion();
					// Reinstalls when checkDeviceVersion is negative. That happens with no
					// readable info.properties, another device id, no stored device version, or a
					// device version in this pack above the installed one. Otherwise the folder is
					// kept and a warning is logged.
					if (checkDeviceVersion(targetFolder, devId, devVer, null) < 0) {

						// The folder is cleared two levels deep before it is deleted and made
						// again. Deeper subfolders are not removed, so the delete calls on them
						// fail quietly.
						if (targetFolder.exists()) {
							final String[] entries = targetFolder.list();
							for (final String s : entries) {
								final File currentFile = new File(targetFolder.getPath(), s);
								final File[] children = currentFile.listFiles();
								if (children != null) {
									for (final File child : children) {
										child.delete();
									}
								}
								currentFile.delete();
							}
							targetFolder.delete();
						}
						targetFolder.mkdir();
						copyDTD(targetFolder);

						String message = NLS.bind(Messages.SDKManifest_DeviceVerWillBeInstalled,
								new Object[] { devId, devVer, sdkName, sdkVersion, sdkBuild });
						LOGGER.log(Level.INFO, message);
						// These properties are what checkDeviceVersion reads later; the device
						// version is stored only when the pack declares one.
						Properties props = new Properties();
						props.put(KEY_INFO_SDK_ID, sdkName);
						props.put(KEY_INFO_SDK_VERSION, sdkVersion);
						props.put(KEY_INFO_SDK_BUILD, sdkBuild);
						props.put(KEY_INFO_DEVICE_ID, devId);
						if (devVer != null) {
							props.put(KEY_INFO_DEVICE_VERSION, devVer);
						}

						Properties params = new Properties();
						FileOutputStream out = new FileOutputStream(new File(targetFolder, "info.properties")); //$NON-NLS-1$
						props.store(out, Messages.SDKManifest_IDEPartSupport);
						out.flush();
						out.close();

						params.setProperty("path", "file:///" + targetFolder.getPath()); //$NON-NLS-1$
						params.setProperty("prefix", prefix); //$NON-NLS-1$
						params.setProperty("device.id", device.getId()); //$NON-NLS-1$
						URIResolver uriResolver = null;

						if (isZip) {
							// Stylesheet references into the archive arrive as jar URLs. The part
							// after the last "!" without leading slashes is looked up in the zip;
							// for example "jar:file:/x/p.zip!/devices/d.xml" becomes
							// "devices/d.xml". Other hrefs return null so that the transformer
							// resolves them itself.
							uriResolver = new URIResolver() {

								@Override
								public Source resolve(String href, String base) throws TransformerException {
									try {
										if (href.startsWith("jar")) { //$NON-NLS-1$
											int beginIndex = href.lastIndexOf("!") + 1; //$NON-NLS-1$
											href = href.substring(beginIndex);
											while (href.startsWith("/")) { //$NON-NLS-1$
												href = href.substring(1);
											}
											return new StreamSource(getResourceStream(href, false));
										}

									} catch (IOException e) {
										LOGGER.log(Level.SEVERE, e.getMessage(), e);
									}
									return null;
								}

							};
							String path = Paths.get(packName).toString().replace("\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$
							// The stylesheet receives the zip as a "jar:file:...!" prefix, and for
							// folder packs the manifest's directory with forward slashes.
							params.setProperty("pkg.file.path", "jar:file:" + path + "!"); //$NON-NLS-1$ //$NON-NLS-2$
						} else {
							String path = ((Path) manifestPath).getParent().toString().replace("\\", "/"); //$NON-NLS-1$ //$NON-NLS-2$
							params.setProperty("pkg.file.path", path); //$NON-NLS-1$
						}

						if (XSLTUtils.cortexPeripheralsEnabled()) {
							params.setProperty("internal.peripherals", Boolean.TRUE.toString()); //$NON-NLS-1$
						}
						ZipFile zipFile = null;
						if (isZip) {
							zipFile = new ZipFile(packName);
						}
						InputStream manifestStream = getManifestFile(manifestPath, zipFile);
						StreamSource source = new StreamSource(manifestStream);
						Result result = new StreamResult(new StringWriter());
						XSLTUtils.xsltTranslate(source, result, xsltUrl, uriResolver, params);
						if (manifestStream != null) {
							manifestStream.close();
						}

						if (zipFile != null) {
							zipFile.close();
						}

						// copy Flash and Script files
						if (getInstance().getToolchains() != null) {
							for (ToolchainType toolchain : getInstance().getToolchains().getToolchain()) {
								if (SDKManifestProvider.isToolchainSupported(toolchain)) {
									DebugType debug = toolchain.getDebug();
									if (debug != null) {
										for (DebugConfigurationType config : debug.getDebugConfiguration()) {
											if (config.getDrivers() != null) {
												for (PackageType pkg : device.getPackage()) {
													SDKManifestFilter filter = null;
													try {
														filter = new SDKManifestFilter(device, pkg.getName(), null);
													} catch (SDKException e) {
														e.printStackTrace();
													}
													for (DriverType driver : config.getDrivers().getDriver()) {
														for (SourceType binary : driver.getDriverBinary()) {
															copySourceType(new File(targetFolder, "Flash"), binary, filter);
														}
													}
												}
											}
											if (config.getScripts() != null) {
												SDKManifestFilter filter = null;
												try {
													filter = new SDKManifestFilter(device, null, null);
												} catch (SDKException e) {
													e.printStackTrace();
												}
												for (ScriptType script : config.getScripts().getScript()) {
													switch (script.getType()) {
														case INIT:
														case RUN:
														case LINKSERVER_CONNECT:
														case LINKSERVER_RESET:
														case LINKSERVER_ERASE:
														case SEGGER_SCRIPT:
														case SEGGER_FILE:
														case PE_SCRIPT:
														case PE_FILE:
															SourceType scriptSource = script.getSource();
															if (scriptSource != null)
																copySourceType(new File(targetFolder, "Script"), scriptSource,
																		filter);
															break;
														default:
															continue;
													}
												}
											}
										}
									}
								}
							}
						}

						// Debug configuration references from every board in the pack and from the
						// device itself get the same driver and script copying as the toolchain
						// configurations above.
						List<DebugConfigurationRefType> configList = new ArrayList<DebugConfigurationRefType>();
						for (BoardType board : getBoards()) {
							BoardType.DebugConfigurations configs = board.getDebugConfigurations();
							if (configs != null) {
								configList.addAll(configs.getDebugConfiguration());
							}
						}
						if (device != null) {
							DeviceType.DebugConfigurations configs = device.getDebugConfigurations();
							if (configs != null) {
								configList.addAll(configs.getDebugConfiguration());
							}
						}
						try {
							for (DebugConfigurationRefType config : configList) {
								if (config.getDrivers() != null) {

									for (PackageType pkg : device.getPackage()) {
										SDKManifestFilter filter = new SDKManifestFilter(device, pkg.getName(), null);
										for (DriverType driver : config.getDrivers().getDriver()) {
											for (SourceType binary : driver.getDriverBinary()) {
												copySourceType(new File(targetFolder, "Flash"), binary, filter);
											}
										}
									}
								}
								if (config.getScripts() != null) {
									SDKManifestFilter filter = new SDKManifestFilter(device, null, null);
									for (ScriptType script : config.getScripts().getScript()) {
										switch (script.getType()) {
											case INIT:
											case RUN:
											case LINKSERVER_CONNECT:
											case LINKSERVER_RESET:
											case LINKSERVER_ERASE:
											case SEGGER_SCRIPT:
											case SEGGER_FILE:
											case PE_SCRIPT:
											case PE_FILE:
												SourceType scriptSource = script.getSource();
												if (scriptSource != null)
													copySourceType(new File(targetFolder, "Script"), scriptSource, filter);
												break;
											default:
												continue;
										}
									}
								}
							}
						} catch (SDKException e) {
							LOGGER.log(Level.SEVERE, e.getMessage(), e);
						}

						List<ComponentType> debugComponents = getComponents(ComponentTypeEnum.DEBUGGER, device);

						SDKManifestFilter filter = null;
						try {
							filter = new SDKManifestFilter(device, null, null);
						} catch (SDKException e) {
							LOGGER.log(Level.SEVERE, e.getMessage(), e);
						}
						if (filter == null) {
							// A null filter ends the whole import, so the devices after this one
							// in the list are not processed.
							return;
						}
						String osPath = getManifestName() + File.separator;
						for (ComponentType component : debugComponents) {
							for (SourceType cSource : component.getSource()) {
								if (cSource.getType().equals(SourceTypeEnum.DEBUG)
										|| cSource.getType().equals(SourceTypeEnum.XML)) {
									String path = cSource.getPath();
									String basePath = filter.basePath(path);
									List<FileType> sourceFiles = cSource.getFiles();
									List<String> files = new ArrayList<String>();
									for (FileType file : sourceFiles) {
										String mask = file.getMask();
										File folder = new File(osPath + basePath);
										scan(files, folder, filter, filter.adapt(path, mask));
									}
									// only the first matching file is translated
									for (String file : files) {
										source = new StreamSource(getResourceStream(file, false));
										File peripheralFile = new File(targetFolder.getPath() + File.separator
												+ device.getName() + "_internal_peripheral.xml");
										FileOutputStream os = new FileOutputStream(peripheralFile);
										result = new StreamResult(os);

										String bundledPeripherals = null;
										// The bundled peripheral set is chosen from the first
										// core's type: CM_0 and CM_0_PLUS use the V6M file, CM_3,
										// CM_4 and CM_7 the V7M file, and any other core passes
										// null.
										switch (device.getCore().get(0).getType()) {
											case CM_0:
												bundledPeripherals = "S32DSIDE_CM_V6M_peripherals.xml";
												break;
											case CM_0_PLUS:
												bundledPeripherals = "S32DSIDE_CM_V6M_peripherals.xml";
												break;

											case CM_3:
											case CM_4:
											case CM_7:
												bundledPeripherals = "S32DSIDE_CM_V7M_peripherals.xml";
												break;
											default:
												break;
										}

										boolean translated = false;
										try {
											XSLTUtils.svdTranslate(source, result, bundledPeripherals);
											translated = true;
										} catch (Exception e) {
											// translation failures are logged and the incomplete file is removed
											LOGGER.log(Level.SEVERE, e.getMessage(), e);
										}
										os.flush();
										os.close();
										if (!translated) {
											peripheralFile.delete();
										}
										break;
									}

								}

							}
						}
					} else {
						// Reached when the installed device version is equal to or above this
						// pack's, so the existing support folder is kept.
						String message = NLS.bind(Messages.SDKManifest_DeviceVerNotImported,
								new Object[] { devId, devVer, sdkName, sdkVersion, sdkBuild });
						LOGGER.log(Level.WARNING, message);

					}
				}
			}
		}
	}

	/**
	 * Compares the device recorded in targetFolder's info.properties with devId and devVer.
	 * Returns -1 when the file is missing or unreadable, when sdkId is given and differs, when the
	 * id differs, or when no version was stored. Otherwise returns the installed version compared
	 * to devVer. A null sdkId skips the SDK check.
	 */
	public static int checkDeviceVersion(File targetFolder, String devId, String devVer, String sdkId) {
		try {
			Properties props = new Properties();
			FileInputStream is = new FileInputStream(new File(targetFolder, "info.properties")); //$NON-NLS-1$
			props.load(is);
			is.close();
			String id = (String) props.get(KEY_INFO_DEVICE_ID);
			String ver = (String) props.get(KEY_INFO_DEVICE_VERSION);
			if (sdkId != null) {
				if (!sdkId.equals(props.get(KEY_INFO_SDK_ID))) {
					return -1;
				}
			}
			if (!devId.equals(id)) {
				return -1;
			}
			if (ver == null)
				return -1;
			// Example: a stored version "1.2.0" against devVer "1.3.0" gives a negative result, so
			// importPackage reinstalls; a stored "1.3.0" gives 0 and the folder is kept.
			Version version = new Version(devVer);
			Version installedVersion = new Version(ver);
			return installedVersion.compareTo(version);
		} catch (IOException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
			return -1;
		}
	}

	/**
	 * scan appends matching entries to files. Entries containing "$|" are not copied; a warning
	 * text is stored under their path instead. With dest set, each file is copied by its simple
	 * name, so files from different subfolders collide: zip copies replace earlier ones, while
	 * folder copies keep the first. With dest null, the text content is collected into
	 * filesContent.
	 */
	private void doCopySource(List<String> files, File folder, SDKManifestFilter filter, String path, String mask,
			String osPath, final Map<String, String> filesContent, File dest) throws IOException {
		scan(files, folder, filter, filter.adapt(path, mask));

		for (String entry : files) {
			if (entry.contains("$|")) {
				filesContent.put(osPath + File.separator + entry, Messages.SDKManifest_WarnSelResources);
			} else {
				if (isZip()) {
					String name = new File(entry).getName();
					InputStream stream = getResourceStream(entry, false);
					if (dest != null) {
						Path target = Paths.get(dest.getPath() + File.separator + name);
						Files.copy(stream, target, StandardCopyOption.REPLACE_EXISTING);
					} else {
						try (BufferedReader buffer = new BufferedReader(new InputStreamReader(stream))) {
							filesContent.put(entry, buffer.lines().collect(Collectors.joining("\n")));
						}
					}
				} else {
					// Folder entries from scan are relative to the manifest's directory, which for
					// folder packs is packName, so joining them to osPath gives the real file.
					Path sourceFile = Paths.get(osPath + File.separator + entry);
					String name = new File(entry).getName();
					if (dest != null) {
						String actualFile = dest.getPath() + File.separator + name;
						File tmp = new File(actualFile);
						if (!tmp.exists()) {
							try (FileOutputStream out = new FileOutputStream(actualFile)) {
								Files.copy(sourceFile, out);
							}
						}
					} else {
						StringBuffer buffer = new StringBuffer();
						List<String> lines = Files.readAllLines(sourceFile);
						for (String line : lines) {
							buffer.append(line + "\n");
						}
						filesContent.put(sourceFile.toString(), buffer.toString());
					}
				}
			}
		}
	}

	@Override
	public Map<String, String> copySourceType(File dest, SourceType source, SDKManifestFilter filter) {

		final Map<String, String> filesContent = new HashMap<String, String>();
		if (source == null) {
			return filesContent;
		}

		if (dest != null && !dest.exists()) {
			dest.mkdir();
		}
		String path = source.getPath();

		List<FileType> sourceFiles = source.getFiles();
		for (FileType file : sourceFiles) {
			List<String> files = new ArrayList<String>();
			String mask = file.getMask();
			try {
				String basePath = filter.basePath(path);
				String osPath = getManifestName();
				File folder = new File(osPath + File.separator + basePath);
				doCopySource(files, folder, filter, path, mask, osPath, filesContent, dest);
			} catch (IOException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		return filesContent;
	}

	@Override
	public void copyExampleSourceType(File dest, SourceType source, SDKManifestFilter filter, String examplePath) {
		final Map<String, String> filesContent = new HashMap<String, String>();
		if (source == null) {
			return;
		}

		if (dest != null && !dest.exists()) {
			dest.mkdir();
		}
		String path = source.getPath();

		List<FileType> sourceFiles = source.getFiles();
		for (FileType file : sourceFiles) {
			List<String> files = new ArrayList<String>();
			String mask = file.getMask();
			try {
				String basePath = filter.basePath(path);
				String osPath = getManifestName() + File.separator;
				File folder = new File(osPath + File.separator + examplePath + File.separator + basePath);
				doCopySource(files, folder, filter, path, mask, osPath, filesContent, dest);
			} catch (IOException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
	}

	@SuppressWarnings("resource")
	private void copyDTD(File targetFolder) throws IOException {
		URL url = FileLocator.find(Activator.getDefault().getBundle(), new org.eclipse.core.runtime.Path("rsc/"), null);
		File dir = new File(FileLocator.toFileURL(url).getPath());
		for (String entry : dir.list()) {
			Path file = Paths.get(dir + File.separator + entry);
			if (entry.endsWith("dtd")) {
				FileOutputStream os = new FileOutputStream(targetFolder.getPath() + File.separator + entry);
				Files.copy(file, os);
				os.flush();
				os.close();
			}

		}
	}

	@Override
	public void dispose() {
		try {
			if (zipFile != null) {
				zipFile.close();
			}
			this.zipFile = null;
		} catch (IOException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
		if (packLoaded) {
			clearVariables();
		}
		itemsMap.remove(manifestFileItem);
		schemasMap.remove(manifestFileItem);
	}

	@Override
	public InputStream getManifestFile() throws IOException {
		if (isZip) {
			ZipFile zipFile = new ZipFile(packName);
			InputStream is = getManifestFile(manifestPath, zipFile);
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			byte[] buf = new byte[1024];
			int r;
			while ((r = is.read(buf)) != -1) {
				bos.write(buf, 0, r);
			}
			is.close();
			zipFile.close();
			ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
			return bis;
		} else {
			return getManifestFile(manifestPath, null);
		}
	}

	/**
	 * The zip branch needs an open ZipFile from the caller. A manifestPath whose type does not
	 * agree with isZip yields null.
	 */
	private InputStream getManifestFile(Object manifestPath, ZipFile zipFile) throws IOException {
		if (isZip && manifestPath instanceof ZipEntry) {
			return zipFile.getInputStream((ZipEntry) manifestPath);
		} else if (!isZip && manifestPath instanceof Path)
			return Files.newInputStream((Path) manifestPath, StandardOpenOption.READ);
		return null;
	}

	@Override
	public boolean isZip() {
		return isZip;
	}

	@Override
	public String getManifestVersion(boolean sanitize) {

		if (!packLoaded) {
			try {
				loadManifest();
			} catch (IOException | JAXBException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}

		if (getInstance() != null) {
			String version = "UNKNOWN_VERSION"; //$NON-NLS-1$
			KsdkType ksdk = getInstance().getKsdk();
			if (ksdk != null && ksdk.getVersion() != null)
				version = ksdk.getVersion();
			if (sanitize)
				return version.replace(".", "_"); //$NON-NLS-1$ //$NON-NLS-2$
			return version;
		}
		return null;
	}

	@Override
	public String getManifestRevision() {
		if (!packLoaded) {
			try {
				loadManifest();
			} catch (IOException | JAXBException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		if (getInstance() != null) {
			String revision = ""; //$NON-NLS-1$
			KsdkType ksdk = getInstance().getKsdk();
			if (ksdk != null && ksdk.getRevision() != null)
				revision = ksdk.getRevision();
			return revision;
		}
		return null;
	}

	@Override
	public String getManifestSimpleName() {
		if (!packLoaded) {
			try {
				loadManifest();
			} catch (IOException | JAXBException e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		if (getInstance() != null) {
			return getInstance().getId();
		}
		return null;
	}

	@SuppressWarnings("restriction")
	@Override
	public IFile copyFiles(IContainer folder, String name, boolean external, boolean forceOverwrite)
			throws CoreException, IOException {

		InputStream stream = getResourceStream(name, external);
		IFile file = null;
		if (folder instanceof IFolder) {
			file = ((IFolder) folder).getFile(SDKManifestProvider.getSimpleName(name));
		} else {
			if (folder instanceof IProject) {
				file = ((IProject) folder).getFile(SDKManifestProvider.getSimpleName(name));
			} else {
				String message = NLS.bind(Messages.SDKManifest_DestIsWrong, folder, file);
				LOGGER.log(Level.SEVERE, message);
				return null;
			}
		}
		// The first stream is consumed by this comparison, so later steps open new streams from
		// the pack for reading and writing.
		boolean contentEqual = forceOverwrite || (file.exists() && contentEquals(file.getContents(), stream));
		if (stream != null) {
			stream.close();
		}
		// One-element arrays let the anonymous compare input set the operation and the stream that
		// the call after the switch applies.
		final WS_OP[] result = new WS_OP[] { WS_OP.NONE };
		final InputStream[] resultStream = new InputStream[1];
		if (file.exists() && !contentEqual) {
			InputStream compareStream = getResourceStream(name, external);
			BufferedInputStream bis = new BufferedInputStream(compareStream);
			String string = read(bis);
			bis.close();

			final CompareItem left = new CompareItem(file.getFullPath().toPortableString(),
					read(file.getContents()), true);
			final CompareItem right = new CompareItem(name, string, false);
			final CompareEditorInput input = new CompareEditorInput(
					new CompareConfiguration()) {

				@Override
				protected Object prepareInput(IProgressMonitor pm)
						throws InvocationTargetException, InterruptedException {
					CompareConfiguration conf = getCompareConfiguration();
					conf.setLeftLabel(Messages.SDKManifest_Workspace + left.getName());
					conf.setLeftImage(
							PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_FILE")); //$NON-NLS-1$
					conf.setRightImage(Activator.getDefault().getImage("img.package"));
					conf.setRightLabel(Messages.SDKManifest_SDK + right.getName());
					conf.setLeftEditable(true);
					conf.setRightEditable(true);
					Differencer diff = new Differencer();
					return diff.findDifferences(false, pm, null, null, left, right);
				}

				// Only saving in the compare dialog sets UPDATE with the pack side's content.
				// Closing it without saving leaves NONE, and the file unchanged.
				@Override
				public void save(IProgressMonitor pm) {
					try {
						result[0] = WS_OP.UPDATE;
						resultStream[0] = right.getContents();
					} catch (CoreException e) {
						LOGGER.log(Level.SEVERE, e.getMessage(), e);
					}
				}
			};
			COMPONENT_ADD_POLICY policy = SDKUIUtils.openOverwritePrompt(file, SDKManifestProvider.forceFilesOverwrite);
			switch (policy) {
				case COMPARE:
					// The compare dialog must open on the UI thread; syncExec waits until it
					// closes, so result is final before performWorkspaceOperation runs.
					Display.getDefault().syncExec(new Runnable() {

						@Override
						public void run() {
							CompareUI.openCompareDialog(input);
						}
					});

					break;
				case OVERWRITE:
					LOGGER.log(Level.WARNING, Messages.SDKManifest_OverwriteFiles + file);
					result[0] = WS_OP.RECREATE;
					resultStream[0] = getResourceStream(name, external);
					break;
				case SKIP:
					LOGGER.log(Level.WARNING, Messages.SDKManifest_SkipFiles + file);
					bis.close();
					return file;
				default:
					break;
			}
		} else {
			if (!file.exists() || !contentEqual) {
				result[0] = WS_OP.CREATE;
				resultStream[0] = getResourceStream(name, external);
			}
		}
		performWorkspaceOperation(result[0], resultStream[0], file);
		return file;
	}

	private void performWorkspaceOperation(WS_OP op, InputStream stream, IFile file) {
		// Workspace changes are refused while this thread holds the tree lock during a resource
		// change notification, so the operation then runs in a job after the notification.
		if (file.getWorkspace().isTreeLocked()) {
			new WorkspaceJob(file.getName()) {

				@Override
				public IStatus runInWorkspace(IProgressMonitor monitor) {
					performWorkspaceOperation(op, stream, file);
					return Status.OK_STATUS;
				}
			}.schedule();
			return;
		}
		// RECREATE deletes before creating because create fails on an existing file. NONE falls
		// through without any change, and CoreExceptions are only logged.
		try {
			switch (op) {
				case DELETE:
					file.delete(true, new NullProgressMonitor());
					break;
				case CREATE:
					file.create(stream, true, new NullProgressMonitor());
					break;
				case UPDATE:
					file.setContents(stream, true, true, new NullProgressMonitor());
					break;
				case RECREATE:
					file.delete(true, new NullProgressMonitor());
					file.create(stream, true, new NullProgressMonitor());
					break;
				default:
					break;
			}
		} catch (CoreException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
	}

	/**
	 * Reads one byte at a time and casts each byte to a char, so only single-byte characters keep
	 * their text. The stream is closed at the end.
	 */
	public static String read(InputStream stream) throws IOException {
		StringBuffer buffer = new StringBuffer();
		if (!(stream instanceof BufferedInputStream))
			stream = new BufferedInputStream(stream);
		for (int ch = stream.read(); -1 != ch; ch = stream.read())
			buffer.append((char) ch);
		stream.close();
		return buffer.toString();
	}

	/**
	 * A null on either side counts as different. After the file content ends, the other stream
	 * must end too; for example "abc" against "abcd" reads 'd' instead of -1 and gives false. Only
	 * fileContent is closed here.
	 */
	private boolean contentEquals(InputStream fileContent, InputStream stream) throws IOException {

		if (fileContent == null || stream == null) {
			return false;
		}

		if (!(fileContent instanceof BufferedInputStream))
			fileContent = new BufferedInputStream(fileContent);
		if (!(stream instanceof BufferedInputStream))
			stream = new BufferedInputStream(stream);
		for (int ch = fileContent.read(); -1 != ch; ch = fileContent.read()) {
			int ch2 = stream.read();
			if (ch != ch2) {
				fileContent.close();
				return false;
			}
		}
		int ch2 = stream.read();
		fileContent.close();
		if (ch2 == -1)
			return true;

		return false;
	}

	@Override
	public IFile deleteFiles(IContainer folder, String name, boolean external) throws CoreException, IOException {
		InputStream stream = getResourceStream(name, external);
		IFile file = null;
		if (folder instanceof IFolder) {
			file = ((IFolder) folder).getFile(SDKManifestProvider.getSimpleName(name));
		} else {
			if (folder instanceof IProject) {
				file = ((IProject) folder).getFile(SDKManifestProvider.getSimpleName(name));
			} else {
				String message = NLS.bind(Messages.SDKManifest_DestIsWrong, folder, file);
				LOGGER.log(Level.SEVERE, message);
				return null;
			}
		}
		boolean contentEqual = file.exists() && contentEquals(file.getContents(), stream);
		if (stream != null) {
			stream.close();
		}
		final WS_OP[] result = new WS_OP[] { WS_OP.NONE };
		final InputStream[] resultStream = new InputStream[1];
		if (file.exists() && !contentEqual) {

			InputStream compareStream = getResourceStream(name, external);
			BufferedInputStream bis = new BufferedInputStream(compareStream);
			String string = read(bis);
			bis.close();

			final CompareItem left = new CompareItem(Messages.SDKManifest_Workspace + file.getFullPath().toPortableString(),
					read(file.getContents()), false);
			final CompareItem right = new CompareItem(name, string, false);
			final CompareEditorInput input = new CompareEditorInput(
					new CompareConfiguration()) {

				@Override
				protected Object prepareInput(IProgressMonitor pm)
						throws InvocationTargetException, InterruptedException {
					CompareConfiguration conf = getCompareConfiguration();
					conf.setLeftLabel(Messages.SDKManifest_SDK + left.getName());
					conf.setRightImage(
							PlatformUI.getWorkbench().getSharedImages().getImage("IMG_OBJ_FILE")); //$NON-NLS-1$
					conf.setLeftImage(Activator.getDefault().getImage("img.package"));
					conf.setRightLabel(Messages.SDKManifest_Workspace + right.getName());
					conf.setLeftEditable(false);
					conf.setRightEditable(false);
					Differencer diff = new Differencer();
					return diff.findDifferences(false, pm, null, null, left, right);
				}

				@Override
				public Object getSelectedEdition() {
					return StructuredSelection.EMPTY;
				}

				@Override
				public String getOKButtonLabel() {
					return IDialogConstants.OK_LABEL;
				}

				@Override
				public boolean isEditionSelectionDialog() {
					return true;
				}

				@Override
				public boolean okPressed() {
					result[0] = WS_OP.DELETE;
					return super.okPressed();
				}
			};
			COMPONENT_DELETE_POLICY policy = SDKUIUtils.openDeletePrompt(file);
			switch (policy) {
				case COMPARE:
					Display.getDefault().syncExec(new Runnable() {

						@Override
						public void run() {
							CompareUI.openCompareDialog(input);
						}
					});
					break;
				case DELETE:
					result[0] = WS_OP.DELETE;
					break;
				case SKIP:
					result[0] = WS_OP.NONE;
					return file;
				default:
					break;
			}
		} else {
			if (file.exists() && contentEqual) {
				result[0] = WS_OP.DELETE;
			}
		}
		performWorkspaceOperation(result[0], resultStream[0], file);
		return file;
	}

	@Override
	public IFile linkFiles(IContainer folder, String name, boolean external, boolean forceOverwrite) throws CoreException, IOException, URISyntaxException {
		InputStream stream = getResourceStream(name, external);
		IFile file = null;
		if (folder instanceof IFolder) {
			file = ((IFolder) folder).getFile(SDKManifestProvider.getSimpleName(name));
		} else {
			if (folder instanceof IProject) {
				file = ((IProject) folder).getFile(SDKManifestProvider.getSimpleName(name));
			} else {
				String message = NLS.bind(Messages.SDKManifest_DestIsWrongLinkFile, folder, file);
				LOGGER.log(Level.SEVERE, message);
				return null;
			}
		}

		if (isZip && !external) {
			if (!file.exists()) {
				file.create(stream, true, new NullProgressMonitor());
			}
		} else {
			if (!file.exists()) {
				String variable = getVariableName(false);
				if (external) {

					IWorkspace workspace = ResourcesPlugin.getWorkspace();
					IPathVariableManager pathMan = workspace.getPathVariableManager();

					URI uri = pathMan.convertToRelative(new File(name).toURI(), true, variable);
					file.createLink(uri, IResource.ALLOW_MISSING_LOCAL, new NullProgressMonitor());
				} else {
					// For example variable "sdk_2_4" and name "src\\a.c" become the URI
					// "sdk_2_4/src/a.c", resolved through the path variable that refreshVariables
					// registered.
					String location = variable + File.separator + name;
					location = location.replace("\\", "/"); //$NON-NLS-1$
					file.createLink(new URI(location), IResource.ALLOW_MISSING_LOCAL, new NullProgressMonitor());
				}
			} else {
				String message = NLS.bind(Messages.SDKManifest_FileNotExist,
						((external ? "" : this.packName + File.separator) + name));
				LOGGER.log(Level.SEVERE, message);
			}
		}
		stream.close();
		return file;
	}

	@Override
	public void scan(List<String> list, File folder, SDKManifestFilter filter, String mask) throws IOException {
		if (isZip) {
			mask = mask.replace("\\", "/");
			mask = mask.replace(".//", "");
			mask = mask.replace("./", "");
			ZipFile zipFile = new ZipFile(packName);
			Enumeration<? extends ZipEntry> it = zipFile.entries();
			while (it.hasMoreElements()) {
				ZipEntry entry = it.nextElement();
				if (entry != null && SDKManifestFilter.match(entry.getName(), mask)) {
					list.add(entry.getName());
				}
			}
			zipFile.close();
		} else {

			if (folder.isDirectory()) {
				File[] files = folder.listFiles();
				if (files != null)
					for (File file : files) {
						scan(list, file, filter, mask);
					}
			} else {

				mask = mask.replace(".\\", "");
				if (SDKManifestFilter.match(folder.getAbsolutePath(), mask)) {
					// Matches are stored relative to the manifest's directory; for example
					// manifest /sdk/a_manifest.xml and file /sdk/src/x.c give "src/x.c" with the
					// platform separator.
					String packName = (new File(this.manifestPath.toString())).getParent();
					String path = folder.getAbsolutePath().substring(packName.toString().length() + 1);
					list.add(path);
				}
			}
		}
	}

	@Override
	public List<ComponentType> getComponentsById(String id, boolean exact) {
		List<ComponentType> result = new ArrayList<ComponentType>();
		Manifest.Components components = instance.getComponents();
		if (components != null) {
			for (ComponentType component : components.getComponent()) {
				if (component.getId().equals(id)) {
					result.add(component);
				} else if (!exact && matchPartialID(component, id)) {
					result.add(component);
				}
			}
			return result;
		} else {
			return result;
		}
	}

	private boolean matchPartialID(ComponentType component, String id) {
		try {
			int endIndex = component.getId().lastIndexOf(".");
			if (endIndex == -1)
				return false;
			String partial = component.getId().substring(0, endIndex);
			return partial.equals(id);
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
			return false;
		}
	}

	@Override
	public Map<Boolean, List<ExampleType>> getExamples(BoardType board, DeviceType device,
			CompilerEnum compiler, boolean getExternal) throws JAXBException, IOException {
		Map<Boolean, List<ExampleType>> map = new HashMap<Boolean, List<ExampleType>>();
		List<ExampleType> external = new ArrayList<ExampleType>();
		List<ExampleType> internal = new ArrayList<ExampleType>();

		if (board != null) {
			ExamplesType container = board.getExamples();
			if (container != null) {
				if (container.getExternal() != null) {
					external.addAll(handleExternal(container.getExternal(), ExampleType.class));
				} else if (container.getExample() != null && !container.getExample().isEmpty()) {
					for (ExampleType ex : container.getExample()) {
						if (ex.getExternal() != null) {
							try {
								if (getExternal) {
									external.addAll(
											handleExternal(ex.getExternal(), ExampleType.class));
								} else {
									external.add(ex);
								}
							} catch (Exception e) {
								LOGGER.log(Level.SEVERE, e.getMessage(), e);
							}
						} else {
							internal.add(ex);
						}
					}
				}
				map.put(false, internal);
				map.put(true, external);
			}
		}
		return map;
	}

	@Override
	public LinkerSettingsType getLinkerSettings(String chip, int nature) {
		LinkerSettingsType settings = null;
		com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType device = null;
		for (com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType _device : getDevices()) {
			if (_device.getId().equals(chip)) {
				device = _device;
				List<LinkerSettingsType> container = device.getLinkerSettings();
				if (container != null) {
					for (LinkerSettingsType entry : container) {
						NatureType entryNature = entry.getNature();
						switch (nature) {
							case 0:
								if (entryNature.equals(NatureType.C_NATURE)) {
									settings = entry;
								}
								break;
							case 1:
								if (entryNature.equals(NatureType.CPP_NATURE)) {
									settings = entry;
								}
								break;
							case 2:
								if (entryNature.equals(NatureType.C_NATURE)) {
									settings = entry;
								} else if (entryNature.equals(NatureType.CPP_NATURE)) {
									settings = entry;
								}
								break;
							default:
								break;
						}
					}
					if (settings != null)
						return settings;
				}
			}
		}
		return settings;
	}

	@Override
	public LinkerSettingsType.Linker getLinkerSetting(String chip, int nature, LinkerSettingType type) {
		LinkerSettingsType settings = getLinkerSettings(chip, nature);
		if (settings != null) {
			for (com.ralvelor.s32ds.cle.uct.manifest.xml.LinkerSettingsType.Linker setting : settings.getLinker()) {
				if (setting.getProperty().equals(type))
					return setting;
			}
			return null;
		}
		return null;
	}

	@Override
	public Version getVersion() {
		if (this.getManifestVersion(false) == null)
			return new Version(0, 0, 0);
		else
			try {
				return new Version(this.getManifestVersion(false));
			} catch (IllegalArgumentException e) {
				LOGGER.log(Level.WARNING, e.getMessage(), e);
				return new Version(0, 0, 0);
			}
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> List<T> handleExternal(SourceType external, Class<T> cls) {
		List<T> list = new ArrayList<T>();
		Class<?> containerClass = null;
		try {

			if (cls == ExampleType.class) {
				containerClass = ExamplesType.class;
			} else if (cls == DebugConfigurationType.class) {
				containerClass = DebugType.class;
			} else if (cls == ToolchainSettingType.class) {
				containerClass = ToolchainSettingsType.class;
			} else if (cls == ToolchainSettingsType.class) {
				containerClass = ToolchainSettingsType.class;
			} else {
				throw new Exception("Class " + cls + " not allowed.");
			}
			JAXBContext jc = JAXBContext.newInstance(containerClass.getPackage().getName(), containerClass.getClassLoader());
			String path = external.getPath();
			for (FileType file : external.getFiles()) {
				Unmarshaller um = jc.createUnmarshaller();
				um.setSchema(schema);
				InputStream stream = getResourceStream(SDKManifestFilter.EMPTY.adapt(path, file.getMask()), false);
				StreamSource source = new StreamSource(stream);
				JAXBElement<?> root = um.unmarshal(source, containerClass);
				Object container = root.getValue();
				if (container instanceof ExamplesType) {
					ExamplesType ext = (ExamplesType) container;
					list.addAll((Collection<? extends T>) ext.getExample());
				} else if (container instanceof ToolchainSettingsType) {
					ToolchainSettingsType ext = (ToolchainSettingsType) container;
					list.addAll((Collection<? extends T>) (ext.getToolchainSetting()));
				} else if (container instanceof DebugType) {
					DebugType ext = (DebugType) container;
					list.addAll((Collection<? extends T>) (ext.getDebugConfiguration()));
				}
				stream.close();
			}
		} catch (Exception e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}
		return list;
	}

	@Override
	public DeviceType getDevice(PackageType pkg) {
		for (DeviceType device : getDevices()) {
			for (PackageType p : device.getPackage()) {
				if (p.getId().equals(pkg.getId())) {
					return device;
				}
			}
		}

		return SDKManifestProvider.getDevice(pkg);
	}

	@Override
	public Image getImage(SourceType source) {
		if (source != null) {
			Image cachedImage = cachedImages.get(source);
			if (cachedImage != null)
				return cachedImage;
			String path = source.getPath();
			if (!source.getFiles().isEmpty()) {
				FileType file = source.getFiles().get(0);
				try {
					InputStream stream = getResourceStream(SDKManifestFilter.EMPTY.adapt(path, file.getMask()), false);
					if (stream == null)
						return null;
					Image image;
					try {
						image = new Image(Display.getDefault(), stream);
					} finally {
						stream.close();
					}
					cachedImages.put(source, image);
					return image;
				} catch (IOException e) {
					LOGGER.log(Level.WARNING, e.getMessage(), e);
					return null;
				}
			}
		}
		return null;
	}

	/**
	 * Get component dependencies.
	 *
	 * @param component
	 * @param dependencies
	 * @throws Exception
	 */
	@Override
	public void getDependencies(ComponentType component, List<ComponentType> dependencies)
			throws Exception {
		// Walks the dependency graph depth first, adding each dependency before its own
		// dependencies. Items already in the list are skipped, which also ends cycles; a
		// StackOverflowError from very deep chains becomes an Exception with a manifest structure
		// message.
		if (dependencies == null || component == null)
			return;
		for (com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType dep : component.getDependency()) {
			if (dependencies.contains(dep))
				continue;
			dependencies.add(dep);
			try {
				getDependencies(dep, dependencies);
			} catch (StackOverflowError e) {
				throw new Exception(Messages.SDKManifest_WrongManifestStructure);
			}
		}
	}

	@Override
	public ComponentType getBoardComponent(String boardId, DeviceType device) {
		for (ComponentType component : getComponents(ComponentTypeEnum.PROJECT_TEMPLATE, device)) {
			if (component.getName().equals(boardId)) {
				return component;
			}
		}
		return SDKSoftwareProvider.getBoardComponent(boardId, device);
	}

	@Override
	public void setActiveVersion(ManifestFileItem active) {
		String list = store.getString("sdk.manifest.versions.pref"); //$NON-NLS-1$
		String manifestName = getManifestSimpleName();
		Pattern pattern = Pattern.compile("(^|;)" + Pattern.quote(manifestName) + "=" + //$NON-NLS-1$ //$NON-NLS-2$
				"[0-9]+\\.[0-9]+\\.[0-9]+;"); //$NON-NLS-1$
		if (pattern.matcher(list).find()) {
			list = pattern.matcher(list).replaceAll("$1" + Matcher.quoteReplacement( //$NON-NLS-1$
					manifestName + "=" + active.getVersion().toString() + ";")); //$NON-NLS-1$
		} else {
			list += manifestName + "=" + active.getVersion().toString() + ";"; //$NON-NLS-1$
		}

		store.setValue("sdk.manifest.versions.pref", list); //$NON-NLS-1$
	}

	@Override
	public void setActive(boolean state) {
		String list = store.getString("sdk.manifest.active.pref"); //$NON-NLS-1$
		this.active = state;
		if (state) {
			refreshVariables();
		} else {
			clearVariables();
		}

		if (!state) {
			list = list.concat(getManifestSimpleName()) + ";"; //$NON-NLS-1$

			// Counts devices of all other active packs across every provider; a device with a
			// count above zero keeps its support folder.
			Map<String, Integer> activeDevices = new HashMap<String, Integer>();
			for (SDKManifestProvider provider : SDKManifestProvider.getInstance()) {
				for (ISDKManifest pack : provider.getManifests()) {
					if (pack.isActive() && !pack.equals(this)) {
						for (DeviceType device : pack.getDevices()) {
							Integer count = activeDevices.get(device.getId());
							if (count == null)
								count = new Integer(0);
							count += 1;
							activeDevices.put(device.getId(), count);
						}
					}
				}
			}

			for (DeviceType device : getDevices()) {
				Integer count = activeDevices.get(device.getId());
				if (count != null && count > 0) {
					String message = NLS.bind(Messages.SDKManifest_DeviceAvailAnotherSDK, device.getId());
					LOGGER.log(Level.INFO, message);
					continue;
				}
				String name = SDKManifestProvider.getDeviceSupportName(device);
				File targetFolder = targetFolders.get(name);

				Path directory = Paths.get(targetFolder.getAbsolutePath());
				try {
					// Files are deleted as they are visited and each directory after its contents,
					// so the whole support tree goes bottom-up.
					Files.walkFileTree(directory, new SimpleFileVisitor<Path>() {
						@Override
						public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException {
							Files.delete(file);
							return FileVisitResult.CONTINUE;
						}

						@Override
						public FileVisitResult postVisitDirectory(Path dir, IOException exc) throws IOException {
							Files.delete(dir);
							return FileVisitResult.CONTINUE;
						}
					});
				} catch (IOException e) {
					LOGGER.log(Level.SEVERE, e.getMessage(), e);
				}
			}

		} else {
			list = list.replace(getManifestSimpleName() + ";", ""); //$NON-NLS-1$ //$NON-NLS-2$
		}
		store.setValue("sdk.manifest.active.pref", list); //$NON-NLS-1$

	}

	@Override
	public boolean isActive() {
		return active;
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends IdentifiableType> T findReference(Manifest.ExternalDefinitions.Definition definition,
			Class<T> clz) {
		IdentifiableType element = null;
		String id = definition.getExtID();
		if (CompilerType.class.equals(clz)) {
			if (getInstance().getCompilers() != null) {
				for (CompilerType compiler : getInstance().getCompilers().getCompiler()) {
					if (compiler.getId().equals(id)) {
						element = compiler;
						break;
					}
				}
			}
		} else if (ToolchainType.class.equals(clz)) {
			if (getInstance().getToolchains() != null) {
				for (ToolchainType toolchain : getInstance().getToolchains().getToolchain()) {
					if (toolchain.getId().equals(id)) {
						element = toolchain;
						break;
					}
				}
			}
		} else if (DebugConfigurationType.class.equals(clz)) {
			if (getInstance().getToolchains() != null) {
				for (ToolchainType toolchain : getInstance().getToolchains().getToolchain()) {
					if (!toolchain.getType().equals(ToolchainEnum.MCUXPRESSO)) {
						continue;
					}
					if (toolchain.getDebug() != null) {
						for (DebugConfigurationType dbg : toolchain.getDebug().getDebugConfiguration()) {
							if (dbg.getId().equals(id)) {
								element = dbg;
								break;
							}
						}
					}
				}
			}
		} else if (ComponentType.class.equals(clz)) {
			if (getInstance().getComponents() != null) {
				for (ComponentType component : getInstance().getComponents().getComponent()) {
					if (component.getId().equals(id)) {
						element = component;
						break;
					}
				}
			}
		} else if (BoardType.class.equals(clz)) {
			if (getInstance().getBoards() != null) {
				for (BoardType board : getInstance().getBoards().getBoard()) {
					if (board.getId().equals(id)) {
						element = board;
						break;
					}
				}
			}
		} else if (ExampleType.class.equals(clz)) {
			for (BoardType board : getBoards()) {
				try {
					DeviceType device = getDevice(board.getPackage());
					Map<Boolean, List<ExampleType>> examples = getExamples(board, device, CompilerEnum.GCC,
							false);
					Set<Boolean> keys = examples.keySet();
					for (Boolean key : keys) {
						List<ExampleType> list = examples.get(key);
						for (ExampleType example : list) {
							if (example.getId().equals(id)) {
								element = example;
								break;
							}
						}
					}
				} catch (JAXBException | IOException e) {
					LOGGER.log(Level.INFO, e.getMessage(), e);
				}
			}
		} else if (CoreType.class.equals(clz)) {
			if (getInstance().getDevices() != null) {
				for (DeviceType device : getInstance().getDevices().getDevice()) {
					for (CoreType core : device.getCore()) {
						if (core.getId().equals(id)) {
							element = core;
							break;
						}
					}
				}
			}
		} else if (RoleType.class.equals(clz)) {
			Manifest.CoreSlaveRolesDefinitions roles = getInstance().getCoreSlaveRolesDefinitions();
			if (roles != null) {
				for (RoleType refRole : roles.getSlaveRole()) {
					if (refRole.getId().equals(definition.getExtID())) {
						element = refRole;
						break;
					}
				}
			}
		}
		if (element == null)
			LOGGER.log(Level.SEVERE, Messages.SDKManifest_UnableToFindXMLElem + id + " (" + clz + ")");
		return (T) element;
	}

	@Override
	public Map<Object, Object> getDataCache() {
		if (Platform.inDevelopmentMode())
			return new HashMap<>();
		return this.dataCache;
	}

	@Override
	public boolean isLegacy() {
		return this.legacy;
	}

	@Override
	public boolean isLoaded() {
		return this.packLoaded;
	}

	@Override
	public int hashCode() {
		return this.packName.hashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ISDKManifest) {
			ISDKManifest manifest = (ISDKManifest) obj;
			return manifest.getManifestName().equals(packName);
		}
		return super.equals(obj);
	}

	/**
	 * Pairs the Path or ZipEntry of one manifest file with its name, and serves as the key of the
	 * static schema caches.
	 */
	public class ManifestFileItem {
		private Object manifestPath;
		private String name;

		public ManifestFileItem(Object manifestPath, String name) {
			this.manifestPath = manifestPath;
			this.name = name;
		}

		public Object getManifestPath() {
			return manifestPath;
		}

		public String getName() {
			return name;
		}

		/**
		 * For example "a_manifest_v3_4.xml" gives 3.4.0, and a name without a version suffix gives
		 * 3.0.0.
		 */
		public Version getVersion() {
			String v1 = "_v3_0";
			Pattern p = Pattern.compile(REGEX_NAME);
			Matcher m = p.matcher(getName());
			if (m.find()) {
				if (m.group(1) != null)
					v1 = m.group(1);
			}
			return new Version(v1.replace("_v", "").replace("_", "."));
		}

		@Override
		public boolean equals(Object obj) {
			if (obj instanceof ManifestFileItem) {
				ManifestFileItem item = (ManifestFileItem) obj;
				if (item.manifestPath.equals(getManifestPath()) &&
						item.getName().equals(getName()) &&
						item.getVersion().equals(getVersion()))
					return true;
				else
					return false;
			}
			return super.equals(obj);
		}

		@Override
		public int hashCode() {
			return toString().hashCode();
		}

		@Override
		public String toString() {
			return getName() + " " + getManifestPath() + " " + getVersion();
		}
	}

}
