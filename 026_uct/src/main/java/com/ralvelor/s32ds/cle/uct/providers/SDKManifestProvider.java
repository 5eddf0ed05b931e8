package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.IPreferenceConstants;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.exceptions.ISDKListener;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKErrorListener;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.manifest.xml.BoardType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.BuildConfigurationType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CoreType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DebugConfigurationType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DefineType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.DeviceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExampleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ExamplesType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.FileType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IdentifiableType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IncludeType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest.ExternalDefinitions.Definition;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.MetadataType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.MethodTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.OptionType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.OptionTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.PackageType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.RoleType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingRefType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainSettingsType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainType;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileFilter;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Unmarshaller;
import javax.xml.transform.stream.StreamSource;
import org.eclipse.cdt.core.CCProjectNature;
import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ACExclusionFilterEntry;
import org.eclipse.cdt.core.settings.model.CIncludePathEntry;
import org.eclipse.cdt.core.settings.model.CSourceEntry;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICFolderDescription;
import org.eclipse.cdt.core.settings.model.ICIncludePathEntry;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICProjectDescriptionManager;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.cdt.core.settings.model.extension.CConfigurationData;
import org.eclipse.cdt.core.settings.model.util.CDataUtil;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.utils.cdtvariables.CdtVariableResolver;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;
import org.osgi.framework.Version;
import org.xml.sax.SAXException;

/**
 * An instance stands for one SDK location on disk and owns the packs found there. Many
 * project-building helpers below are static or work only on their arguments, so any provider
 * object can serve them.
 */
public class SDKManifestProvider {
//#region Public static fields and enums
  public static final String BUILD_REGEX = "\\[Build\\s*(.*?)\\]";
  public static final String DEFAULT_BOARD_FOLDER = "board";
  /**
   * getInstance registers each open project carrying this nature as a PROVIDER_INTERNAL provider
   * rooted at the project's own location.
   */
  private static final String SDK_BUILDER_NATURE = "com.ralvelor.s32ds.addons.sdkbuilder.sdkProjectNature";
  /**
   * A project folder with this name makes getInstance and the resource listener treat it as a
   * PROVIDER_PROJECT location. Any change under it refires the SDK paths preference, so that views
   * reread the packs.
   */
  public static final String PROJECT_PART_SUPPORT_FOLDER = "part-support";
  public static final String TEMP_FOLDER = "temp";

  public static final String KEY_PRODUCT_BUILD = "product.build";
  public static final String KEY_PRODUCT_VERSION = "product.version";
  public static final String KEY_PRODUCT_NAME = "product.name";

  private static final String QUOTE = "\"";

  /**
   * Matches static library file names and captures the name the linker wants. For example,
   * libfoo.a gives foo. addLibOption compiles the same expression inline.
   */
  private static final String LIB_REGEX = "^lib(.*)\\.a$";
  /**
   * Resolves to the CDT reference for the project name variable. createIncludeEntry puts it in
   * place of the literal project name, so that entries survive a project rename.
   */
  public static final String $_PROJ_NAME = CdtVariableResolver.createVariableReference("ProjName");
  public static final String WORKSPACE_LOC_END = "}";
  public static final String WORKSPACE_LOC = "${workspace_loc:/${ProjName}";
  public static final String OPTION_GNU_CPP_LIB = "gnu.cpp.link.option.libs";
  public static final String OPTION_GNU_C_LIB = "gnu.c.link.option.libs";
  public static final String OPTION_GNU_CPP_LIBPATH = "gnu.cpp.link.option.paths";
  public static final String OPTION_GNU_C_LIBPATH = "gnu.c.link.option.paths";
  /**
   * These are extra GNU linker flags: a map file named after the build artifact, removal of unused
   * sections, a memory usage report and sorting of sections by alignment.
   */
  public static final String[] DEFAULT_GNU_C_LINK_OTHER = { "-Map=\"${BuildArtifactFileBaseName}.map\"", "--gc-sections",
      "-print-memory-usage", "--sort-section=alignment" };
  /**
   * This is the same array object as the C list, so writing an element through either name changes
   * both.
   */
  public static final String[] DEFAULT_GNU_CPP_LINK_OTHER = DEFAULT_GNU_C_LINK_OTHER;
  public static final String OPTION_GNU_CPP_LINK_OTHER = "gnu.cpp.link.option.other";
  public static final String OPTION_GNU_C_LINK_OTHER = "gnu.c.link.option.other";
  public static final String OPTION_GNU_CPP_USEROBJ = "gnu.cpp.link.option.userobjs";
  public static final String OPTION_GNU_C_USEROBJ = "gnu.c.link.option.userobjs";
  public static final String OPTION_CPP_LINK_MNG = "com.crt.advproject.link.cpp.manage";
  public static final String OPTION_C_LINK_MNG = "com.crt.advproject.link.manage";
  public static final String OPTION_CPP_LINK_SCRIPT = "com.crt.advproject.link.cpp.script";
  public static final String OPTION_C_LINK_SCRIPT = "com.crt.advproject.link.script";
  public static final String OPTION_CPP_LINK_SCRIPT_DIR = "com.crt.advproject.link.cpp.scriptdir";
  public static final String OPTION_C_LINK_SCRIPT_DIR = "com.crt.advproject.link.scriptdir";
  public static final String OPTION_DEFINE_CPP = "gnu.cpp.compiler.option.preprocessor.def";
  public static final String OPTION_DEFINE_C = "gnu.c.compiler.option.preprocessor.def.symbols";
  public static final String OPTION_MISC_C = "gnu.c.compiler.option.misc.other";
  public static final String OPTION_MISC_CPP = "gnu.cpp.compiler.option.misc.other";
  public static final String SYMBOL_USE_CMSIS = "__USE_CMSIS";
  public static final String SYMBOL_ITM_REDIRECT = "SDK_DEBUGCONSOLE_ITM";
  public static final String SYMBOL_UART_REDIRECT = "SDK_DEBUGCONSOLE_UART";
  public static final String SYMBOL_CR_INTEGER_PRINTF = "CR_INTEGER_PRINTF";
  public static final String SYMBOL_FLOAT_PRINTF = "PRINTF_FLOAT_ENABLE";
  public static final String SYMBOL_FLOAT_SCANF = "SCANF_FLOAT_ENABLE";
  public static final String SYMBOL_CR_PRINTF_CHAR = "CR_PRINTF_CHAR";
  public static final String SYMBOL_SDK_DEBUGCONSOLE = "SDK_DEBUGCONSOLE";
  public static final String SYMBOL_NDEBUG = "NDEBUG";
  public static final String SYMBOL_DEBUG = "DEBUG";
  public static final String BOARDS_FOLDER = "boards";
  public static final String FOLDER_SRC = "/src";
  public static final String FOLDER_DOC = "/doc";
  public static final String FOLDER_BOARD = "board";
  public static final String FOLDER_LIB = "/libs";
  public static final String SEPARATOR = ";";
  public static final String ELEM_DEVICE_CORE = "core";
  public static final String ELEM_DEVICE_CORE_ROLE = "role";
  public static final String ELEM_MANIFEST_NAME = "sdkName";
  public static final String ELEM_PACKAGE_NAME = "package";
  public static final String ELEM_MANIFEST_SDK_VERSION = "sdkVersion";
  public static final String ELEM_SDK_EXAMPLE = "sdkExample";
  public static final String ELEM_PROJECT_COMPONENTS = "sdkComponents";
  public static final String ELEM_PROJECT_BOARD = "boardId";

  public static final String SDK_STORAGE_ID = "com.ralvelor.s32ds.cle.uct";
  public static final QualifiedName PROP_RESET = new QualifiedName("com.ralvelor.s32ds", "project.reset");
  public static final QualifiedName MANIFEST_NAME_PROPERTY = new QualifiedName("com.ralvelor.s32ds", "project.manifest");
  /**
   * This attribute name marks problem markers that this class owns. refreshProjects deletes
   * markers carrying it, and alreadyReported looks for it before another one is created.
   */
  public static final String MARKER_TARGET_CONFIG_ERROR = "target.config.error";

//#region Public constants
  public enum SDKProviderType {
    /**
     * Created from one entry of the sdk.paths.pref preference.
     */
    PROVIDER_NORMAL,
    /**
     * The constructor sets this when the location string equals the absolute default path built by
     * getDefaultPath.
     */
    PROVIDER_DEFAULT,
    /**
     * Set for the location of an open workspace project that has SDK_BUILDER_NATURE.
     */
    PROVIDER_INTERNAL,
    /**
     * Set for a project's part-support folder. checkVersion drops a project pack in favour of the
     * same-named manifest it is compared with, without looking at versions. When both are project
     * packs, the one already held is dropped.
     */
    PROVIDER_PROJECT,
  }
//#endregion

//#region Private static fields
  private Semaphore semaphore = new Semaphore(2, true);
  /**
   * Every known provider. getInstance builds this list lazily, and checkVersion, removeManifest
   * and getDevice read it directly, so getInstance must have run before they are called.
   */
  private static List<SDKManifestProvider> instances;
  private static String README_TXT = Messages.SDKManifestProvider_14;
  /**
   * Version conflict notes from checkVersion, keyed by the manifest they concern. The note about a
   * skipped project pack uses a null key, so only the latest such note is kept.
   */
  private static Map<ISDKManifest, String> messages = new HashMap<>();
  /**
   * The sdk.paths.pref value seen by the last rebuild. When the preference still equals it,
   * getInstance reuses cachedInstance instead of constructing providers again.
   */
  private static String cachedPaths;
  private static List<SDKManifestProvider> cachedInstance;
  /**
   * Project-based providers, for part-support folders and builder projects. Each rebuild clears
   * this list, addSDKManifestProvider fills it, and getInstance appends it to instances at the
   * end.
   */
  private static List<SDKManifestProvider> internal = new ArrayList<>();
//#endregion

//#region Private fields
  private File location;
  /**
   * Shared by all providers. It holds every supported manifest version seen, grouped by manifest
   * simple name, whether or not that version is active. isNonDefault and getManifestsDB read it.
   */
  private static final Map<String, List<ISDKManifest>> manifestsDB = new HashMap<>();
  /**
   * This provider's active manifests, keyed by absolute path. getManifests returns the live values
   * view, so removeManifest deleting from that view deletes from this map.
   */
  private final Map<String, ISDKManifest> packs = new HashMap<>();
  /**
   * Manifests that lost a version comparison in checkVersion while this provider was scanning.
   */
  private final List<ISDKManifest> obsolete = new ArrayList<>();
  private final List<ISDKListener> errorListeners = new ArrayList<>();
  private final List<ISDKListener> listeners = new ArrayList<>();
  /**
   * When false, refreshProjects returns at once. enableProjectRefresh toggles it.
   */
  private static boolean projectRefreshEnabled = true;
  public static final int FOLDER_COMP_NAME = 0;
  public static boolean forceFilesOverwrite = false;
//#endregion

//#region Private static SDK listener and jobs
  private static boolean addedListener = false;

  /**
   * The pending marker-refresh job. refreshProjects cancels it before building and scheduling a
   * new one.
   */
  private static Job refreshProjectsJob;

  private SDKProviderType providerType = SDKProviderType.PROVIDER_NORMAL;
//#endregion

//#region public static fields
  public static final Map<String, String> MANIFEST_BUILD_DEBUG_MAP = new HashMap<>();
//#endregion

//#region protected static fields
  protected static final Logger LOGGER = LogManager.getLogger(SDKManifestProvider.class);
//#endregion

//#region Listeners
  /**
   * Notifies the SDK paths preference listeners when a project's part-support folder changes, and drops the
   * project's provider when the project is closed or deleted.
   */
  static final IResourceChangeListener listener = new IResourceChangeListener() {

    // PRE_CLOSE and PRE_DELETE events carry the project itself. POST_CHANGE events arrive with a
    // null resource and a delta instead, and the first branch handles those.
    @Override
    public void resourceChanged(final IResourceChangeEvent event) {
      IResource res = event.getResource();

      // Post-change events carry a delta instead of a resource; other events need a resource.
      if (res == null) {
        if (event.getType() == IResourceChangeEvent.POST_CHANGE && event.getDelta() != null) {
          // The affected children of the root delta are projects. The first project whose
          // part-support folder shows up in the delta is enough, because one preference event
          // makes the listeners reread everything.
          for (IResourceDelta delta : event.getDelta().getAffectedChildren()) {
            IFolder folder = delta.getResource().getProject().getFolder(PROJECT_PART_SUPPORT_FOLDER);
            if (folder.exists() && delta.findMember(folder.getProjectRelativePath()) != null) {
              IPreferenceStore store = Activator.getDefault().getPreferenceStore();
              // Firing with a null old value and the current paths makes preference listeners
              // react even though the stored value has not changed.
              store.firePropertyChangeEvent("sdk.paths.pref", null, store.getString("sdk.paths.pref"));
              break;
            }
          }
        }
        return;
      }
      switch (event.getType()) {
      case IResourceChangeEvent.POST_CHANGE: {
        IProject project = res.getProject();
        IFolder folder = project.getFolder(PROJECT_PART_SUPPORT_FOLDER);
        // Only changes inside the part-support folder count. isPrefixOf is true for the folder
        // itself and for anything below it.
        if (folder.exists() && folder.getProjectRelativePath().isPrefixOf(res.getProjectRelativePath())) {
          IPreferenceStore store = Activator.getDefault().getPreferenceStore();
          store.firePropertyChangeEvent("sdk.paths.pref", null, store.getString("sdk.paths.pref"));
        }
        break;
      }
      case IResourceChangeEvent.PRE_CLOSE:
      case IResourceChangeEvent.PRE_DELETE: {
        IProject project = res.getProject();
        IFolder folder = project.getFolder(PROJECT_PART_SUPPORT_FOLDER);
        try {
          if (folder.exists()) {
            // The provider is dropped before the project goes away so its packs no longer show.
            // The paths preference is then refired so that views rebuild.
            SDKManifestProvider.remSDKManifestProvider(folder.getLocation().toPortableString());
            IPreferenceStore store = Activator.getDefault().getPreferenceStore();
            store.firePropertyChangeEvent("sdk.paths.pref", null, store.getString("sdk.paths.pref"));
          }
        } catch (IOException e) {
          LOGGER.log(Level.SEVERE, e.getMessage(), e);
        }
        break;
      }
      default:
        break;
      }
    }
  };
//#endregion

//#region Supported build options
  public static List<IOption> supportedOptions = new ArrayList<>();
  /**
   * Index of the .hdrlib entry in SKIP_OPTIONS.
   */
  public static final int SKIP_HDRLIB = 1;
  /**
   * Endings stripped from .hdrlib values before alignment, so that variants differing only in
   * these endings compare as equal.
   */
  public static final String[] SKIP_HDRLIB_VALUES = { ".none", ".nohost", ".semihost", ".nohost.nf", ".semihost.nf" };
  /**
   * Options that isSupportedOption accepts only when every sibling option is present and all of
   * them pick the same variant. Ids match by equality or by suffix.
   */
  public static final String[] SKIP_OPTIONS = { ".specs", ".hdrlib", ".arch", ".thumb", ".fpu",
      "com.crt.advproject.link.manage", "com.crt.advproject.link.script", "com.crt.advproject.link.cpp.manage",
      "com.crt.advproject.link.cpp.script" };

  // Collects every tool option of the executable project type's configurations
  static {
    // Runs when the class loads. Every option of every tool of every configuration of the
    // executable project type is kept, duplicates included. isSupportedOption, isOptionAligned and
    // isOptionComplete search this list.
    for (IProjectType type : ManagedBuildManager.getDefinedProjectTypes()) {
      if (type.getId().equals("com.crt.advproject.projecttype.exe")) {
        for (IConfiguration conf : type.getConfigurations()) {
          IToolChain toolchain = conf.getToolChain();
          for (ITool tool : toolchain.getTools()) {
            for (IOption opt : tool.getOptions()) {
              supportedOptions.add(opt);
            }
          }
        }
      }
    }
  }
//#endregion

//#region Properties
  public SDKProviderType getProviderType() {
    return this.providerType;
  }

  public void setProviderType(SDKProviderType providerType) {
    this.providerType = providerType;
  }

  public boolean isDefaultProvider() {
    if (providerType == SDKProviderType.PROVIDER_DEFAULT) {
      return true;
    }
    return false;
  }

  public boolean isMCUXpressoProvider() {
    // True for the default provider, or for any location whose path string contains the user-home
    // folder named by that toolchain enum value.
    String basePath = System.getProperty("user.home") + File.separator + ToolchainEnum.MCUXPRESSO.value();
    boolean isLegacyProvider = this.getLocation().toString().contains(basePath);
    if (!isDefaultProvider() && !isLegacyProvider) {
      return false;
    } else {
      return true;
    }
  }

  /**
   * Synchronized on the class lock, like getInstance, so that replacing the list does not
   * interleave with a rebuild.
   */
  private static synchronized void setInstances(List<SDKManifestProvider> instances) {
    SDKManifestProvider.instances = instances;
  }
//#endregion

//#region Methods
  public void acquire() {
    try {
      // Blocks until one of the two permits is free. An interrupt is logged and not rethrown.
      semaphore.acquire();
    } catch (InterruptedException e) {
      LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }

  public void release() {
    semaphore.release();
  }

  /**
   * Builds the provider list only while instances is null. If the preference equals the cached
   * string, the cached list is reused. Otherwise a fresh empty list is installed before any
   * provider is constructed, because each constructor calls getInstance, which is reentrant on
   * this lock, sees that list and adds itself. Project providers are then collected into internal
   * and appended after the preference providers.
   */
  public static synchronized List<SDKManifestProvider> getInstance() {
    if (instances == null) {
      internal.clear();
      // Runs first so the default location is already in the preference when the preference is
      // split.
      updateDefaultInstallPath();
      IPreferenceStore store = Activator.getDefault().getPreferenceStore();
      String paths = store.getString("sdk.paths.pref");

      // The same string as at the last rebuild means the same locations, so the earlier providers
      // are reused as they are.
      if (!paths.equals(cachedPaths)) {
        setInstances(new ArrayList<>());

        // Entries are joined by the platform path separator. Empty pieces are skipped: with ';' as
        // separator, "a;;b" yields a and b. A location that cannot be used is logged and leaves
        // the other entries in place.
        for (String s : paths.split(File.pathSeparator)) {
          try {
            if (s.length() != 0) {
              new SDKManifestProvider(s);
            }
          } catch (IOException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
          }
        }
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        for (IProject project : root.getProjects()) {
          // Closed or inaccessible projects contribute nothing. One open project can yield both a
          // part-support provider and an internal one.
          if (project.isOpen() && project.isAccessible()) {
            IFolder folder = project.getFolder(SDKManifestProvider.PROJECT_PART_SUPPORT_FOLDER);
            if (folder.exists()) {
              String location = folder.getLocation().toPortableString();
              try {
                addSDKManifestProvider(location, SDKProviderType.PROVIDER_PROJECT);
              } catch (IOException e) {
                LOGGER.log(Level.SEVERE, e.getMessage(), e);
              }
            }
            try {
              if (project.hasNature(SDK_BUILDER_NATURE)) {
                // The whole project folder becomes the location of an internal provider.
                String location = project.getLocation().toOSString();
                addSDKManifestProvider(location, SDKProviderType.PROVIDER_INTERNAL);
              }
            } catch (IOException | CoreException e) {
              LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
          }
        }
        cachedPaths = paths;
        // The constructors added the project providers to instances and addSDKManifestProvider
        // took them out again, so this append places them after the preference providers.
        instances.addAll(internal);
        cachedInstance = instances;
      } else
        setInstances(cachedInstance);
    }

    return instances;
  }

  /**
   * Forgets the cached preference string and list, so that the next rebuild in getInstance
   * constructs every provider instead of reusing the old list.
   */
  public static void clearCache() {
    cachedPaths = null;
    cachedInstance = null;
  }

  @Override
  public boolean equals(Object obj) {
    // Two providers are equal when their location files are equal. The List.remove and contains
    // calls in this class rely on this location comparison.
    if (obj instanceof SDKManifestProvider) {
      return location.equals(((SDKManifestProvider) obj).getLocation());
    }
    return super.equals(obj);
  }

  /**
   * Returns the existing internal provider for the same File, so repeated calls for one folder
   * build it only once. A new provider gets its type, is kept in internal and is taken back out of
   * instances, where its constructor put it, because getInstance appends internal itself. The
   * workspace listener is registered on the first successful call.
   */
  public static SDKManifestProvider addSDKManifestProvider(String location, SDKProviderType type) throws IOException {
    File file = new File(location);
    // Accepts the location only when it exists, since isDirectory is false for a missing path. A
    // missing path throws an IOException that names it.
    if (file.exists() || file.isDirectory()) {
      for (SDKManifestProvider p : internal) {
        if (p.getLocation().equals(file)) {
          return p;
        }
      }
      SDKManifestProvider provider = new SDKManifestProvider(location);
      provider.setProviderType(type);
      internal.add(provider);
      getInstance().remove(provider);
      if (!addedListener) {
        ResourcesPlugin.getWorkspace().addResourceChangeListener(listener,
            IResourceChangeEvent.PRE_CLOSE | IResourceChangeEvent.PRE_DELETE | IResourceChangeEvent.POST_CHANGE);
        addedListener = true;
      }
      return provider;
    } else {
      String message = NLS.bind(Messages.SDKManifestProvider_16, location);
      throw new IOException(message);
    }
  }

  /**
   * Matching ignores case and treats backslashes as slashes, so C:\sdk\x matches c:/SDK/x. If
   * several providers match, the last one found is removed. It leaves internal, the cached list
   * and the live list, since all three can hold it.
   */
  public static void remSDKManifestProvider(String location) throws IOException {
    File file = new File(location);
    if (file.exists() || file.isDirectory()) {
      SDKManifestProvider toRemove = null;
      for (SDKManifestProvider provider : internal) {
        if (location.replace("\\", "/").equalsIgnoreCase(provider.getLocation().getAbsolutePath().replace("\\", "/"))) {
          toRemove = provider;
        }
      }
      if (toRemove != null) {
        internal.remove(toRemove);
        if (cachedInstance != null) {
          cachedInstance.remove(toRemove);
        }
        if (instances != null) {
          instances.remove(toRemove);
        }
      }
    } else {
      String message = NLS.bind(Messages.SDKManifestProvider_16, location);
      throw new IOException(message);
    }
  }

  /**
   * Registers itself in the shared list through getInstance, so constructing a provider is enough
   * to make it visible to checkVersion and to any code iterating the providers.
   */
  public SDKManifestProvider(final String location) throws IOException {
    // Put on every construction. Repeated puts of the same pairs leave the map unchanged.
    MANIFEST_BUILD_DEBUG_MAP.put("com.ralvelor.s32ds.ide.build_config.debug", "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.exe.debug");
    MANIFEST_BUILD_DEBUG_MAP.put("com.ralvelor.s32ds.ide.build_config.release", "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.exe.release");
    SDKManifestProvider.updateDefaultInstallPath();

    File file = new File(location);
    // Only an existing directory becomes the location. Anything else ends in an IOException that
    // carries the path.
    if (file.exists() && file.isDirectory()) {
      this.location = file;
    } else if (!file.exists() && file.isDirectory()) {
      file.mkdir();
    } else {
      String message = NLS.bind(Messages.SDKManifestProvider_16, location);
      throw new IOException(message);
    }

    if (SDKManifestProvider.getInstance() == null) {
      SDKManifestProvider.setInstances(new ArrayList<>());
    }

    SDKManifestProvider.getInstance().add(this);

    // This is plain string equality with the absolute default path. The same folder written
    // differently, with another case or a trailing separator, stays PROVIDER_NORMAL.
    if (SDKManifestProvider.updateDefaultInstallPath() != null && location.equals(new File(SDKManifestProvider.getDefaultPath()).getAbsolutePath())) {
      providerType = SDKProviderType.PROVIDER_DEFAULT;
    }
  }

  /**
   * Makes sure the default location exists and appears in sdk.paths.pref, and returns that
   * location. When the folder is missing, addPreviousVersion first looks for an older install and
   * prepends it, then the folder is created. Presence is a case-insensitive substring test, so a
   * longer entry containing the path also counts as present.
   */
  public static String updateDefaultInstallPath() {
    IPreferenceStore store = Activator.getDefault().getPreferenceStore();
    File file = new File(getDefaultPath());
    String path = file.getAbsolutePath();
    if (!file.exists()) {
      String basePath = System.getProperty("user.home") + File.separator + ToolchainEnum.DSGCC.value();
      addPreviousVersion(store, basePath);
      file.mkdirs();
    }
    String paths = store.getString("sdk.paths.pref");
    if (!paths.toLowerCase().contains(path.toLowerCase())) {
      // Appended at the end, while addPreviousVersion prepends. A previous install therefore comes
      // before the default location when the preference is split.
      store.setValue("sdk.paths.pref", paths + File.pathSeparator + path);
    }
    return getDefaultPath();
  }

  /**
   * Collects the names of basePath's direct subfolders whose name is exactly two digits, sorts
   * them with InstallLocationComparator and takes the last one. That folder replaces the V_PATH
   * default unless basePath already ends with its name. The chosen folder goes to the front of the
   * preference only if it exists, holds something and is not already contained.
   */
  public static void addPreviousVersion(IPreferenceStore store, String basePath) {
    final List<String> folders = new ArrayList<>();
    if (new File(basePath).exists()) {
      try {
        Files.walkFileTree(Paths.get(basePath), new SimpleFileVisitor<Path>() {
          @Override
          public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException {
            String name = dir.getFileName().toString();
            // The pattern also accepts an empty name. For subfolders 03, 12 and x7, only 03 and 12
            // are collected.
            if (name.matches("([0-9][0-9])?")) {
              folders.add(name);
            }
            // The start directory is entered; every other directory returns SKIP_SUBTREE, so the
            // walk goes no deeper than the start directory's children.
            return dir.equals(Paths.get(basePath)) ? FileVisitResult.CONTINUE : FileVisitResult.SKIP_SUBTREE;
          }

          @Override
          public FileVisitResult visitFile(final Path file, final BasicFileAttributes attrs) throws IOException {
            return FileVisitResult.CONTINUE;
          }
        });
      } catch (IOException e) {
        LOGGER.log(Level.SEVERE, e.getMessage(), e);
      }
    }
    Collections.sort(folders, new InstallLocationComparator());
    String sdkPackages = basePath + File.separator + IPreferenceConstants.V_PATH;
    if (!folders.isEmpty() && !basePath.endsWith(folders.get(folders.size() - 1))) {
      sdkPackages = basePath + File.separator + folders.get(folders.size() - 1);
    }
    // An existing but empty folder is not registered.
    if (new File(sdkPackages).exists() && new File(sdkPackages).listFiles().length > 0) {
      String paths = store.getString("sdk.paths.pref");
      if (!paths.toLowerCase().contains(sdkPackages.toLowerCase())) {
        store.setValue("sdk.paths.pref", sdkPackages + File.pathSeparator + paths);
      }
    }
  }

  public File getLocation() {
    return location;
  }

  public IPath getRepoPath() {
    return new org.eclipse.core.runtime.Path(location.getAbsolutePath());
  }

  /**
   * Returns the live shared map, so callers see later additions, and clearMessages empties what
   * they hold.
   */
  public static Map<ISDKManifest, String> getMessages() {
    return messages;
  }

  public static void clearMessages() {
    messages.clear();
  }
//#endregion


    /**
     * Refresh the content of this provider.
     *
     * @throws IOException
     *             – If an I/O error occurs in the business code
     * @throws SAXException
     *             – If any parse errors occur
     * @throws JAXBException
     *             – if any unexpected errors occur while creating the JAXBContext
     * @throws SDKException
     *             – if the validation of the xml files was not successful, or the supported toolchains/compilers is not supported
     *
     */
    public void refresh() throws IOException, SAXException, JAXBException, SDKException
    {
        // Collects every failure of the scan so one bad pack does not stop the others. It is
        // thrown only after the permit is released, the projects are refreshed and listeners are
        // notified.
        SDKException ex = new SDKException();

        // acquire the access to SDK manifests
        acquire();

        Path directory = Paths.get(location.getPath());
        File mainDir = directory.toFile();

        // A location that is itself a pack is added first. The walk below then visits the root
        // again, finds the descriptor again and skips the subtree, so nothing under a root pack is
        // scanned. The second addToMap keeps the entry already held for that path.
        if (mainDir.exists() && containsPackDesc(mainDir))
        {
            try
            {
                addToMap(mainDir);
            } catch (SDKException | SAXException | JAXBException e)
            {
                // The failing location is recorded as a wrong manifest, so the exception finally
                // thrown can name it next to the cause.
                try
                {
                    // mark wrong manifests
                    ex.addWrongManifest(new SDKManifest(mainDir.getAbsolutePath(), this));
                    ex.getExList().add(e);
                } catch (SAXException | SDKException e1)
                {
                    LOGGER.log(Level.SEVERE, e1.getMessage(), e1);
                }
            }
        }

        if (mainDir.exists())
        {
            // Directories holding a descriptor are packs and are not searched further. Other
            // directories are descended into, and zip files anywhere in the tree are checked in
            // visitFile.
            try
            {
                // each SDK may be a folder or a zip file
                Files.walkFileTree(directory, new SimpleFileVisitor<Path>()
                {
                    @Override
                    public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs) throws IOException
                    {
                        File dirFile = dir.toFile();

                        if (dirFile.exists() && containsPackDesc(dirFile))
                        {
                            try
                            {
                                addToMap(dirFile);

                                /*
                                 * enough to identify one descriptor, stop scanning this directory
                                 */
                                return FileVisitResult.SKIP_SUBTREE;
                            } catch (SDKException | SAXException | JAXBException e)
                            {
                                try
                                {
                                    // mark wrong manifests
                                    ex.addWrongManifest(new SDKManifest(dirFile.getAbsolutePath(), SDKManifestProvider.this));
                                    ex.getExList().add(e);
                                } catch (SAXException | SDKException e1)
                                {
                                    LOGGER.log(Level.SEVERE, e1.getMessage(), e1);
                                }
                                // Do not stop here, keep scanning for other SDKs
                                return FileVisitResult.SKIP_SUBTREE;
                            }
                        }

                        // A directory that vanished during the walk ends the whole walk.
                        return dirFile.exists() ? FileVisitResult.CONTINUE : FileVisitResult.TERMINATE;
                    }

                    @Override
                    public FileVisitResult visitFile(Path file, BasicFileAttributes attrs) throws IOException
                    {
                        File item = file.toFile();

                        // Every zip under the location is expected to be a pack. A zip without a
                        // descriptor is reported as a failure instead of being ignored.
                        if (item.exists() && item.getName().endsWith(".zip"))
                        {
                            if (containsPackDesc(item))
                            {
                                try
                                {
                                    addToMap(item);
                                } catch (SDKException | SAXException | JAXBException e)
                                {
                                    try
                                    {
                                        // mark wrong manifests
                                        ex.addWrongManifest(new SDKManifest(item.getAbsolutePath(), SDKManifestProvider.this));
                                        ex.getExList().add(e);
                                    } catch (SAXException | SDKException e1)
                                    {
                                        LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                                    }
                                    // Do not stop here, keep scanning for other SDKs
                                }
                            }
                            else
                            {
                                // The missing descriptor becomes its own SDKException, whose wrong
                                // manifest names the zip, and is added to the collected list.
                                String message = NLS.bind(Messages.SDKManifestProvider_4, item);
                                SDKException e = new SDKException(message);
                                try
                                {
                                    e.addWrongManifest(new SDKManifest(item.getAbsolutePath(), SDKManifestProvider.this));
                                    ex.getExList().add(e);
                                } catch (SAXException | SDKException e1)
                                {
                                    LOGGER.log(Level.SEVERE, ex.getMessage(), ex);
                                }
                            }
                        }
                        return FileVisitResult.CONTINUE;
                    }
                });
            } catch (Exception e)
            {
                // Walk failures are only logged and do not reach the caller.
                LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
        }

        // left wrong manifest(s)
        if (!ex.getExList().isEmpty())
        {
            // The permit release, the project refresh and the listeners run on both paths, so the
            // packs that did load show even when some failed.
            release();
            refreshProjects();
            fireListeners();
            throw ex;
        }
        // release the access to SDK manifests
        release();
        // refresh projects
        refreshProjects();
        // notify other listeners
        fireListeners();
    }

    /**
     * Notifies the listeners of an SDK change.
     */
    private void fireListeners()
    {
        // Listeners receive null, which only signals that something changed.
        for (ISDKListener listener : listeners)
            listener.handle(null);
    }

    /**
     *
     * This method allows to control the project refresh after SDK installations/imports/removals.
     *
     * @param enabled
     *            if <code>true</code>, the project refresh is enabled, if <code>false</code> – disabled.
     */
    public static void enableProjectRefresh(boolean enabled)
    {
        projectRefreshEnabled = enabled;
    }

    /**
     * This method allows to refresh all projects in the workspace.
     */
    public static void refreshProjects()
    {
        if (!projectRefreshEnabled)
            return;

        // cancel any previously scheduled refresh
        if (refreshProjectsJob != null)
        {
            // Only the newest request survives. An earlier job is cancelled and replaced, and the
            // old one stops at its next cancellation check.
            refreshProjectsJob.cancel();
            refreshProjectsJob = null;
        }
        if (refreshProjectsJob == null)
        {
            refreshProjectsJob = new Job(Messages.SDKStartupImport_5)
            {
                @Override
                protected IStatus run(IProgressMonitor monitor)
                {
                    IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
                    IProject[] projects = root.getProjects();
                    // One unit of work per project, counted before the project is processed.
                    monitor.beginTask(Messages.SDKStartupImport_6, projects.length);
                    for (IProject project : projects)
                    {
                        monitor.setTaskName(Messages.SDKStartupImport_8 + project.getName());
                        monitor.worked(1);
                        if (monitor.isCanceled())
                            return Status.CANCEL_STATUS;
                        try
                        {
                            if (!project.isAccessible())
                                continue;
                            try
                            {
                                // Only problem markers directly on the project (depth one) that
                                // carry the target.config.error attribute are removed. Other
                                // problems stay.
                                IMarker[] markers = project.findMarkers("org.eclipse.core.resources.problemmarker", false,
                                        IResource.DEPTH_ONE);
                                for (IMarker marker : markers)
                                {
                                    if (monitor.isCanceled())
                                        return Status.CANCEL_STATUS;
                                    if (marker.getAttribute("target.config.error") != null)
                                    {
                                        marker.delete();
                                    }
                                }
                            } catch (Exception e)
                            {
                                LOGGER.log(Level.SEVERE, e.getMessage(), e);
                            }

                            if (monitor.isCanceled())
                                return Status.CANCEL_STATUS;
                        } catch (Exception e)
                        {
                            // No marker is created when the project already has one, so repeated
                            // refreshes do not stack the same error.
                            if (!alreadyReported(project))
                            {
                                try
                                {
                                    // The marker sits on the project with high priority and error
                                    // severity, plus the attribute that lets the next refresh
                                    // remove it.
                                    IMarker marker = project.createMarker("org.eclipse.core.resources.problemmarker");
                                    if (marker != null)
                                    {
                                        marker.setAttribute("target.config.error", true);
                                        marker.setAttribute(IMarker.MESSAGE, e.getMessage());
                                        marker.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
                                        marker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
                                    }
                                } catch (CoreException ce)
                                {}

                                LOGGER.log(Level.SEVERE, e.getMessage(), e);
                            }
                        }
                    }
                    monitor.done();
                    return Status.OK_STATUS;
                }
            };
            // Neither a user job nor a system job, so it shows in the progress view without
            // opening a dialog.
            refreshProjectsJob.setUser(false);
            refreshProjectsJob.setSystem(false);
        }
        refreshProjectsJob.schedule();
    }

    public List<ISDKManifest> getObsolete()
    {
        return obsolete;
    }

    /**
     * Returns <code>true</code> if this project was already marked with the target configuration error.
     *
     * @param project
     *            the given project
     * @return <code>true</code> if this project was marked with the target configuration error, <code>false</code>
     *         otherwise
     */
    protected static boolean alreadyReported(IProject project)
    {
        // Checks the same marker kind and attribute that refreshProjects creates. A CoreException,
        // such as for a closed project, counts as not reported.
        boolean reported = false;

        try
        {
            IMarker[] markers = project.findMarkers("org.eclipse.core.resources.problemmarker", false, IResource.DEPTH_ONE);

            for (IMarker marker : markers)
            {
                if (marker.getAttribute("target.config.error") != null)
                {
                    reported = true;
                    break;
                }
            }

        } catch (CoreException ce)
        {
            // no marker
        }

        return reported;
    }

    /**
     * Add the SDK manifest to the collection of SDK manifests.
     *
     * @param item
     *            The item (zip file or directory) representing the SDK
     *
     */
    private void addToMap(File item) throws IOException, SAXException, JAXBException, SDKException
    {
        // The absolute path is the packs key, so a pack met twice in one scan stays with its first
        // entry.
        String path = item.getAbsolutePath();

        try
        {
            // addDatabase records the manifest in the shared database before this provider decides
            // whether it becomes active here.
            ISDKManifest manifest = addDatabase(item, path);
            if (manifest != null && item.exists())
            {
                // addToMap does not replace a path already in packs. The first manifest accepted
                // for a path stays until removeManifest takes it out.
                if (!packs.containsKey(path))
                {
                    if (manifest.getInstance() != null)
                    {
                        Manifest.Toolchains toolchains = manifest.getInstance().getToolchains();
                        // A manifest whose toolchains or compilers are not supported is rejected
                        // with an SDKException naming it. refresh collects this as a wrong
                        // manifest.
                        if (!isToolchainSupported(toolchains.getToolchain()))
                        {
                            String message = NLS.bind(Messages.SDKManifestProvider_1, manifest.getManifestSimpleName());
                            SDKException ex = new SDKException(message);
                            if (manifest != null)
                            {
                                ex.addWrongManifest(manifest);
                            }
                            throw ex;
                        }

                        Manifest.Compilers compilers = manifest.getInstance().getCompilers();
                        if (!isCompilerSupported(compilers.getCompiler()))
                        {
                            String message = NLS.bind(Messages.SDKManifestProvider_2, manifest.getManifestSimpleName());
                            SDKException ex = new SDKException(message);
                            if (manifest != null)
                            {
                                ex.addWrongManifest(manifest);
                            }
                            throw ex;
                        }

                        // With version selection on, the version picked in sdk.versions.pref is
                        // taken as it is, and a manifest with no entry there goes through
                        // checkVersion. A manifest whose entry names another version is left out.
                        // With selection off, checkVersion alone decides.
                        boolean versionsEnabled = Activator.getDefault().getPreferenceStore().getBoolean(
                                "sdk.manifests.versions.enabled");

                        if (versionsEnabled)
                        {
                            if (isSelectedSDK(manifest))
                                packs.put(path, manifest);
                            else if (!hasUserSelection(manifest) && !packs.containsKey(path) && checkVersion(manifest, obsolete))
                                packs.put(path, manifest);
                        }
                        else
                        {
                            if (checkVersion(manifest, obsolete) && !packs.containsKey(path))
                                packs.put(path, manifest);
                        }
                    }
                    else if (!packs.containsKey(path))
                    {
                        // A manifest without a parsed instance skips every check and is kept.
                        packs.put(path, manifest);
                    }
                }
            }
        }
        catch (IOException | JAXBException e)
        {
            // I/O and binding failures are wrapped together with the path, so refresh reports them
            // like validation failures.
            throw new SDKException(path + Messages.SDKManifestProvider_0, e);
        }
    }

    /**
     * Add a manifest to the db collection.
     *
     * @param item
     *            the given file represents the SDK
     * @param path
     *            the path to the given file
     * @return
     *            The SDK manifest that was added to the db collection
     * @throws IOException
     *             – If an I/O error occurs in the business code
     *
     * @throws SAXException
     *             – If any parse errors occur
     *
     * @throws JAXBException
     *             – if any unexpected errors occur while creating the JAXBContext
     *
     * @throws SDKException
     *             – if the validation of the xml files was not successful, or the supported toolchains/compilers is not supported
     */
    private ISDKManifest addDatabase(File item, String path) throws IOException, SAXException, JAXBException, SDKException
    {
        // The factory parses the pack at the path. Its simple name is the database key.
        ISDKManifest manifest = SDKManifestFactory.getInstance().createPackage(path, this);

        String id = manifest.getManifestSimpleName();
        List<ISDKManifest> list = null;
        
        if (manifest.getInstance() != null)
        {
            Manifest.Compilers compilers = manifest.getInstance().getCompilers();
            Manifest.Toolchains toolchains = manifest.getInstance().getToolchains();
            
            // Only manifests whose toolchains and compilers pass get a database list. Others
            // return without being recorded.
            if (isToolchainSupported(toolchains.getToolchain()) && isCompilerSupported(compilers.getCompiler()))
            {
                if (manifestsDB.containsKey(id))
                {
                    list = manifestsDB.get(id);
                }
                else
                {
                    list = new ArrayList<>();
                    manifestsDB.put(id, list);
                }
            }
        }
        
        // The same object is not listed twice, and checkDBVersion rejects another object with an
        // equal version. For example, a folder and a zip both at 2.0.0 keep only the one
        // registered first.
        if (list != null && !list.contains(manifest))
        {
            if (SDKManifestProvider.checkDBVersion(manifest, list))
                list.add(manifest);
        }
        
        return manifest;
    }

    /**
     * Check the version of the SDK manifest within the corresponding DB list.
     *
     * @param manifest
     *            The given SDK manifest
     * @param list
     *            The list of the different versions of the SDK manifest
     * @return An indication whether the SDK should be added or not to the DB list.
     */
    public static boolean checkDBVersion(ISDKManifest manifest, List<ISDKManifest> list)
    {
        // Returns false as soon as another entry with the same name has the same version. Higher
        // and lower versions are both accepted, so the list keeps one entry per version.
        Version version = manifest.getVersion();
        boolean ret = true;

        String name = manifest.getManifestSimpleName();

        for (ISDKManifest m : list)
        {
            String n1 = m.getManifestSimpleName();

            // The identity check keeps a manifest from conflicting with itself.
            if (!m.equals(manifest) && name.equals(n1))
            {
                Version v1 = m.getVersion();
                if (version.compareTo(v1) == 0)
                    return false;
            }
        }
        
        return ret;
    }

    /**
     * Check the version of the SDK manifest against another version already existent within packs list
     *
     * @param manifest
     *            the given manifest
     *@param obsolete
     *            the list containing the obsolete manifests
     * @return whether the manifest should be added to packs list
     */
    public static boolean checkVersion(ISDKManifest manifest, List<ISDKManifest> obsolete)
    {
        // Compares against the first same-named manifest found in any provider and returns on it,
        // so a single competitor decides. A project pack yields without comparing versions.
        // Otherwise the higher version wins: the older one is marked obsolete and removed,
        // together with every same-named version at or above it. A lower or equal newcomer loses
        // and is marked obsolete itself. For example, held 1.2.0 and new 1.3.0 gives true and
        // removes 1.2.0.
        Version version = manifest.getVersion();
        boolean ret = true;

        String name = manifest.getManifestSimpleName();

        // Reads every provider, so instances must be set, and a manifest is compared with the
        // packs of other locations as well.
        for (SDKManifestProvider instance : instances)
        {
            for (ISDKManifest m : instance.getManifests())
            {
                String n1 = m.getManifestSimpleName();
    
                if (!m.equals(manifest) && name.equals(n1))
                {
                    Version v1 = m.getVersion();

                    // Project packs do not compete on version. When both sides are project packs,
                    // the one already held (m) is dropped.
                    if (SDKProviderType.PROVIDER_PROJECT.equals(m.getProvider().getProviderType()) ||
                        SDKProviderType.PROVIDER_PROJECT.equals(manifest.getProvider().getProviderType()))
                    {
                        ISDKManifest toRemove = null;
                        ISDKManifest toSave = null;

                        if (SDKProviderType.PROVIDER_PROJECT.equals(m.getProvider().getProviderType()))
                        {
                            toRemove = m;
                            toSave = manifest;
                        }
                        else
                        {
                            toRemove = manifest;
                            toSave = m;
                        }

                        String message = NLS.bind("The project specific SDK ''{0}'' has been skipped, since there is an already installed matching SDK ''{1}''.",
                                new Object[] { toRemove.getManifestName(), toSave.getManifestSimpleName() });

                        addMessage(message, null);
                        // Only a held manifest needs removing. A new one that loses is simply not
                        // added, which returning false signals to addToMap.
                        if (toRemove.equals(m))
                            removeManifest(toRemove, v1);

                        return !toRemove.equals(manifest);
                    }

                    // Removal runs before addToMap puts the winner into packs, so the winner is
                    // not yet held anywhere and removeManifest cannot take it out.
                    if (version.compareTo(v1) > 0)
                    {
                        String message = NLS.bind(Messages.SDKManifestProvider_18, new Object[] { name, version });
                        addMessage(message, m);
    
                        // remove m and any version not older than m
                        removeManifest(m, v1);
                        // The replaced manifest is listed as obsolete in the list the caller
                        // passed, which addToMap gives as this provider's list.
                        obsolete.add(m);
                        
                        return true;
                    }
                    else if (version.compareTo(v1) < 0)
                    {
                        String message = NLS.bind(Messages.SDKManifestProvider_21, new Object[] { n1, version, v1 });
                        addMessage(message, manifest);
    
                        obsolete.add(manifest);
    
                        return false;
                    }
                    else if (version.compareTo(v1) == 0)
                    {
                        // Equal versions keep the one already held. The message tells whether the
                        // held one came from a zip.
                        String message = NLS.bind(Messages.SDKManifestProvider_24,
                                new Object[] { name, version, m.isZip() ? "zip" : Messages.SDKManifestProvider_10 });
                        addMessage(message, manifest);
    
                        obsolete.add(manifest);
    
                        return false;
                    }
                }
            }
        }
        return ret;
    }

    /**
     * Add a message to the set of messages
     *
     * @param message
     *            the given message
     * @param data
     *            the data to which the message relates
     */
    private static void addMessage(String message, ISDKManifest data)
    {
        // A second message about the same manifest replaces the first.
        messages.put(data, message);
    }

    /**
     * Remove the manifests having the same name as the given manifest and a version not lower than the given version
     * from the manifests collection.
     *
     * @param manifest
     *            the manifest to be removed
     * @param version
     *            the version of the manifest to be removed
     */
    private static void removeManifest(ISDKManifest manifest, Version version)
    {
        // Collects the matches first and removes them afterwards, so no packs map changes while it
        // is being iterated. Removal through getManifests works because that is the map's values
        // view. For example, name X with version 1.2.0, when X 1.1.0, 1.2.0 and 1.4.0 are held,
        // leaves only 1.1.0.
        String name = manifest.getManifestSimpleName();
        List<ISDKManifest> toRemove = new ArrayList<>();

        for (SDKManifestProvider instance : instances)
        {
            for (ISDKManifest m : instance.getManifests())
            {
                String n1 = m.getManifestSimpleName();
                if (name.equals(n1))
                {
                    Version v1 = m.getVersion();
                    if (version.compareTo(v1) <= 0)
                        toRemove.add(m);
                }
            }
        }

        for (SDKManifestProvider instance : instances)
            instance.getManifests().removeAll(toRemove);
    }

    /**
     * Whether the archive contains the pack descriptor.
     *
     * @param item
     *            The given file supposedly containing the manifest file
     * @return <code>true</code> if the given file contains the manifest file, otherwise <code>false</code>
     */
    public static boolean containsPackDesc(File item)
    {
        // A directory counts only if it holds a descriptor directly, not in a subfolder. A zip
        // counts if any file entry at any depth matches. Accepted names end in _manifest.xml or
        // _manifest_vN_M.xml, e.g. board_manifest_v3_5.xml. Anything else, including a zip that
        // cannot be read, gives false.
        if (item.isDirectory())
        {
            File[] list = item.listFiles(new FileFilter()
            {
                @Override
                public boolean accept(File pathname)
                {
                    return pathname.getName().matches(".*_manifest(_v[0-9]+_[0-9]+)?.xml");
                }
            });

            // listFiles gives null on an I/O error, which is treated as no descriptor.
            return list == null ? false : list.length == 0 ? false : true;
        }
        else if (item.isFile() && item.getName().endsWith(".zip"))
        {
            ZipFile zipFile = null;
            try
            {
                // The archive is opened only to list its entries and is closed in the finally
                // block on every path.
                zipFile = new ZipFile(item);
                Enumeration<?> enu = zipFile.entries();
                while (enu.hasMoreElements())
                {
                    ZipEntry zipEntry = (ZipEntry) enu.nextElement();
                    if (!zipEntry.isDirectory())
                    {
                        String name = zipEntry.getName();

                        // then we really have a manifest file here
                        if (name.matches(".*_manifest(_v[0-9]+_[0-9]+)?.xml"))
                        {
                            return true;
                        }
                    }
                }
            } catch (IOException e)
            {
                LOGGER.log(Level.SEVERE, e.getMessage(), e);
            } finally
            {
                if (zipFile != null)
                    try
                    {
                        zipFile.close();
                    } catch (IOException e)
                    {
                        LOGGER.log(Level.SEVERE, e.getMessage(), e);
                    }
            }
        }
        return false;
    }

    /**
     * Gets the SDK manifests List.
     *
     * @return the SDK manifests List
     */
    public Collection<ISDKManifest> getManifests()
    {
        // This is the live values view of packs. Removing from it removes from the map, and later
        // refreshes show through it.
        return packs.values();
    }

    /**
     * Gets the SDK manifest pack by pack name.
     *
     * @param manifestName
     *            the manifest name
     * @return the SDK manifest pack
     */
    public ISDKManifest getManifest(String manifestName)
    {
        // Inactive packs are ignored. Among the active ones, the first with the simple name is
        // returned, and HashMap order decides which comes first when several match.
        Iterator<ISDKManifest> iterator = getManifests().iterator();
        ISDKManifest pack;
        while (iterator.hasNext())
        {
            if ((pack = iterator.next()).isActive())
            {
                if (pack.getManifestSimpleName().equals(manifestName))
                    return pack;
            }
        }
        return null;
    }
    
    /**
     * Gets the first slave role of this example, or <code>null</code> if the example has no slave role.
     *
     * @param pack
     *            the package currently taken as reference
     * @param example
     *            the example being explored
     * @return the first slave role of the example
     */
    public RoleType getExampleRole(ISDKManifest pack, ExampleType example)
    {
        // Only the first slave role counts. A reference that does not resolve gives null, the same
        // as an example without roles.
        RoleType role = null;

        // the slave roles
        if (!example.getSlaveRole().isEmpty())
        {
            Object ref = example.getSlaveRole().get(0);
            if (ref instanceof Manifest.ExternalDefinitions.Definition)
            {
                RoleType refRole = pack.findReference((Manifest.ExternalDefinitions.Definition) ref, RoleType.class);
                if (refRole != null)
                    role = refRole;
            }
            else if (ref instanceof RoleType)
            {
                role = (RoleType) ref;
            }
        }

        return role;
    }

    
    /**
     * Returns the core of this example, or the first core of the device if the example has no core.
     *
     * @param pack
     *            the package currently taken as reference
     * @param example
     *            the example being explored
     * @param device
     *            the example targeted device
     * @return the example core
     */
    public CoreType getExampleCore(ISDKManifest pack, ExampleType example, DeviceType device)
    {
        // Starts from the device's first core. An example core, given directly or resolved from a
        // reference, replaces it, while an unresolved reference keeps the device core.
        CoreType core = device.getCore().get(0);

        // default to example (sub)core first
        if (!example.getDeviceCore().isEmpty())
        {
            Object ref = example.getDeviceCore().get(0);
            if (ref instanceof Manifest.ExternalDefinitions.Definition)
            {
                CoreType refCore = pack.findReference((Manifest.ExternalDefinitions.Definition) ref, CoreType.class);
                if (refCore != null)
                    core = refCore;
            }
            else if (ref instanceof CoreType)
            {
                core = (CoreType) ref;
            }
        }

        return core;
    }

    /**
     * Add the minimum required CMSIS files.
     *
     * @param pack
     *            the package containing the CMSIS
     * @param components
     *            the list of components to work on
     * @param device
     *            the device targeted
     * @param core
     *            the core selected
     */
    public static void adaptCMSIS(ISDKManifest pack, List<ComponentType> components, DeviceType device, CoreType core)
    {
        // When the pack has CMSIS_INCLUDE components, only those matching the core are added, and
        // the method returns even if none matched. Otherwise the first CMSIS component with id
        // CMSIS_Include is added, unless the list already holds it.
        List<ComponentType> list = pack.getComponents(ComponentTypeEnum.CMSIS_INCLUDE, device);
        if (list != null && !list.isEmpty())
        {
            for (ComponentType cmsisComponent : list)
            {
                // A null role asks for an exact match of core type and core id.
                if (SDKManifestProvider.isCoreSupported(cmsisComponent.getDeviceCores(), core, null))
                    components.add(cmsisComponent);
            }

            return;
        }


        // otherwise fall back to the CMSIS_Include component of the CMSIS components
        for (ComponentType c : pack.getComponents(ComponentTypeEnum.CMSIS, device))
        {
            if (c.getId().equals("CMSIS_Include") && !components.contains(c))
            {
                components.add(c);
                break;
            }
        }

    }



	
	/**
	 * Replaces an example whose body lives in a separate examples XML with the full definition
	 * from that file. For a board the pack does not list, the board's own manifest is searched
	 * instead. Results are cached in the pack's data cache under the original example, so each
	 * file is parsed once. For each file mask of the external section, the first matching file is
	 * read and the example with the same id is taken.
	 */
	public static ExampleType useExternalExample(ISDKManifest packManager, DeviceType device, BoardType board,
			ExampleType example) throws SDKException, IOException, Exception, JAXBException, SAXException, FileNotFoundException {
		
		List<ToolchainType> manifestToolchain = example.getToolchain();
		
		// The board's manifest is used only when the software provider finds one. Otherwise the
		// given pack stays.
		if (!packManager.getBoards().contains(board)) {
			ISDKManifest boardManifest= SDKSoftwareProvider.getBoardManifest(board);
			if (boardManifest!=null) {
				packManager=boardManifest;
			}
		}
		
		// A cached result is returned before any scanning, and the toolchain reset at the end was
		// already applied to it.
		if (packManager.getDataCache().containsKey(example)) {
			return (ExampleType) packManager.getDataCache().get(example);
		}

		boolean found = false;
		// Restricts scanning to the device and to the board's package name when there is a board.
		SDKManifestFilter manifestFilter = new SDKManifestFilter(device, board != null ? board.getPackage().getName() : null, null);

		SourceType external = example.getExternal();
		String path = external.getPath();
		List<FileType> sourceFiles = external.getFiles();

		for (FileType file : sourceFiles) {
			List<String> files = new ArrayList<>();
			String mask = file.getMask();
			
			String osPath  =packManager.getManifestName() + File.separator;
			String basePath= manifestFilter.basePath(path);
			String p = osPath + basePath;
			File folder = new File(p);

			// Scans the pack for files under <manifest>/<base path> that match the adapted mask.
			packManager.scan(files, folder, manifestFilter, manifestFilter.adapt(path, mask));

			if (files.isEmpty()) {
				/* Example manifest file is not matching any external section */
				String message = NLS.bind(Messages.SDKManifestProvider_15, example.getName());
				throw new Exception(message);
			}

			// When a mask finds several files, only the first is used.
			String result = files.get(0);

			// The context is built from the package of the generated examples types and loaded
			// with their class loader.
			JAXBContext jc = JAXBContext.newInstance(ExamplesType.class.getPackage().getName(), ExamplesType.class.getClassLoader());
			Unmarshaller um = jc.createUnmarshaller();

			InputStream stream =null;
			try {
				// If the stream cannot be opened, a missing file gives a message naming the
				// example and the path. Any other failure is rethrown unchanged.
				stream =packManager.getResourceStream(result, false);
			} catch (Exception e) {
				if (!new File(result).exists()) {
					String message = NLS.bind(Messages.SDKManifestProvider_12, example.getName(), result);
					throw new Exception(message);
				}
				throw e;
			}

			SDKManifest.validateSchema(new ArrayList<>(), um, null, null);

			JAXBElement<ExamplesType> root = um.unmarshal(new StreamSource(stream), ExamplesType.class);
			ExamplesType examples = root.getValue();

			for (ExampleType e : examples.getExample()) {
				if (e.getId().equals(example.getId())) {
					found = true;
					// The cache key is the original reference and the value the loaded example, so
					// a later call with the same reference returns from the cache.
					packManager.getDataCache().put(example, e); // Store the example types in cache
					example = e;
					// Records the pack and the external path the example came from, so that later
					// file handling can find its sources.
					setMetadata(example, "internal.base.path", packManager.getManifestName());
					setMetadata(example, "internal.example.path", path);
					break;
				}
			}

			if (!found) { // Example is not matching the given criteria (e.g. device)
				String message = NLS.bind(Messages.SDKManifestProvider_13, new Object[] {example.getName(), result});
				throw new Exception(message);
			}
		}

		if (example != null)

		{        // add toolchain filter from example
			// Copies the referring example's toolchain filter over the loaded one, so filtering
			// follows the main manifest, not the examples file.
			example.getToolchain().clear();
			example.getToolchain().addAll(manifestToolchain);
		}

		return example;

	}

    /**
     * Adds the value to the default configuration's set for the option, creating the holder when
     * missing. Because this goes through merge, NAME=VALUE replaces an entry with the same name
     * and another value, e.g. DEBUG=1 replaces DEBUG=0.
     */
    static private void addDefaultOption(Map<String, OptionValueHolder> opt, String optionId, String value) {

		OptionValueHolder valueHolder;

        if (opt.containsKey(optionId)) {
        		valueHolder = opt.get(optionId);
        } 
        else {
			valueHolder = new OptionValueHolder();
			opt.put(optionId, valueHolder);
        }
        Set<String> values = valueHolder.getValues("com.ralvelor.s32ds.default.config");

        List<String> newValues = new ArrayList<>();
        newValues.add(value);

        SDKManifestProvider.merge(values, newValues);
    }
    
    /**
     * Removes the first value of the default configuration that starts with the given text, so
     * NDEBUG removes NDEBUG or NDEBUG=1. When nothing matches, the empty string is removed, which
     * changes nothing unless the set holds it.
     */
    static private void removeDefaultOption(Map<String, OptionValueHolder> opt, String optionId, String value) {

		OptionValueHolder valueHolder;

        if (opt.containsKey(optionId)) {
        		valueHolder = opt.get(optionId);
        } 
        else {
			valueHolder = new OptionValueHolder();
			opt.put(optionId, valueHolder);
        }
        String toRemove="";
        Set<String> values = valueHolder.getValues("com.ralvelor.s32ds.default.config");
        for(String v : values) {
        		if (v.startsWith(value)) {
        			toRemove=v;
        			break;
        		}
        }
        values.remove(toRemove);
    }

	/**
	 * Collects the supported sources of the given components and, optionally, of their dependencies.
	 * @throws Exception 
	 */
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public void addDependency(ISDKManifest packManager,DeviceType device,CoreType core,String sConfig,String cName,Map<ComponentType, List<SourceType>> map, List<ComponentType> list,List<ComponentType> processed,boolean exm,boolean showDependencies, ProjectParameters parameters) throws Exception {

		// Recursively fills map with each component's sources that fit the device, core, toolchain
		// and compiler. processed marks components already handled, so shared or cyclic
		// dependencies are visited once. sConfig is the role passed to the core checks, and cName
		// is not read here.
		if (list != null) {

			for (ComponentType c : list) {
				
				List<CoreType> listComponentCores = new ArrayList<>();
				List<CoreType> deviceCores = c.getDeviceCores();
				List<SourceType> listS = new ArrayList<>();

				// In example mode, project templates are skipped unless one is the board component
				// the example does not supply. CMSIS components are skipped except for the two
				// include components.
				if 	((!exm || !c.getType().equals(ComponentTypeEnum.PROJECT_TEMPLATE) || missingBoardComponent(c, parameters)) && (!c.getType().equals(ComponentTypeEnum.CMSIS) || // Ignore the middleware template
						(c.getId().equals("CMSIS_Include")) || 
						(c.getId().equals("platform.Include_common")))){  // Except for startup code
					
					buildCoresList(packManager, listComponentCores, deviceCores);

					// A component whose cores exclude the selected core is logged as a warning and
					// skipped before it is marked processed, so another list can still reach it.
					if (!isCoreSupported(listComponentCores, core,sConfig)) {
						String message = NLS.bind(Messages.SDKManifestProvider_23, new Object[] {c.getName(), core.getType().value(), sConfig != null ? " ('"+sConfig+"')" : "" });
						LOGGER.log(Level.WARNING, message);
						continue;
					}

					// Marking before the recursion below is what stops a dependency cycle.
					if (!processed.contains(c)) {

						processed.add(c);
						listS.clear();

						// An existing list is extended, so sources collected earlier for this
						// component stay.
						if (map.containsKey(c)) {
							listS = map.get(c);
						}

						// Check for toolchain & compiler keyword and if device support exists
						if (isDeviceSupported(c, device)) {

							// Each source is checked on its own. A component the device does not
							// support still gets an empty entry in the map.
							for (SourceType s : c.getSource()) {
								List<CompilerType> listCompilers = new ArrayList<>();
								List<CoreType> listSourceCores = new ArrayList<>();
								List<CompilerType> compilers = s.getCompiler();

								deviceCores = s.getDeviceCores();
								buildCoresList(packManager, listSourceCores, deviceCores);
								List toolchains = null;
								for (Object compiler : compilers) {
									
									CompilerType targetCompiler= null; 
									if (compiler instanceof CompilerType) {
										targetCompiler=  ((CompilerType)compiler);
									} else if ((compiler instanceof Definition)) {
										targetCompiler=  packManager.findReference((Definition) compiler, CompilerType.class);
										// An unresolved compiler reference becomes a placeholder
										// whose type is not GCC, so isCompilerSupported rejects it
										// unless another compiler of the source passes.
										if (targetCompiler == null) {
											targetCompiler =new CompilerType();
											targetCompiler.setType(CompilerEnum.IAR);
										}
									}
									
									if (targetCompiler!=null)
										listCompilers.add(targetCompiler);

								}
								toolchains = s.getToolchain();
								
								// References are resolved and unresolved ones dropped. If all of
								// them drop, the empty list counts as unrestricted. A list whose
								// first element is of some other kind is also treated as empty.
								if (!toolchains.isEmpty() && ((toolchains.get(0) instanceof Definition))) {

									List<ToolchainType> temp = new ArrayList<>();

									for (Object toolchain : toolchains) {
										
										ToolchainType externalItem = packManager.findReference((Definition) toolchain, ToolchainType.class);

										if (externalItem != null) {
											temp.add(externalItem);
										}
									}
									toolchains = temp;
								}
								else if (!toolchains.isEmpty() && !(toolchains.get(0) instanceof ToolchainType)) {
									toolchains = new ArrayList<>();
								}
								
								// A source needs a supported toolchain, a supported compiler and a
								// matching core. An empty list passes each check.
								if (isToolchainSupported(toolchains ) &&
										isCompilerSupported(listCompilers) && 
										isCoreSupported(listSourceCores, core, sConfig)) {

									listS.add(s);
									
								}
							}
						}
						// Adding references
						map.put(c, listS);

						
						// Check for dependencies
						if (showDependencies) {
							// Dependencies go through the same filters, and sharing processed
							// makes the recursion end.
							addDependency(packManager,device,core,sConfig,c.getName(),map, c.getDependency(), processed,exm,showDependencies,parameters);
						}
					}
				
				}
			}

		}
	}
	
	/**
	 * True only when there is a board and an example, the component is the board's component, and
	 * none of the example's sources targets the board folder. The project template is then kept so
	 * the example gets board code.
	 */
	private boolean missingBoardComponent(ComponentType component,ProjectParameters parameters) {
		
		if (parameters!=null) {
			BoardType board = parameters.getBoard();
			ISDKManifest packManager = parameters.getPack();
			if ((board != null) && (parameters.getExample()!=null)) {
				ComponentType boardComponent = packManager.getBoardComponent(board.getId(),parameters.getDevice());
				if ((boardComponent != null) && (component.getId().equals(boardComponent.getId()))) {
					for(SourceType sourceType: parameters.getExample().getSource()) {
						if ("board".equals(sourceType.getTargetPath())) {
							return false;
						}
					}
					return true;
				}
			}
		}
		return false;
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static void buildCoresList(ISDKManifest packManager, List<CoreType> listComponentCores, List<CoreType> deviceCores) {
		for (Object ref : deviceCores) {

			CoreType testCore = null;
			
			if (ref instanceof CoreType) {
				testCore= (CoreType) ref;
			}
			else if (ref instanceof Definition) {
				CoreType externalCore = packManager.findReference((Definition) ref, CoreType.class);						
				if (externalCore != null)
					testCore = externalCore;
				else
					testCore = new CoreType();
			}
			
			if (testCore!=null) {
				listComponentCores.add(testCore);	
			}
		}
	}

	/**
	 * Value of the first metadata entry with the key, or null when there is no set or no match.
	 */
	private String getMetadata(IdentifiableType type, String key) {
		IdentifiableType.MetadataSet metaSet = type.getMetadataSet();
		if (metaSet != null) {
			List<MetadataType> list = metaSet.getMetadata();
			if (list != null) {
				for (MetadataType m : list) {
					if (m.getKey().equals(key)) {
						return m.getValue();
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * Builds the option map in layers, each on top of the earlier ones: pack rule settings and
	 * defines, then device settings, then device, package and core defines, then board settings
	 * and defines, then component defines, then example settings and defines. In buildOption a
	 * later layer replaces non-list options and merges string lists. Defines merge by name, so an
	 * example DEBUG=1 beats a pack DEBUG=0.
	 */
	public static void fillOptions(ProjectParameters parameters) {
		
		Map<String, OptionValueHolder> options = parameters.getOptions();
		//per Device
		DeviceType.ToolchainSettings deviceToolchain= parameters.getDevice().getToolchainSettings();
		
		//per Board
		BoardType.ToolchainSettings boardToolchain = parameters.getBoard() !=null ? parameters.getBoard().getToolchainSettings() :null;
		//per Example
		ExampleType.ToolchainSettings exampleToolchain = parameters.getExample() !=null ? parameters.getExample().getToolchainSettings() :null;

		IdentifiableType.Defines defines;
		
		//By Rule options
		ToolchainSettingsType tsts = parameters.getPack().getInstance().getToolchainSettings();
		
		ISDKManifest pack = parameters.getPack();
		// Only the C++ nature counts as C++ here, and its defines then go into both the C and the
		// C++ options.
		boolean isCpp="org.eclipse.cdt.core.ccnature".equals(parameters.getNature());
		
		// Inline rule settings take precedence. The external reference is read only when the
		// inline list is empty.
		if ((tsts.getToolchainSetting() != null) ) {
			if (!tsts.getToolchainSetting().isEmpty()) {
				for (ToolchainSettingType tst : tsts.getToolchainSetting()) {
					if (isToolchainSupported(tst.getToolchain())
							&& isCompilerSupported(tst.getCompiler())) {
						
						buildOption(options,tst.getOption(),parameters.getNature());
					}
				}
			} else if (tsts.getExternal() != null) {
				// External settings are loaded through the pack and filtered the same way as
				// inline ones.
				for (ToolchainSettingType tst : pack.handleExternal(tsts.getExternal(), ToolchainSettingType.class)) {
					if (isToolchainSupported(tst.getToolchain()) && isCompilerSupported(tst.getCompiler())) {
						buildOption(options, tst.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		/* project-wide compiler options */
		defines = parameters.getPack().getInstance().getDefines();
		// Pack defines come after the pack rule settings and before every device layer, so a
		// device define with the same name and another value replaces them.
		addDefines(options,isCpp,defines);
		
		// per-device toolchain settings
		if ((deviceToolchain != null) && (deviceToolchain.getToolchainSetting() != null)) {
			// A reference names settings kept elsewhere. For each referenced setting that passes
			// the toolchain and compiler check, the reference's own options are applied, once per
			// passing setting.
			for (ToolchainSettingRefType c : deviceToolchain.getToolchainSetting()) {
				List<ToolchainSettingType> values = retrieveReferences(pack, c);

				for (Object item : values) {

					// retrieveReferences builds a list of ToolchainSettingType only, so this holds
					// for every item.
					Assert.isTrue(item instanceof ToolchainSettingType);
					ToolchainSettingType toolchain = (ToolchainSettingType) item;

					if (isToolchainSupported(toolchain.getToolchain())
							&& isCompilerSupported(toolchain.getCompiler())) {
						buildOption(options,c.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		
		// per-device compiler settings
		defines = parameters.getDevice().getDefines();
		addDefines(options,isCpp,defines);
		
		//per-package compiler options 
		defines = parameters.getPkg().getDefines();
		addDefines(options,isCpp,defines);
		
		//per-Core compiler options
		defines = parameters.getCore().getDefines();
		// Core defines follow package defines, so a core can override a package value of the same
		// name.
		addDefines(options,isCpp,defines);
		
		// per-board toolchain settings
		if ((boardToolchain != null) && (boardToolchain.getToolchainSetting() != null)) {
			for (ToolchainSettingRefType c : boardToolchain.getToolchainSetting()) {
				List<ToolchainSettingType> values = retrieveReferences(pack, c);

				for (Object item : values) {

					Assert.isTrue(item instanceof ToolchainSettingType);
					ToolchainSettingType toolchain = (ToolchainSettingType) item;

					if (isToolchainSupported(toolchain.getToolchain())
							&& isCompilerSupported(toolchain.getCompiler())) {
						buildOption(options,c.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		// per-board compiler options
		if (parameters.getBoard() != null) {
			// Board defines come after the board settings and after every device layer.
			defines = parameters.getBoard().getDefines();
			addDefines(options,isCpp,defines);
		}
		// per-component compiler options
		if (parameters.getComponents() != null) {
			// Both component lists contribute. A component found in both adds the same defines
			// twice, and merge skips the repeats.
			for (ComponentType component : parameters.getComponents()) {
				defines = component.getDefines();
				addDefines(options,isCpp,defines);
			}
		}
		// per-component compiler options
		if (parameters.getEnabledComponents() != null) {
			for (ComponentType component : parameters.getEnabledComponents()) {
				defines = component.getDefines();
				addDefines(options,isCpp,defines);
			}
		}
		// per-example toolchain settings
		if (exampleToolchain != null && (exampleToolchain.getToolchainSetting() != null)) {
			for (ToolchainSettingRefType c : exampleToolchain.getToolchainSetting()) {
				List<ToolchainSettingType> values = retrieveReferences(pack, c);

				for (Object item : values) {

					Assert.isTrue(item instanceof ToolchainSettingType);
					ToolchainSettingType toolchain = (ToolchainSettingType) item;

					if (isToolchainSupported(toolchain.getToolchain())
							&& isCompilerSupported(toolchain.getCompiler())) {
						buildOption(options,c.getOption(),parameters.getNature());
					}
				}
			}
		}
		
		// per-example compiler options
		if (parameters.getExample()!= null) {
			// Example defines come last, so they win over every earlier layer.
			defines = parameters.getExample().getDefines();
			addDefines(options,isCpp,defines);
		}
		
	}

	/**
	 * Null defines or a null list add nothing.
	 */
	public static void addDefines(Map<String, OptionValueHolder> options,boolean isCpp, IdentifiableType.Defines defines) {
		if ((defines == null) || (defines.getDefine() == null))
			return;
		for (DefineType define : defines.getDefine()) {
			addDefine(options,isCpp, define);
		}
	}

	/**
	 * Options that fail isSupportedOption are skipped only when the sdk.options.check preference
	 * is on. The check runs either way and reports in development mode. Each option's values go to
	 * every configuration it names, or to the default configuration when it names none.
	 */
	public static void buildOption(Map<String, OptionValueHolder> opt, List<OptionType> currentList,String nature) {
		
		IPreferenceStore store=Activator.getDefault().getPreferenceStore();
		boolean checkOptionSupport = store.getBoolean("sdk.options.check");   
		
		for(OptionType op: currentList) {
			
			if (!isSupportedOption(op, currentList, nature) && checkOptionSupport)
				continue;
			
			OptionValueHolder valueHolder;
			
			if (opt.containsKey(op.getId())) {
				valueHolder=opt.get(op.getId());
			}else {
				valueHolder = new OptionValueHolder();
				opt.put(op.getId(), valueHolder);
			}
				
			
			for(String config : getConfigIds(op.getBuildConfigs())){
				Set<String>values=null;
				// A configuration's value set is created on first use.
				if (valueHolder.getConfigs().contains(config)) {
					values=valueHolder.getValues(config);
				}else {
					values=valueHolder.addConfig(config);
				}
				
				// For example, one layer setting an enum to a and a later one to b leaves b. For a
				// string list, x followed by y keeps both.
				if (!op.getType().equals(OptionTypeEnum.STRING_LIST)) {
					 //override values except for StringList
					values.clear();
					values.addAll(op.getValue());
				}else {
					merge(values, op.getValue());
				}
			}
			
		}
		
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static List<String> getConfigIds(List<Object> buildConfigs) {
		List<String> result= new ArrayList<>();
		for (Object obj: buildConfigs) {
			if (obj instanceof Definition) {
				
				Definition definition = (Definition) obj;
				result.add(mapDefault(definition.getExtID()));

			}else if (obj instanceof Definition) {
				
				Definition definition = (Definition) obj;
				result.add(mapDefault(definition.getExtID()));

			}else if (obj instanceof BuildConfigurationType) {
				
				BuildConfigurationType definition = (BuildConfigurationType)obj;
				result.add(mapDefault(definition.getId()));

			}else if (obj instanceof DebugConfigurationType) {
				
				DebugConfigurationType definition = (DebugConfigurationType) obj;
				result.add(mapDefault(definition.getId()));

			} else {
				LOGGER.log(Level.SEVERE,"Unable to find build configuration reference for "+obj );
			}
		}
		// With no usable configuration, the value applies to the default configuration key, the
		// same key addDefaultOption and isDefineSet use.
		if (result.isEmpty()) {
			result.add("com.ralvelor.s32ds.default.config"); // Get by default
		}
		
		return result;
	}

	/**
	 * Ids without a mapping pass through unchanged.
	 */
	private static String mapDefault(String id) {
		if (MANIFEST_BUILD_DEBUG_MAP.containsKey(id)) {
			return MANIFEST_BUILD_DEBUG_MAP.get(id);
		}
		return id;
	}

	/**
	 * Adds new values to the target set and skips those already present. A NAME=VALUE item
	 * replaces a target item with the same name and a different value, and the removals are
	 * applied after the loop. For example, target {A=1, B} with new [A=2, C] gives {A=2, B, C}.
	 * Items without '=' replace nothing, so B and B=1 can coexist.
	 */
	public static void merge(Set<String> targetList, Collection<String> newValues) {

		Set<String> toRemove = new HashSet<>();

		for (String newItem : newValues) {

			if (targetList.contains(newItem)) {
				continue;
			}

			if (newItem.contains("=")) {
				String previousItem = findItem(newItem, targetList);
				if (previousItem != null) {
					toRemove.add(previousItem);
				}
				targetList.add(newItem);

				continue;
			}

			targetList.add(newItem);
		}

		// Deferred removal also covers values added earlier in this call. For example, new [A=1,
		// A=2] on an empty set leaves only A=2.
		targetList.removeAll(toRemove);

	}

	/**
	 * Both sides need exactly one '='. A=b=c splits into three parts, never matches, and is
	 * therefore simply added by merge.
	 */
	private static String findItem(String newItem, Set<String> newValues) {
		String[] split1 = newItem.split("=");

		if (split1.length == 2) {
			for (String value : newValues) {

				String[] split2 = value.split("=");

				if (split2.length == 2
						&& split2[0].equals(split1[0])
						&& !split2[1].equals(split1[1])) {
					return value;
				}

			}
		}

		return null;
	}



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
			for (IOption candidate : supportedOptions) {
				// The first option with an equal base id is used, and the required type is
				// recorded for the report.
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
						// A value equal to the tool's default sets defaultValue, which only leads
						// to a warning call.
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
						// A value equal to an applicable value clears ids and passes. Otherwise
						// ids gathers every enumerated id, and the value must be among them.
						for (String val : option.getValue()) {
							if (!message.isEmpty())
								break;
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

		// Reports go through err, which logs only in development mode.
		if (!supported)
			err(Messages.SDKManifestProvider_46 + option.getId() + Messages.SDKManifestProvider_47);
		else if (!valid) {
			message = message + Messages.SDKManifestProvider_48 + optType + Messages.SDKManifestProvider_49 + reqType;
			err(Messages.SDKManifestProvider_50 + option.getId() + Messages.SDKManifestProvider_51 + message);
		}

		if (defaultValue)
			warning(Messages.SDKManifestProvider_52 + option.getId() + Messages.SDKManifestProvider_53);

		if (supported && valid) {
			for (String opt : SKIP_OPTIONS) {
				// An id matches by equality or by suffix, so any id ending in .fpu is checked
				// against the .fpu siblings.
				if (option.getId().equals(opt) || option.getId().endsWith(opt)) {
					List<String> complete = isOptionComplete(opt, list, nature);
					if (!complete.isEmpty()) {
						err(Messages.SDKManifestProvider_56 + option.getId() + Messages.SDKManifestProvider_57 + complete);
						return false;
					}
					// Alignment is checked only after completeness passes, so a missing sibling is
					// reported first.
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
	 * Logs only while the platform runs in development mode. Otherwise the message is dropped.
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
		// Any nature other than the C nature, null included, counts as C++ and selects C++ tools
		// or tools shared by both languages.
		boolean isCpp = !"org.eclipse.cdt.core.cnature".equals(nature);
		List<IOption> complete = new ArrayList<IOption>();

		for (IOption opt : supportedOptions) {
			if (opt.getBaseId().equals(optStr) || opt.getBaseId().endsWith(optStr)) {
				ITool tool = (ITool) opt.getOptionHolder();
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
			if (str.contains(".")) {
				str = adaptHdrLibCheckOption(optStr, str);
				// The suffix keeps its dot, e.g. .q from p.q. For .hdrlib, p.q.nohost is first cut
				// to p.q.
				String substring = str.substring(str.lastIndexOf('.'));
				for (OptionType item : list) {
					List<String> itemValue = item.getValue();
					if (!item.equals(option) && item.getId().endsWith(optStr)) {
						// A sibling without a value counts as a disagreement.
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
		if (!isComplete) {
			for (IOption item : complete) {
				if (!item.getBaseId().equals(option.getId()))
					illegal.add(item.getBaseId());
			}
			return illegal;
		}
		return illegal;
	}

	/**
	 * Applies only when optStr is the .hdrlib entry of SKIP_OPTIONS. Other options pass through
	 * unchanged.
	 */
	private static String adaptHdrLibCheckOption(String optStr, String str) {
		if (optStr.equals(SKIP_OPTIONS[1])) {
			for (String item : SKIP_HDRLIB_VALUES) {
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
		// Each option the manifest sets is crossed off. What remains is missing.
		for (OptionType item : list) {
			complete.remove(item.getId());
		}
		return complete;
	}

	/**
	 * Inline settings are kept as given. A reference is matched by id against the pack's inline
	 * settings, and only supported ones are taken.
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
	 * A missing compiler or a missing type sets no restriction. Otherwise only GCC passes.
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
	 * With no core or no selection, any core passes. A core without a type does not pass. Without
	 * a role, type and id must equal the selection's; with a role, the selection must also list a
	 * slave role with that id.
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
	 * No device, no component, or a component with an empty device list means no restriction.
	 * Otherwise the device id must be listed.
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
	 * Null sets no restriction. Otherwise only the DSGCC type passes.
	 */
	public static boolean isToolchainSupported(ToolchainType toolchain) {
		if (toolchain == null)
			return true;
		ToolchainEnum type = toolchain.getType();
		return ToolchainEnum.DSGCC.equals(type);
	}

	/**
	 * An empty list is unrestricted, and one supported entry is enough. The compiler and core list
	 * versions below follow the same rule.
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

	/**
	 * Creates the project folders an include path needs and returns the include entry. A relative
	 * include of a component not named like the project goes under the component's target path or
	 * its adaptFolders folder, so inc under drivers gives drivers/inc. Other paths are created as
	 * given, and their top folder becomes a source entry when entries is passed.
	 */
	public CIncludePathEntry createIncludeEntry(String entry, String projectName, IncludeType include, ComponentType component,
			List<ICSettingEntry> entries) {

		IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
		IProject project = root.getProject(projectName);

		try {
			if (include != null && include.isRelative() && !(component.getName().equals(projectName))) {
				if (!component.getType().equals(ComponentTypeEnum.SCR) || component.getType().equals(ComponentTypeEnum.SCR)) {
					if (component.getTargetPath() != null)
						entry = component.getTargetPath() + "/" + entry.replace(projectName, "");
					else
						entry = adaptFolders(component) + "/" + entry.replace(projectName, "");
					generateFolders(project, entry.replace(projectName, ""));
				}
			} else {
				// Source entries are added only for the non-relative branch and only when a list
				// was passed.
				IFolder folder = generateFolders(project, entry.replace(projectName, ""));
				if (entries != null && folder != null) {
					addSourceEntry(entries, folder);
				}
			}
		} catch (CoreException e) {
			LOGGER.log(Level.SEVERE, e.getMessage(), e);
		}

		// A path still holding the project name is rewritten to the project-name variable, so
		// demo/inc in project demo becomes ${ProjName}/inc.
		if (entry.contains(projectName)) {
			entry = entry.replace(projectName, $_PROJ_NAME);
			return CDataUtil.createCIncludePathEntry(entry, 9);
		} else
			return CDataUtil.createCIncludePathEntry(entry, 17);
	}

	/**
	 * For each file, every ancestor folder below base becomes an include path, so headers can be
	 * included from any nesting level. With base /pack/ and file /pack/a/b/x.h, the entries are
	 * /pack/a/b and /pack/a, and /pack ends the walk. Paths under base are written through the
	 * pack's path variable; other paths get the variable as prefix.
	 */
	void handleIncludeEntries(List<ICSettingEntry> entries, ISDKManifest pack, List<String> files, String base) {
		for (String file : files) {
			String path = file;
			do {
				int endIndex = path.lastIndexOf(File.separator);
				if (endIndex != -1) {
					path = path.substring(0, endIndex);
					// Base may be given with or without a trailing separator. Reaching it in
					// either form stops the walk before base itself is added.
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

	/**
	 * Copies files into the project when standalone and creates links otherwise. A failing file is
	 * logged and left out, so the returned list can be shorter than files. Cancellation stops
	 * before the next file.
	 */
	public List<IFile> handleFiles(IContainer folder, boolean standalone, ISDKManifest pack, List<String> files, boolean external,
			boolean forceOverwrite, IProgressMonitor monitor) throws CoreException, IOException, URISyntaxException {
		IFile res = null;
		List<IFile> destFiles = new ArrayList<>();
		for (String file : files) {
			monitor.subTask(Messages.SDKManifestProvider_35 + file);
			if (monitor.isCanceled())
				break;
			try {
				if (standalone)
					res = pack.copyFiles(folder, file, external, forceOverwrite);
				else
					res = pack.linkFiles(folder, file, external, forceOverwrite);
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
				pack.deleteFiles(folder, file, external);
			} catch (Exception e) {
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
	}



	/**
	 * Handles the sources of every collected component, then merges exclusion filters with
	 * checkSourceEntries, then adds the include paths of enabled components. The merge must follow
	 * all sources, because handleExcludeEntry can append several entries for one folder.
	 */
	public void handleFiles(ProjectParameters projectParameters, boolean includeOnly, IProgressMonitor monitor)
			throws Exception {

		Map<ComponentType, List<SourceType>> sources = projectParameters.getSources();

		Set<ComponentType> components = sources.keySet();
		// Keys are copied into a list so that indexOf can find the last component.
		Iterator<ComponentType> it = components.iterator();
		
		List<ComponentType> types = new ArrayList<>();
		
		boolean isLib = projectParameters.getProjectType().equals("com.crt.advproject.projecttype.lib");

		while (it.hasNext()) {
			ComponentType component = it.next();
			types.add(component);
		}

		// Handle sources
		for (ComponentType type : types) {
			
			// Library projects do not get startup code.
			if (ComponentTypeEnum.STARTUP.equals(type.getType()) && isLib)
				continue;
			
			// Only the last component of an example project overwrites existing files. The order
			// is the key order of the sources map.
			boolean forceOverwrite = projectParameters.isExample()
					&& types.indexOf(type) == types.size() - 1 ? true : false;

			handleSources(projectParameters, type, includeOnly, forceOverwrite, monitor);
			
			// Boards not listed by the pack also take the software provider's sources, always with
			// forceOverwrite. Without a board, the pack's own pass above is the only one.
			if(projectParameters.getBoard() != null && !projectParameters.getPack().getBoards().contains(projectParameters.getBoard()))
				SDKSoftwareProvider.handleSources(projectParameters, type, includeOnly, true, monitor);
		}

		// Joins same-named exclusion entries created while handling sources into single entries.
		checkSourceEntries(projectParameters.getBuilderEntries());

		// Handle the include paths of the enabled components
		handleComponentsIncludes(projectParameters, monitor, projectParameters.getPack());
	}

	/**
	 * Include paths of enabled components are added only for standalone projects or zip packs.
	 * Unresolved toolchain references are dropped, and an empty result counts as unrestricted.
	 */
	public void handleComponentsIncludes(ProjectParameters projectParameters, IProgressMonitor monitor,
			ISDKManifest pack) throws Exception {

		List<ComponentType> enabledComponents = projectParameters.getEnabledComponents();
		List<ICSettingEntry> entries = projectParameters.getBuilderEntries();

		for (ComponentType component : enabledComponents) {
			ComponentType.IncludePaths includes = component.getIncludePaths();

			if (includes != null) {

				for (IncludeType include : includes.getIncludePath()) {
					Object compilerObj = include.getCompiler();
					CompilerType compiler = null;
					if (compilerObj instanceof CompilerType)
						compiler = (CompilerType) compilerObj;
					else if (compilerObj instanceof Manifest.ExternalDefinitions.Definition)
						compiler = pack.findReference((Manifest.ExternalDefinitions.Definition) compilerObj,
								CompilerType.class);

					List toolchains = include.getToolchain();
					if (!toolchains.isEmpty() && toolchains.get(0) instanceof Manifest.ExternalDefinitions.Definition) {
						ArrayList<ToolchainType> list = new ArrayList<>();
						for (Object def : toolchains) {
							ToolchainType toolchain = pack.findReference((Manifest.ExternalDefinitions.Definition) def,
									ToolchainType.class);
							if (toolchain != null)
								list.add(toolchain);
						}
						toolchains = list;
					}

					if (isToolchainSupported(toolchains) && isCompilerSupported(compiler)
							&& (projectParameters.isStandalone() || pack.isZip())) {
						entries.add(createIncludeEntry(include.getPath(), projectParameters.getProjectName(), include,
								component, projectParameters.getBuilderEntries()));
					}
				}
			}

		}
	}

	/**
	 * For each source of the component that meets its conditions and its toolchain and compiler
	 * checks, this picks the parent folder and creates it with include and source entries when
	 * needed. It then picks the destination folder and collects files per mask from the lookup
	 * location or the pack. Finally it filters by project nature and copies or links the files,
	 * updating entries and options by source type.
	 */
	public void handleSources(ProjectParameters projectParameters, ComponentType component, boolean includeOnly,
			boolean forceOverwrite, IProgressMonitor monitor) throws Exception {

		Map<ComponentType, List<SourceType>> sources = projectParameters.getSources();
		List<ComponentType> enabledComponents = projectParameters.getEnabledComponents();
		IProject container = projectParameters.getProject();
		IFolder srcFolder = projectParameters.getSourceFolder();
		IFolder docFolder = projectParameters.getDocFolder();
		List<ICSettingEntry> entries = projectParameters.getBuilderEntries();
		SDKManifestFilter filter = projectParameters.getFilter();
		ISDKManifest pack = projectParameters.getPack();
		String nature = projectParameters.getNature();
		boolean standalone = projectParameters.isStandalone();
		Map<String, OptionValueHolder> options = projectParameters.getOptions();

		// Sources come only from the map filled by addDependency, so a component missing from it
		// would fail here.
		for (SourceType source : sources.get(component)) {
			SourceTypeEnum type = source.getType();
			// A source whose condition components are not enabled is skipped.
			if (!hasRequired(pack, source, enabledComponents)) {
				continue;
			}
			List<CompilerType> listCompilers = new ArrayList<>();
			List<CompilerType> compilers = source.getCompiler();
			for (Object compilerObj : compilers) {
				CompilerType compiler = null;
				if (compilerObj instanceof CompilerType)
					compiler = (CompilerType) compilerObj;
				else if (compilerObj instanceof Manifest.ExternalDefinitions.Definition) {
					compiler = pack.findReference((Manifest.ExternalDefinitions.Definition) compilerObj,
							CompilerType.class);
					// An unresolved compiler reference becomes a placeholder whose type is not
					// GCC, so it fails unless another compiler of the source passes.
					if (compiler == null) {
						compiler = new CompilerType();
						compiler.setType(CompilerEnum.IAR);
					}
				}

				if (compiler != null) {
					listCompilers.add(compiler);
				}
			}

			List toolchains = source.getToolchain();

			// Resolve toolchain references; unresolved ones get a placeholder toolchain
			if (!toolchains.isEmpty() && toolchains.get(0) instanceof Manifest.ExternalDefinitions.Definition) {
				ArrayList<ToolchainType> list = new ArrayList<>();
				for (Object def : toolchains) {
					ToolchainType toolchain = pack.findReference((Manifest.ExternalDefinitions.Definition) def,
							ToolchainType.class);
					if (toolchain != null)
						list.add(toolchain);
					else {
						// The placeholder's type is not DSGCC, so an unresolved reference fails
						// the check unless another toolchain passes.
						toolchain = new ToolchainType();
						toolchain.setId(((Manifest.ExternalDefinitions.Definition) def).getExtID());
						toolchain.setType(ToolchainEnum.LPCX);
						list.add(toolchain);
					}
				}
				toolchains = list;
			} else if (!toolchains.isEmpty() && !(toolchains.get(0) instanceof ToolchainType)) {
				// Entries of an unknown kind are treated as no toolchain restriction
				toolchains = new ArrayList<>();
			}

			if (isToolchainSupported(toolchains) && isCompilerSupported(listCompilers)) {

				// For non-SCR components, and for SCR ones whose source has a target path: an
				// absolute target path roots at the project, a component target path is created
				// and given a source entry, and otherwise the adaptFolders folder is used without
				// creating it. SCR sources without a target path stay in the source folder.
				IContainer parentFolder = srcFolder;

				// Creates all folders and adds entries for the component
				if (!component.getType().equals(ComponentTypeEnum.SCR) || (component.getType().equals(ComponentTypeEnum.SCR) && source.getTargetPath() != null)) {
					if (source.getTargetPath() != null && !source.isRelative())
						parentFolder = container;
					else if(component.getTargetPath() != null) {
						parentFolder = generateFolders(container, component.getTargetPath());
						addSourceEntry(entries, parentFolder);
					}
					else
						parentFolder = container.getFolder(adaptFolders(component));
				}

				// Checks if the component folder needs to be created
				if (!includeOnly && !parentFolder.exists() && parentFolder instanceof IFolder) {

					// A folder created here becomes an include path, and also a source entry
					// unless one with its name already exists. With includeOnly, nothing is
					// created.
					ICSourceEntry sourceEntry = containsSourceEntry(entries, parentFolder.getName());
					IFolder folder = (IFolder) parentFolder;

					folder.create(true, true, monitor);

					entries.add(createIncludeEntry(parentFolder.getProjectRelativePath().toPortableString(),
							projectParameters.getProjectName(), null, null, null));

					if (sourceEntry == null) {
						addSourceEntry(entries, parentFolder);
					}
				}

				IContainer destFolder = null;

				// Resolve the destination folder of the source files
				if (source.getTargetPath() != null) {

					if (type.equals(SourceTypeEnum.DOC)) {
						// A doc source whose target is the doc folder's own name is placed from
						// the project root, otherwise under the doc folder, so the folder is not
						// nested inside itself.
						if (source.getTargetPath().equals(docFolder.getName())) {
							parentFolder = container;
						} else {
							parentFolder = docFolder;
						}
					}

					// A target of . or ./ means the project root itself.
					if (source.getTargetPath().equals(".") || source.getTargetPath().equals("./")) {
						destFolder = container;
					} else {
						destFolder = generateFolders(parentFolder, source.getTargetPath());

						// Doc folders get no source entry, so documents are not compiled.
						ICSourceEntry sourceEntry = containsSourceEntry(entries, destFolder.getName());
						if (sourceEntry == null && !type.equals(SourceTypeEnum.DOC)) {
							addSourceEntry(entries, destFolder);
						}
					}

				} else if (type.equals(SourceTypeEnum.LIB) || type.equals(SourceTypeEnum.LIB_C)
						|| type.equals(SourceTypeEnum.LIB_CPP) || type.equals(SourceTypeEnum.OBJECT)
						|| type.equals(SourceTypeEnum.OBJECT_C) || type.equals(SourceTypeEnum.OBJECT_CPP)) {

					// Libraries and objects without a target path go to the libs folder at the
					// project root, which is created on demand.
					destFolder = container.getFolder(new org.eclipse.core.runtime.Path("/libs"));

					if (!destFolder.exists() && destFolder instanceof IFolder) {
						((IFolder) destFolder).create(true, true, null);
					}

				} else {
					destFolder = (IFolder) parentFolder;
				}

				String path = source.getPath();

				String basePath = filter.basePath(path);
				List<FileType> sourceFiles = source.getFiles();

				// A null exclude flag counts as false.
				final boolean exclude = source.isExclude() == Boolean.TRUE ? true : false;

				for (FileType file : sourceFiles) {
					final List<String> files = new ArrayList<>();
					final String mask = file.getMask();
					boolean external = false;

					if (monitor.isCanceled())
						return;

					String osPath = pack.getManifestName() + File.separator;
					File folder = new File(osPath + basePath);
					// A lookup location replaces the pack folder as search root. For a user
					// example with an external path in its metadata, that path is searched
					// instead.
					if (!(projectParameters.getLookupLocation() == null)
							&& !projectParameters.getLookupLocation().isEmpty()) {
						folder = new File(projectParameters.getLookupLocation() + File.separator + basePath);

						String user = getMetadata(component, "internal.example.user");
						String extenalPath = getMetadata(component, "internal.example.path");

						if (Boolean.valueOf(user) == Boolean.TRUE && extenalPath != null) {
							folder = new File(extenalPath);
						}

						// Files found here are external, so copy and link calls take them from
						// disk rather than from the pack.
						if (folder.exists()) {
							external = true;
							Path directory = Paths.get(folder.toString());
							Files.walkFileTree(directory, new SimpleFileVisitor<Path>() {
								@Override
								public FileVisitResult preVisitDirectory(Path dir, BasicFileAttributes attrs)
										throws IOException {
									return FileVisitResult.CONTINUE;
								}

								@Override
								public FileVisitResult visitFile(Path file, BasicFileAttributes attrs)
										throws IOException {
									// The mask is adapted the same way as for pack scans, so both
									// searches accept the same files.
									String fileMask = filter.adapt(path, mask);
									String name = file.toString();
									if (SDKManifestFilter.match(name, fileMask))
										files.add(name);

									return FileVisitResult.CONTINUE;
								}
							});
						}
					} 

					// Falls back to scanning the pack when the lookup found nothing, and the files
					// are then no longer external.
					if (!external || files.isEmpty()) {
						external = false;
						pack.scan(files, folder, filter, filter.adapt(path, mask));
					}

					// Nature filter: C++ headers and C++ sources need the C++ nature, C sources
					// are left out of C++ projects, and C headers go everywhere.
					if (type.equals(SourceTypeEnum.CPP_INCLUDE)) {
						if (!nature.equals("org.eclipse.cdt.core.ccnature"))
							continue;
					} else if (type.equals(SourceTypeEnum.C_INCLUDE)) {
						// C headers are kept for C++ projects as well
						nature.equals("org.eclipse.cdt.core.ccnature");
					} else if (type.equals(SourceTypeEnum.SRC_CPP)) {
						// Only add C++ sources if a C++ project is selected
						if (!nature.equals("org.eclipse.cdt.core.ccnature"))
							continue;
					} else if (type.equals(SourceTypeEnum.SRC_C)) {
						// Only add C sources if a C++ project is not selected
						if (nature.equals("org.eclipse.cdt.core.ccnature"))
							continue;
					}

					// Header types are placed and their destination folder becomes an include
					// path, then processing moves on to the next mask.
					if (type.equals(SourceTypeEnum.C_INCLUDE) || type.equals(SourceTypeEnum.CPP_INCLUDE)) {
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);

						entries.add(createIncludeEntry(destFolder.getProjectRelativePath().toPortableString(),
								projectParameters.getProjectName(), null, null, null));
						continue;
					}

					switch (type) {
					case SRC:
					case SRC_C:
					case SRC_CPP:
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						// Exclusion applies only when files are really placed. The destination's
						// existing source entry, or a new one, receives the excludes.
						if (exclude && !includeOnly) {
							ICSourceEntry existingEntry = containsSourceEntry(entries, destFolder.getName());
							if (existingEntry == null)
								existingEntry = addSourceEntry(entries, destFolder);
							handleExcludeEntry(entries, existingEntry, destFolder, files);
						}
						break;
					case C_INCLUDE:
					case CPP_INCLUDE:
						if (!pack.isZip() && !standalone) {
							handleIncludeEntries(entries, pack, files, osPath);
							break;
						}
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						entries.add(createIncludeEntry(destFolder.getProjectRelativePath().toPortableString(),
								projectParameters.getProjectName(), null, null, null));
						break;
					case ASM_INCLUDE:
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						break;
					case LINKER:
						// Linker scripts are always copied. Each one sets the script name and a
						// directory option, for the project's language, made of ../ followed by
						// the destination's project-relative path, so scripts in linker give
						// ../linker.
						handleFiles(destFolder, true, pack, files, external, forceOverwrite, monitor);
						for (String script : files) {
							String name = getSimpleName(script);
							String scriptDir = "../" + destFolder.getProjectRelativePath();
							
							if (nature.equals("org.eclipse.cdt.core.cnature")) {
								addDefaultOption(options, "com.crt.advproject.link.script", name);
								addDefaultOption(options, "com.crt.advproject.link.scriptdir", scriptDir);
							} else if (nature.equals("org.eclipse.cdt.core.ccnature")) {
								addDefaultOption(options, "com.crt.advproject.link.cpp.script", name);
								addDefaultOption(options, "com.crt.advproject.link.cpp.scriptdir", scriptDir);
							}
						}
						break;
					case DOC:
						// Docs are copied from zip packs and linked from folder packs.
						handleFiles(destFolder, pack.isZip(), pack, files, external, forceOverwrite, monitor);
						break;
					case LIB:
					case LIB_C:
					case LIB_CPP:
						handleLibraries(monitor, pack, standalone, options, source, type, destFolder, files, external,
								forceOverwrite);
						break;
					case OBJECT:
					case OBJECT_C:
					case OBJECT_CPP:
						handleObjects(monitor, pack, standalone, options, source, type, destFolder, files, external,
								forceOverwrite);
						break;
					default:
						// Other types are placed only when the project asks for other files.
						if (projectParameters.isUseOtherFiles()) {
							handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						}
					}
				}
			}
		}
	}

	/**
	 * COPY always copies and takes the link options from the copies. LINK works only for folder
	 * packs: it links the files and takes the options from the original paths. Any other method,
	 * or none, copies or links according to standalone.
	 */
	private void handleLibraries(IProgressMonitor monitor, ISDKManifest pack, boolean standalone,
			Map<String, OptionValueHolder> options, SourceType source, SourceTypeEnum type, IContainer destFolder,
			List<String> files, boolean external, boolean forceOverwrite)
			throws CoreException, IOException, URISyntaxException {
		MethodTypeEnum method = source.getMethod();
		if (method != null) {
			switch (method) {
			case COPY:
				List<IFile> destFiles = handleFiles(destFolder, true, pack, files, external, forceOverwrite,
						monitor);
				doLibFile(pack, options, type, destFiles);
				break;
			case LINK:
				if (!pack.isZip()) {
					handleFiles(destFolder, false, pack, files, external, forceOverwrite, monitor);
					for (String f : files) {
						// The directory ends at the last backslash, or at the last slash when
						// there is none. So a/b/libm.a gives the path a/b and the name libm.a.
						int index = f.lastIndexOf("\\");

						if (index == -1)
							index = f.lastIndexOf("/");

						String name = f.substring(index + 1, f.length());
						String path = f.substring(0, index);
						addLibOption(options, type, path, name);
					}
				}
				break;
			default:
				destFiles = handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
				doLibFile(pack, options, type, destFiles);
				break;
			}
		} else {
			List<IFile> destFiles = handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
			doLibFile(pack, options, type, destFiles);
		}
	}

	/**
	 * Prefers a path through the pack's variable. A file outside the pack gets the workspace path
	 * of its folder, so a copy in libs gives ${workspace_loc:/${ProjName}/libs} with the platform
	 * separator.
	 */
	private void doLibFile(ISDKManifest pack, Map<String, OptionValueHolder> options, SourceTypeEnum type,
			List<IFile> destFiles)
			throws CoreException, MalformedURLException, URISyntaxException, IOException {
		for (IFile f : destFiles) {

			String varPath = getPathSubstitution(pack, f);

			if (varPath.contains(pack.getVariableName(false))) {
				addLibOption(options, type, varPath, f.getName());
			} else
				addLibOption(options, type,
						"${workspace_loc:/${ProjName}" + File.separator + f.getParent().getProjectRelativePath() + "}",
						f.getName());
		}
	}

	private void handleObjects(IProgressMonitor monitor, ISDKManifest pack, boolean standalone,
			Map<String, OptionValueHolder> options, SourceType source, SourceTypeEnum type, IContainer destFolder,
			List<String> files, boolean external, boolean forceOverwrite)
			throws CoreException, IOException, URISyntaxException {
		MethodTypeEnum method = source.getMethod();
		if (method != null) {
			switch (method) {
			case COPY:
				List<IFile> destFiles = handleFiles(destFolder, true, pack, files, external, forceOverwrite,
						monitor);
				doObjFile(pack, options, type, destFiles);
				break;
			case LINK:
				if (!pack.isZip()) {
					handleFiles(destFolder, false, pack, files, external, forceOverwrite, monitor);
					for (String f : files) {
						// Objects linked from a folder pack are referenced by their full path
						// inside the pack.
						addObjOption(options, type, pack.getManifestName() + File.separator + f);
					}
				}
				break;
			default:
				destFiles = handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
				doObjFile(pack, options, type, destFiles);
				break;
			}
		} else {
			List<IFile> destFiles = handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
			doObjFile(pack, options, type, destFiles);
		}
	}

	private void doObjFile(ISDKManifest pack, Map<String, OptionValueHolder> options, SourceTypeEnum type,
			List<IFile> destFiles)
			throws CoreException, MalformedURLException, URISyntaxException, IOException {
		for (IFile f : destFiles) {

			String varPath = getPathSubstitution(pack, f);

			if (varPath.contains(pack.getVariableName(false))) {
				addObjOption(options, type, varPath);
			} else
				addObjOption(options, type,
						"${workspace_loc:/${ProjName}" + File.separator + f.getParent().getProjectRelativePath() + "}");
		}
	}

	/**
	 * Converts the file location into a path relative to the pack's path variable, swaps in the
	 * variable's other name form, and removes the file name to leave the folder. The name is
	 * removed wherever it occurs in the path.
	 */
	private String getPathSubstitution(ISDKManifest pack, IFile f) throws CoreException, MalformedURLException, URISyntaxException, IOException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IPathVariableManager pathMan = workspace.getPathVariableManager();
		IPath path = f.getLocation();
		URI uri = pathMan.convertToRelative(new File(path.toOSString()).toURI(), true, pack.getVariableName(false));
		String varPath = uri.getPath().replace(pack.getVariableName(false), pack.getVariableName(true));
		return varPath.replace(f.getName(), "");
	}


    
    /**
     * Turns libNAME.a into NAME for the libraries option and adds its folder to the library paths,
     * for C, C++ or both according to the source type. Other file names are logged and add
     * nothing, and a null map ignores the call.
     */
    private void addLibOption(Map<String, OptionValueHolder> options, SourceTypeEnum type, String path, String name) {
		Matcher matcher = Pattern.compile("^lib(.*)\\.a$").matcher(name);
		if (!(options == null)) {
			if (matcher.find() && matcher.groupCount() == 1) {
				String possibleValue = matcher.group(1);
				// positions of the library kinds (C and C++, C only, C++ only) in SourceTypeEnum
				switch (type.ordinal()) {
				case 15:
					addOptionValue("gnu.c.link.option.libs", possibleValue, options);
					addOptionValue("gnu.c.link.option.paths", path, options);
					addOptionValue("gnu.cpp.link.option.libs", possibleValue, options);
					addOptionValue("gnu.cpp.link.option.paths", path, options);
					break;
				case 16:
					addOptionValue("gnu.c.link.option.libs", possibleValue, options);
					addOptionValue("gnu.c.link.option.paths", path, options);
					break;
				case 17:
					addOptionValue("gnu.cpp.link.option.libs", possibleValue, options);
					addOptionValue("gnu.cpp.link.option.paths", path, options);
					break;
				}
			} else {
				// The message names both the file and the folder, so the pack entry can be found.
				String message = NLS.bind(Messages.SDKManifestProvider_8, name, path);
				LOGGER.log(Level.SEVERE, message);
			}
		}
	}
    
    private void addObjOption(Map<String, OptionValueHolder> options, SourceTypeEnum type, String path) {
		// positions of the object kinds (C and C++, C only, C++ only) in SourceTypeEnum
		switch (type.ordinal()) {
		case 18:
			addOptionValue("gnu.c.link.option.userobjs", path, options); //$NON-NLS-1$
			addOptionValue("gnu.cpp.link.option.userobjs", path, options); //$NON-NLS-1$
			break;
		case 19:
			addOptionValue("gnu.c.link.option.userobjs", path, options);
			break;
		case 20:
			addOptionValue("gnu.cpp.link.option.userobjs", path, options);
			break;
		}
	}
    
    /**
     * Merges exclusion filter entries that share a name into one source entry.
     * 
     * @param settings
     */
    public static void checkSourceEntries(List<ICSettingEntry> settings) {
    	Map<String, ICSourceEntry> modifiedSettings = new HashMap<String, ICSourceEntry>();
    	List<ICSettingEntry> toBeRemoved = new ArrayList<ICSettingEntry>();
    	for (ICSettingEntry setting : settings) {
    		if (setting instanceof ACExclusionFilterEntry) {
        		toBeRemoved.add(setting);
        		ACExclusionFilterEntry nsetting = (ACExclusionFilterEntry) modifiedSettings.get(setting.getName());
        		if (nsetting == null) {
        			modifiedSettings.put(setting.getName(), (ICSourceEntry)setting);
        		} else {
        			List<IPath> paths = new ArrayList<IPath>();
        			for (IPath path : nsetting.getExclusionPatterns()) {
        				paths.add(path);
        			}
        			for (IPath path : ((ACExclusionFilterEntry)setting).getExclusionPatterns()) {
        				paths.add(path);
        			}
        			// The merged entry is built from the current one plus every pattern collected
        			// so far, so a third same-named entry adds to the merged result.
        			ICSourceEntry modifiedSetting = CDataUtil.addExcludePaths((ICSourceEntry) setting, paths, false);
        			modifiedSettings.put(modifiedSetting.getName(), modifiedSetting);
        		}
    		}
    	}
    	settings.removeAll(toBeRemoved);
    	settings.addAll(modifiedSettings.values());
    }
    
    private void addOptionValue(String optionId, String value,
			Map<String, OptionValueHolder> options) {
		OptionValueHolder holder = null;
		if (options.containsKey(optionId)) {
			holder = options.get(optionId);
		} else {
			holder = new OptionValueHolder();
			options.put(optionId, holder);
		}
		holder.add(value);
	}
    
    /**
     * Source entries are kept at the top folder under the project. The top folder is looked up by
     * name, and a new entry is added only when none exists and the project has that folder.
     * Returns the entry found or added, or null.
     */
    private ICSourceEntry addSourceEntry(List<ICSettingEntry> entries, IContainer parent) {
    	IContainer base = getBaseParent(parent);
    	ICSourceEntry baseSource = containsSourceEntry(entries, base.getName());
        if (baseSource == null) {
        	if (base.getProject().exists(new org.eclipse.core.runtime.Path(base.getName()))) {
                baseSource = new CSourceEntry(base.getName(), null, 4);
                entries.add(baseSource);
            }
        }
        return baseSource;
    }
    
    /**
     * Walks up until the parent is the project, so /src/drivers/uart gives src.
     */
    private IContainer getBaseParent(IContainer parent) {
    	if (parent instanceof IProject)
    		return parent;
    	IProject project = parent.getProject();
    	IContainer current = parent;
    	while (!(current.getParent() == project)) {
    		current = current.getParent();
    	}
    	return current;
    }
    
    /**
     * First source-path entry with that name, or null.
     */
    private ICSourceEntry containsSourceEntry(List<ICSettingEntry> entries, String name) {
    	for (ICSettingEntry entry : entries) {
    		if (entry.getKind() == ICSettingEntry.SOURCE_PATH) {
    			if (entry.getName().equals(name))
    				return (ICSourceEntry)entry;
    		}
    	}
    	return null;
    }
    
    /**
     * Creates the start container if it is a missing folder, then each path segment in turn. Empty
     * segments, from a//b or a leading slash, are skipped. Returns the last folder, or null when
     * nothing below a project was named.
     */
    public IFolder generateFolders(IContainer source, final String path) throws CoreException {
    	String[] paths = path.split("[\\/]");
    	IContainer parent = source;
    	if (parent.exists() == false && parent instanceof IFolder) {
    		((IFolder)parent).create(true, true, null);
    	}
		for (String _path : paths) {
			if (_path.trim().isEmpty())
				continue;

			IFolder next = parent.getFolder(new org.eclipse.core.runtime.Path(_path));
			if (next.exists() == false) {
				next.create(true, true /* local */, null /* monitor */);
			}
			parent = next;

		}
		return parent instanceof IFolder ? (IFolder) parent : null;
    }
    
    /**
     * For each placed file found in the parent: if the parent is the entry's own folder, only the
     * file name is excluded; otherwise the project-relative path is excluded and the loop ends
     * after that first file. The resulting entry is appended, which leaves a duplicate name for
     * checkSourceEntries to merge.
     */
    private void handleExcludeEntry(List<ICSettingEntry> entries, ICSourceEntry sourceEntry, IContainer parent, List<String> data) {
		ICSourceEntry original = sourceEntry;
		for (String exclude : data) {
			String name = getSimpleName(exclude);
			List<IPath> paths = new ArrayList<IPath>();
			
			try {
				IResource child = parent.findMember(new org.eclipse.core.runtime.Path(name));
				if (child != null) {
					String parentName = parent.getName();
					// Names are compared, not paths, so a nested folder with the same name as the
					// entry also takes the short form.
					if (parentName.equals(sourceEntry.getName())) {
						//if folder matches the parent's name, add just the name to excludes
						IPath path = new org.eclipse.core.runtime.Path(name);
						paths.add(path);
						original = CDataUtil.addExcludePaths(original, paths, false);
					} else {
						//else add the entire path
						IPath path = parent.getFile(new org.eclipse.core.runtime.Path(name)).getProjectRelativePath();
						paths.add(path);
						original = CDataUtil.addExcludePaths(original, paths, true);
						break;
					}
				}
			} catch (Exception e){
				LOGGER.log(Level.SEVERE, e.getMessage(), e);
			}
		}
		entries.add(original);
	}
    
    /**
     * With no conditions the source is wanted. Otherwise one condition component, resolved if it
     * is a reference, must be among the enabled components. A null enabled list meets no
     * condition.
     */
    private boolean hasRequired(ISDKManifest manifest, SourceType type, List<ComponentType> allRequiredComponents) {
		List<ComponentType> required = type.getCondition();
		if (required.isEmpty()) {
			return true;
		}

		for (Object component : required) {
			if (component instanceof Manifest.ExternalDefinitions.Definition) {
				component = manifest.findReference((Manifest.ExternalDefinitions.Definition) component, ComponentType.class);
			}

			if (allRequiredComponents != null && allRequiredComponents.contains(component)) {
				return true;
			}
		}
		
		return false;
	}
    
    /**
     * Keeps include-path entries that are language setting entries, in list order.
     */
    public static ICLanguageSettingEntry[] getIncludes(final List<ICSettingEntry> entries) {
		List<ICLanguageSettingEntry> includes = new ArrayList<ICLanguageSettingEntry>();
		for (ICSettingEntry entry : entries) {
			if (entry.getKind() == ICSettingEntry.INCLUDE_PATH && entry instanceof ICLanguageSettingEntry)
				includes.add((ICLanguageSettingEntry) entry);
		}
		return includes.toArray(new ICLanguageSettingEntry[includes.size()]);
	}
    
    /**
     * Keeps source-path entries that are source entries, in list order.
     */
    public static ICSourceEntry[] getSources(final List<ICSettingEntry> entries) {
		List<ICSourceEntry> includes = new ArrayList<ICSourceEntry>();
		for (ICSettingEntry entry : entries) {
			if (entry.getKind() == ICSettingEntry.SOURCE_PATH && entry instanceof ICSourceEntry)
				includes.add((ICSourceEntry) entry);
		}
		return includes.toArray(new ICSourceEntry[includes.size()]);
	}
    
    /**
     * Removes by name prefix from the default configuration: from both the C and C++ define
     * options in C++ projects, and from the C option only otherwise.
     */
    public static void removeDefine(final Map<String, OptionValueHolder> perConfOptions, final boolean isCXX, final DefineType def) {
		final String parameter = def.getName();
		if (isCXX) { // CPP
			removeDefaultOption(perConfOptions, "gnu.cpp.compiler.option.preprocessor.def", parameter);
			removeDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		} else {// C only
			removeDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		}
	}
    
    /**
     * Builds NAME or NAME=VALUE, so DEBUG with value 1 gives DEBUG=1 and an empty value gives
     * DEBUG.
     */
    public static void addDefine(final Map<String, OptionValueHolder> perConfOptions, final boolean isCXX, final DefineType def) {
		final String parameter = def.getName() + (((def.getValue() != null) && (def.getValue().length() != 0)) ? ("=" + def.getValue()) : "");
		if (isCXX) { // CPP
			addDefaultOption(perConfOptions, "gnu.cpp.compiler.option.preprocessor.def", parameter);
			addDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		} else {// C only
			addDefaultOption(perConfOptions, "gnu.c.compiler.option.preprocessor.def.symbols", parameter);
		}
	}
    
    /**
     * Writes the collected values of one configuration into each matching option of the holder.
     * List options get the values appended when missing. A boolean, string or enum option is set
     * from the first value the set yields, and the method then returns a holder with that option's
     * previous value under a configuration named by its base id. With no scalar option set, it
     * returns null.
     */
    public static OptionValueHolder setOption(IConfiguration configuration, Map<String, OptionValueHolder> values,
			IHoldsOptions holdsOptions) throws Exception {
		for (IOption opt : holdsOptions.getOptions()) {
        	// Values are found by the option's base id, then by the configuration's base id.
        	OptionValueHolder holder = values.get(opt.getBaseId());
        	if (holder != null) {
        		Set<String> data = holder.getValues(configuration.getBaseId());
        		if (data != null) {
                    IOption optToSet = holdsOptions.getOptionToSet(opt, false);
        			if (!data.isEmpty()) {
        				switch (opt.getValueType()) {
        				case IOption.UNDEF_PREPROCESSOR_SYMBOLS:
        				case IOption.PREPROCESSOR_SYMBOLS:
        					// Symbols are compared as given. The other list kinds compare after
        					// backslashes are turned into slashes.
        					List<String> val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (!val.contains(v)) {
        							val.add(v);
        						}
        					}
        					String[] setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.BOOLEAN:
        					String entry = data.iterator().next();
        					holder = new OptionValueHolder();
        					holder.addConfig(opt.getBaseId());
        					// Records the old value, so that a caller holding the returned holder
        					// can put it back.
        					holder.add(((Boolean)opt.getValue()).toString());
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, Boolean.parseBoolean(entry));
        					return holder;
        				case IOption.STRING:
        					entry = data.iterator().next();
        					holder = new OptionValueHolder();
        					holder.addConfig(opt.getBaseId());
        					holder.add((String)opt.getValue());
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, entry);
        					return holder;
        				case IOption.ENUMERATED:
        					entry = data.iterator().next();
        					holder = new OptionValueHolder();
        					holder.addConfig(opt.getBaseId());
        					holder.add((String)opt.getValue());
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, cleanValueString(entry));
        					return holder;
        				case IOption.STRING_LIST:
        					val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (!val.contains(cleanValueString(v))) {
        							val.add(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.LIBRARIES:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getLibraries()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (!val.contains(cleanValueString(v))) {
        							val.add(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.OBJECTS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getUserObjects()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (!val.contains(cleanValueString(v))) {
        							val.add(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				// Library paths are quoted and normalized, both the existing ones and the
        				// new ones, so C:\x becomes "C:/x", and duplicates are dropped.
        				case IOption.LIBRARY_PATHS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getBasicStringListValue()) {
								String temp = cleanValueString(possibleValue);
								if (temp != null && !temp.startsWith("\"")) {
									temp = "\"" + temp + "\"";
								}
								if (!val.contains(temp)) {
									val.add(temp);
								}
							}
        					for (String v : data) {
        						String possibleValue = cleanValueString(v); 
        						if (possibleValue != null && !possibleValue.startsWith("\"")) {
        							possibleValue = "\"" + possibleValue + "\"";
        						}
        						if (!val.contains(possibleValue)) {
        							val.add(possibleValue);
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				}
        			}
                    
        		}
                
        	}
		}
		return null;
	}
    
    /**
     * The list counterpart of setOption: matching values are removed. Scalar options are set to
     * the stored value, and the loop continues over all options.
     */
    public static void removeOption(IConfiguration configuration, Map<String, OptionValueHolder> values,
			IHoldsOptions holdsOptions) throws Exception {
		for (IOption opt : holdsOptions.getOptions()) {
        	OptionValueHolder holder = values.get(opt.getBaseId());
        	if (holder != null) {
        		Set<String> data = holder.getValues(configuration.getBaseId());
        		if (data != null) {
                    IOption optToSet = holdsOptions.getOptionToSet(opt, false);
        			if (!data.isEmpty()) {
        				switch (opt.getValueType()) {
        				case IOption.UNDEF_PREPROCESSOR_SYMBOLS:
        				case IOption.PREPROCESSOR_SYMBOLS:
        					List<String> val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (val.contains(v)) {
        							val.remove(v);
        						}
        					}
        					String[] setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.BOOLEAN:
        					String entry = data.iterator().next();
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, Boolean.parseBoolean(entry));
        					break;
        				case IOption.STRING:
        					entry = data.iterator().next();
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, entry);
        					break;
        				case IOption.ENUMERATED:
        					entry = data.iterator().next();
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, cleanValueString(entry));
        					break;
        				case IOption.STRING_LIST:
        					val = (List<String>) optToSet.getValue();
        					for (String v : data) {
        						if (val.contains(cleanValueString(v))) {
        							val.remove(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.LIBRARIES:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getLibraries()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (val.contains(cleanValueString(v))) {
        							val.remove(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.OBJECTS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getUserObjects()) {
								val.add(cleanValueString(possibleValue));
							}
        					for (String v : data) {
        						if (val.contains(cleanValueString(v))) {
        							val.remove(cleanValueString(v));
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				case IOption.LIBRARY_PATHS:
        					val = new ArrayList<String>();
							for (String possibleValue : optToSet.getBasicStringListValue()) {
								String temp = cleanValueString(possibleValue);
								if (temp != null && !temp.startsWith("\"")) {
									temp = "\"" + temp + "\"";
								}
								if (!val.contains(temp)) {
									val.add(temp);
								}
							}
        					for (String v : data) {
        						String possibleValue = cleanValueString(v); 
        						if (possibleValue != null && !possibleValue.startsWith("\"")) {
        							possibleValue = "\"" + possibleValue + "\"";
        						}
        						if (val.contains(possibleValue)) {
        							val.remove(possibleValue);
        						}
        					}
        					setto = val.toArray(new String[val.size()]);
        					ManagedBuildManager.setOption(configuration, holdsOptions, optToSet, setto);                        
        					break;
        				}
        			}
                    
        		}
                
        	}
		}
	}
    
    /**
     * Turns Windows separators into slashes for comparison and storage.
     */
    private static String cleanValueString(String string) {
        return string.replace("\\", "/");
    }
    
    /**
     * Registering the same listener twice is ignored.
     */
    public void addListener(ISDKListener listener) {
		if (!listeners.contains(listener)) 
			listeners.add(listener);
	}
	
	public void remListener(ISDKListener listener) {
		listeners.remove(listener);
	}
	
	public void addErrorListener(SDKErrorListener listener) {
		errorListeners.add(listener);
	}



	/** Returns the file name from a given path.
	 * @param fileName - the path to be parsed
	 * @return a file name
	 */
	public static String getSimpleName(String fileName) {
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
		// The first entry with the key decides. Null when there is no set or no match.
		IdentifiableType.MetadataSet mdDefs = any.getMetadataSet();
		if (mdDefs != null) {
			for (MetadataType m : mdDefs.getMetadata()) {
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
		Pattern p = Pattern.compile("\\d+");//$NON-NLS-1$
		Matcher m = p.matcher(name);
		m.find();
		int index = m.start();
		String buildFamily = name.substring(0, index) + "xx";//$NON-NLS-1$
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
		// With prefix p, a legacy manifest, category a/b, name ex and suffix s, the result is
		// pa_b_ex_s. The category joins the prefix without a separator. A manifest with an empty
		// schema version, or one above the legacy version, leaves the category out.
		StringBuffer buffer = new StringBuffer();

		if( prefix != null) {
			buffer.append(prefix);
		}

		if (manifest != null && !manifest.getSchemaVersion().isEmpty()) {
			Version version = new Version(manifest.getSchemaVersion());
			if (version.compareTo(ISDKManifest.MANIFEST_LEGACY_VERSION) <= 0) {
				if (category != null) {
					category = category.replace("/", "_");
					category = category.replace("\\", "_");
					buffer.append(category);
				}
			}
		}

		if( exampleName != null) {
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
		// Folder names: CMSIS for both CMSIS kinds, drivers, board, and the component's own name
		// for device and peripheral. Other types use the type's value.
		String adapted = component.getType().value();
		Object value = null;
		if (component != null) {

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
		// The base path already ends with a separator, so V_PATH is appended directly.
		String basePath = getBasePath();
		return basePath + IPreferenceConstants.V_PATH;
	}

	/** Returns a support folder inside the workspace location, creating it and its read me file when needed.
	 */
	public static File getBaseSupportFolder() throws IOException {
		// Creates the folder and readme.txt when they are missing, and rewrites the readme text on
		// every call, because FileWriter truncates the file.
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
		// Chooses the install base: shared under the user home, a folder in the workspace, or a
		// user folder from the preference. An unusable user folder or an unknown setting is logged
		// and falls back to the shared path. Every result ends with a separator.
		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		String productVersion = "01"; //$NON-NLS-1$
		String basePath = System.getProperty("user.home") + File.separator + ToolchainEnum.DSGCC.value() + File.separator + productVersion + File.separator; //$NON-NLS-1$
		String installLocation = store.getString("sdk.install.location"); //$NON-NLS-1$

		if ("sdk.install.shared".equals(installLocation)) { //$NON-NLS-1$
			basePath = System.getProperty("user.home") + File.separator + ToolchainEnum.DSGCC.value() + File.separator + productVersion + File.separator; //$NON-NLS-1$
		} else if ("sdk.install.workspace".equals(installLocation)) { //$NON-NLS-1$
			IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
			IPath wsLocation = root.getLocation();
			basePath = wsLocation.toOSString() + File.separator + ToolchainEnum.DSGCC.value() + File.separator;
		} else if ("sdk.install.user".equals(installLocation)) { //$NON-NLS-1$
			String userPath = store.getString("sdk.install.location.user"); //$NON-NLS-1$
			File userLocation = new File(userPath);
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

	/**
	 * Sets SDK_DEBUGCONSOLE to the given value in the language's define option, then settles
	 * printf support. Integer printf is added when neither it nor float printf with value 1 is
	 * set. When both are set, the float define is removed and integer printf is kept.
	 */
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

		if (!isDefineSet("CR_INTEGER_PRINTF", false, false, nature, options) && //$NON-NLS-1$
				!isDefineSet("PRINTF_FLOAT_ENABLE", true, false, nature, options)) { //$NON-NLS-1$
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
	 * Looks in the default configuration of the language's define option. With checkValue and a
	 * value present, the define must have the value 1, so PRINTF_FLOAT_ENABLE=1 counts and =0 does
	 * not. A define without a value counts by name. A missing holder or set gives false.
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
	 * True when the define is present and no value is checked. With checkValue and a value
	 * present, the result is true for 1 when isTrue and for 0 otherwise, so X=0 with isTrue false
	 * gives true.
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
		// A plain substring search for the manifest name in sdk.versions.pref.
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
			// Matches name=major.minor.micro at the start or after a semicolon. For example,
			// a=1.0.0;b=2.1.0; selects 2.1.0 for b, and the manifest's version string must be
			// exactly that.
			String patternStr = "(?:^|;)" + Pattern.quote(manifestXmlName) + "=" + "([0-9]+\\.[0-9]+\\.[0-9]+)[;]?"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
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


	/**
	 * Null when no manifest of that name was recorded.
	 */
	public static List<ISDKManifest> getManifestsDB(String manifestId) {
		return manifestsDB.get(manifestId);
	}

	/**
	 * Entries have the form name=x.y.z;. The entry for this manifest is replaced in place or
	 * appended, so a=1.0.0; becomes a=1.1.0;, and the value is stored at once.
	 */
	public static void setActiveSDKVersion(ISDKManifest manifest) {
		IPreferenceStore pStore = Activator.getDefault().getPreferenceStore();
		String sdkVersionsPref = pStore.getString("sdk.versions.pref"); //$NON-NLS-1$

		String manifestXmlName = manifest.getManifestSimpleName();

		Pattern entryPattern = Pattern.compile("(^|;)" + Pattern.quote(manifestXmlName) + "=" + "[0-9]+\\.[0-9]+\\.[0-9]+;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		if (entryPattern.matcher(sdkVersionsPref).find()) {
			// $1 keeps the start or semicolon captured by the pattern. quoteReplacement stops a $
			// or backslash in the name from being read as group syntax.
			sdkVersionsPref = entryPattern.matcher(sdkVersionsPref).replaceAll("$1" + Matcher.quoteReplacement(manifestXmlName + "=" + manifest.getVersion().toString() + ";")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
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
		// Default means the highest version in the database. A manifest the database does not know
		// counts as default.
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



	/**
	 * Overwrites the value of an existing key, otherwise appends a new entry. The metadata set is
	 * created on first use.
	 */
	static public void setMetadata(IdentifiableType iModelElement, String key, String value) {
		IdentifiableType.MetadataSet mdSet = iModelElement.getMetadataSet();
		if (mdSet == null) {
			mdSet = new IdentifiableType.MetadataSet();
			iModelElement.setMetadataSet(mdSet);
		}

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

	/**
	 * Returns the first device, in provider and pack order, that has a package with the same id.
	 * It reads the static list directly.
	 */
	public static DeviceType getDevice(PackageType pkg) {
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

	/**
	 * Only active packs of the default provider or of user-home providers count. Each pack is
	 * added once, even when several of its devices match.
	 */
	public static List<ISDKManifest> getCompatibleSDKs(String chipId) {
		List<ISDKManifest> list = new ArrayList<ISDKManifest>();
		for (SDKManifestProvider p : SDKManifestProvider.getInstance()) {
			if( p.isDefaultProvider() || p.isMCUXpressoProvider()) {
				for (ISDKManifest manifest : p.getManifests()) {

					if (manifest.isActive()) { // only active manifests.

						for (DeviceType device : manifest.getDevices()) {
							if (device.getId().equals(chipId)) {
								list.add(manifest);
								break;
							}
						}
					}	
				}
			}
		}

		return list;
	}

	/**
	 * Keys are copied first, so the sources map is not iterated while it is being handled.
	 */
	public void deleteFiles(ProjectParameters projectParameters, IProgressMonitor monitor) throws Exception {
		Map<ComponentType, List<SourceType>> sources =  projectParameters.getSources();
		Set<ComponentType> keys = sources.keySet();
		Iterator<ComponentType> it = keys.iterator();
		List<ComponentType> empty = new ArrayList<ComponentType>();
		while ( it.hasNext() ) {
			ComponentType sourceMainComponent = it.next();
			empty.add(sourceMainComponent);
		}
		for (ComponentType sourceMainComponent : empty) {
			deleteSources(projectParameters, sourceMainComponent, monitor);
		}
	}


	/**
	 * Mirrors handleSources to find where files went and deletes them. A destination folder left
	 * empty is removed together with its include and source entries, and then its parent is
	 * removed too if that becomes empty.
	 */
	private void deleteSources(ProjectParameters projectParameters, ComponentType component, IProgressMonitor monitor) throws Exception {
		Map<ComponentType, List<SourceType>> sources = projectParameters.getSources();
		List<ComponentType> enabledComponents = projectParameters.getEnabledComponents();
		IProject container = projectParameters.getProject();
		IFolder srcFolder = projectParameters.getSourceFolder();
		IFolder docFolder = projectParameters.getDocFolder();
		SDKManifestFilter filter = projectParameters.getFilter();
		ISDKManifest pack = projectParameters.getPack();

		String nature = projectParameters.getNature();
	
		List<SourceType> merged = sources.get(component);

		for (SourceType source: merged)
		{
			SourceTypeEnum type = source.getType();
			
			// Sources whose conditions are unmet were never placed, so nothing is deleted for
			// them.
			if (hasRequired(pack, source, enabledComponents) == false) {
				continue;
			}
	
			boolean toolchainSupported = false;
			boolean compilerSupported = false;
	
			// Check compilers
			List<CompilerType> listCompilers = new ArrayList<CompilerType>();
			List<CompilerType > compilers = source.getCompiler();
			for (Iterator<?> iterator = compilers.iterator(); iterator.hasNext();) {
				Object compilerObj = iterator.next();
				CompilerType compiler = null;
				if (compilerObj instanceof CompilerType) {
					compiler = (CompilerType)compilerObj;
				} else if (compilerObj instanceof com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest.ExternalDefinitions.Definition) {
					compiler = pack.findReference(
							(com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest.ExternalDefinitions.Definition) compilerObj,
							CompilerType.class);
					// The same non-GCC placeholder as in handleSources, so the same sources are
					// treated as unsupported.
					if (compiler == null) {
						compiler = new CompilerType();
						compiler.setType(CompilerEnum.IAR);
					}
				}
				if (compiler != null)
					listCompilers.add(compiler);
			}
	
			// Check toolchains
			@SuppressWarnings({ "unchecked", "rawtypes" })
			List toolchains = source.getToolchain();
			// Unresolved toolchain references get the same non-DSGCC placeholder as in
			// handleSources.
			if (!toolchains.isEmpty()
					&& toolchains.get(0) instanceof Manifest.ExternalDefinitions.Definition) {
				final List<ToolchainType> tmpToolchains = new ArrayList<ToolchainType>();
				for (Object def : toolchains) {
					ToolchainType toolchain = pack.findReference(
							(Manifest.ExternalDefinitions.Definition) def,
							ToolchainType.class);
					if (toolchain != null)
						tmpToolchains.add(toolchain);
					else {
						toolchain = new ToolchainType();
						toolchain.setId(((Manifest.ExternalDefinitions.Definition) def).getExtID());
						toolchain.setType(ToolchainEnum.LPCX);
						tmpToolchains.add(toolchain);
					}
				}
				toolchains = tmpToolchains;
			}
	
			toolchainSupported = isToolchainSupported(toolchains);
	
			compilerSupported = isCompilerSupported(listCompilers);
	
			if (toolchainSupported == true && compilerSupported == true) {
	
				IContainer srcContainer = srcFolder;
	
				// Folder selection follows handleSources, except that no entries are added here.
				if (!component.getType().equals(ComponentTypeEnum.SCR) || (component.getType().equals(ComponentTypeEnum.SCR) && source.getTargetPath() != null)) {
					if (source.getTargetPath() != null && source.isRelative() == false) {
						srcContainer = container;
					} else if (component.getTargetPath() != null) {
						srcContainer = generateFolders(container, component.getTargetPath());
					} else {
						srcContainer = container.getFolder(adaptFolders(component));
					}
				}
	
				IContainer destFolder = null;
				if (source.getTargetPath() != null) {
					if (source.getType().equals(SourceTypeEnum.DOC)) {
						srcContainer = source.getTargetPath().equals(docFolder.getName()) ? container : docFolder;
					}
					// Same destination rules as when placing: . or ./ means the project root, and
					// a doc target equal to the doc folder's name is placed from the root.
					destFolder = source.getTargetPath().equals(".") || source.getTargetPath().equals("./") ? container : generateFolders(srcContainer, source.getTargetPath());
				} else if ((type.equals(SourceTypeEnum.LIB) || type.equals(SourceTypeEnum.LIB_C) || type.equals(SourceTypeEnum.LIB_CPP) ||
						type.equals(SourceTypeEnum.OBJECT) || type.equals(SourceTypeEnum.OBJECT_C) || type.equals(SourceTypeEnum.OBJECT_CPP))) {
					destFolder = container.getFolder(new org.eclipse.core.runtime.Path("/libs"));
					if (!destFolder.exists() && destFolder instanceof IFolder) {
						((IFolder) destFolder).create(true, true, null);
					}
				} else {
					destFolder = (IFolder) srcContainer;
				}
	
				String path = source.getPath();
				String basePath = filter.basePath(path);
	
				List<FileType> sourceFiles = source.getFiles();	
				for (FileType file : sourceFiles)	
				{
					boolean inlibFolder = false;
					List<String> files = new ArrayList<String>();
					String mask = file.getMask();
					if (monitor.isCanceled()) {
						return;
					}
					String osPath = new StringBuilder().append(pack.getManifestName()).append(File.separator).toString();
					File folder = new File(new StringBuilder().append(osPath).append(basePath).toString());
					// Files found under the lookup location are deleted as external ones.
					if (projectParameters.getLookupLocation() != null && !projectParameters.getLookupLocation().isEmpty()) {
						folder = new File(new StringBuilder().append(projectParameters.getLookupLocation()).append(File.separator).append(basePath).toString());
						if (folder.exists()) {
							inlibFolder = true;
							Path directory = Paths.get(folder.toString());
							Files.walkFileTree(directory, new SimpleFileVisitor<Path>() {
								@Override
								public FileVisitResult preVisitDirectory(Path dir,
										BasicFileAttributes attrs) throws IOException {
									return FileVisitResult.CONTINUE;
								}
	
								@Override
								public FileVisitResult visitFile(Path file,
										BasicFileAttributes attrs) throws IOException {
	
									// A file counts when it matches the base path plus the mask,
									// or the base path alone.
									if (SDKManifestFilter.match(file.toString(), new StringBuilder().append(basePath.endsWith(File.separator) ? basePath : new StringBuilder().append(basePath).append(File.separator).toString()).append(mask).toString()))
										files.add(file.toString());
									else	if (SDKManifestFilter.match(file.toString(), basePath))
										files.add(file.toString());
									return FileVisitResult.CONTINUE;
								}
							});		    	
						}
					}
	
					// fall back to the pack when the lookup location gives no files
					if ((inlibFolder == false) || files.isEmpty()) {
						folder = new File(new StringBuilder().append(osPath).append(basePath).toString());
						inlibFolder = false;
						pack.scan(files, folder, filter, filter.adapt(path, mask));
					}
					if (type.equals(SourceTypeEnum.CPP_INCLUDE)) {
						// skip C++ includes unless the project has the C++ nature
						if (!nature.equals(CCProjectNature.CC_NATURE_ID)) {
							continue;
						}
					} else if (type.equals(SourceTypeEnum.C_INCLUDE)) {
						if (nature.equals(CCProjectNature.CC_NATURE_ID)) {
						}
					}
					// skip C++ sources unless the project has the C++ nature
					if ((type.equals(SourceTypeEnum.SRC_CPP)) && (!nature.equals(CCProjectNature.CC_NATURE_ID))) {
						continue;
					}
	
					// skip C sources in a C++ project
					if ((type.equals(SourceTypeEnum.SRC_C)) && (nature.equals(CCProjectNature.CC_NATURE_ID))) {
						continue;
					}
					// Nature filtering matches handleSources, so only files that could have been
					// placed are deleted.
					deleteFiles(destFolder, pack, files, inlibFolder, monitor);
					// Entries are removed before the folder, so the project description keeps no
					// paths to it.
					if (destFolder.exists() && destFolder.members().length == 0) {
						updateEntries(destFolder, projectParameters.getProject());
						destFolder.delete(true, monitor);
					}
					// Only the direct parent is checked. Higher levels stay even when they become
					// empty.
					if ((destFolder.getParent().exists() )&& (destFolder.getParent().members().length == 0)){
						updateEntries(destFolder.getParent(), projectParameters.getProject());
						destFolder.getParent().delete(true, monitor);
					}
				}
			}
		}
	}
	
	/**
	 * In every configuration, keeps include entries whose full path does not end with the folder's
	 * project-relative path, and those with no full path. Source entries are filtered the same way
	 * but are kept only when they have a full path, and duplicates are dropped. The new
	 * description is then saved for the project.
	 */
	private void updateEntries(IContainer destFolder, IProject project) throws CoreException {
		ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
		final ICProjectDescription des = mngr.createProjectDescription(project, true);
		List<ICLanguageSettingEntry> includeEntries = new ArrayList<ICLanguageSettingEntry>();
		List<ICSourceEntry> sourceEntries = new ArrayList<ICSourceEntry>();
		ICConfigurationDescription[] configDescriptions = des.getConfigurations();
		for (ICConfigurationDescription configDescription : configDescriptions) {
			ICFolderDescription projectRoot = configDescription.getRootFolderDescription();
			ICLanguageSetting[] settings = projectRoot.getLanguageSettings();
			for (ICLanguageSetting setting : settings) {
				includeEntries.clear();
				ICLanguageSettingEntry[] oldEntries = setting
						.getSettingEntries(ICSettingEntry.INCLUDE_PATH);
				for (ICLanguageSettingEntry entry : oldEntries) {
					if (entry instanceof ICIncludePathEntry) {
						ICIncludePathEntry path = ((ICIncludePathEntry) entry);
						// Matching is by suffix, so another folder whose path ends the same way
						// also loses its entries.
						if (path.getFullPath() != null && !((ICIncludePathEntry) entry).getFullPath().toPortableString()
								.endsWith(destFolder.getProjectRelativePath().toPortableString()))
							includeEntries.add(entry);
						else if (path.getFullPath() == null)
							includeEntries.add(entry);
					}
				}
				setting.setSettingEntries(ICSettingEntry.INCLUDE_PATH, includeEntries
						.toArray(new ICLanguageSettingEntry[includeEntries.size()]));
			}
			CConfigurationData data = configDescription.getConfigurationData();
			sourceEntries.clear();
			for (ICSourceEntry entry : data.getSourceEntries()) {
				if (!(sourceEntries.contains(entry))
						&& entry.getFullPath() != null
						&& !entry.getFullPath().toPortableString()
						.endsWith(destFolder.getProjectRelativePath().toPortableString()))
					sourceEntries.add(entry);
			}
			data.setSourceEntries(sourceEntries
					.toArray(new ICSourceEntry[sourceEntries.size()]));
		}
		// Nothing changes in the project until this call stores the edited description.
		CoreModel.getDefault().setProjectDescription(project, des);
	}
}
