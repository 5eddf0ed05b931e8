package com.ralvelor.s32ds.cle.uct.providers;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.IPreferenceConstants;
import com.ralvelor.s32ds.cle.uct.core.Messages;
import com.ralvelor.s32ds.cle.uct.exceptions.ISDKListener;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.swtools.common.utils.logging.LogManager;
import java.io.File;
import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.SimpleFileVisitor;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.utils.cdtvariables.CdtVariableResolver;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.osgi.util.NLS;

/**
 * Provides SDK manifests from one directory per instance; the shared provider list is built from
 * the path-separator-separated "sdk.paths.pref" preference plus the part-support folders and SDK
 * builder projects of open workspace projects.
 */
public class SDKManifestProvider {
//#region Public static fields and enums
  public static final String BUILD_REGEX = "\\[Build\\s*(.*?)\\]";
  public static final String DEFAULT_BOARD_FOLDER = "board";
  private static final String SDK_BUILDER_NATURE = "com.ralvelor.s32ds.addons.sdkbuilder.sdkProjectNature";
  public static final String PROJECT_PART_SUPPORT_FOLDER = "part-support";
  public static final String TEMP_FOLDER = "temp";

  public static final String KEY_PRODUCT_BUILD = "product.build";
  public static final String KEY_PRODUCT_VERSION = "product.version";
  public static final String KEY_PRODUCT_NAME = "product.name";

  private static final String QUOTE = "\"";

  /**
   * Captures the library name from an archive file name, e.g. "libfoo.a" gives "foo".
   */
  private static final String LIB_REGEX = "^lib(.*)\\.a$";
  public static final String $_PROJ_NAME = CdtVariableResolver.createVariableReference("ProjName");
  public static final String WORKSPACE_LOC_END = "}";
  /**
   * Left open so a project-relative path can follow, then closed with WORKSPACE_LOC_END, e.g.
   * WORKSPACE_LOC + "/src" + "}" gives "${workspace_loc:/${ProjName}/src}".
   */
  public static final String WORKSPACE_LOC = "${workspace_loc:/${ProjName}";
  public static final String OPTION_GNU_CPP_LIB = "gnu.cpp.link.option.libs";
  public static final String OPTION_GNU_C_LIB = "gnu.c.link.option.libs";
  public static final String OPTION_GNU_CPP_LIBPATH = "gnu.cpp.link.option.paths";
  public static final String OPTION_GNU_C_LIBPATH = "gnu.c.link.option.paths";
  public static final String[] DEFAULT_GNU_C_LINK_OTHER = { "-Map=\"${BuildArtifactFileBaseName}.map\"", "--gc-sections",
      "-print-memory-usage", "--sort-section=alignment" };
  /**
   * Shares the same array object as the C defaults, so changing an element changes both.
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
  public static final String MARKER_TARGET_CONFIG_ERROR = "target.config.error";

//#region Public constants
  public enum SDKProviderType {
    PROVIDER_NORMAL,
    PROVIDER_DEFAULT,
    PROVIDER_INTERNAL,
    PROVIDER_PROJECT,
  }
//#endregion

//#region Private static fields
  private Semaphore semaphore = new Semaphore(2, true);
  private static List<SDKManifestProvider> instances;
  private static String README_TXT = Messages.SDKManifestProvider_14;
  private static Map<ISDKManifest, String> messages = new HashMap<>();
  private static String cachedPaths;
  private static List<SDKManifestProvider> cachedInstance;
  private static List<SDKManifestProvider> internal = new ArrayList<>();
//#endregion

//#region Private fields
  private File location;
  private static final Map<String, List<ISDKManifest>> manifestsDB = new HashMap<>();
  private final Map<String, ISDKManifest> packs = new HashMap<>();
  private final List<ISDKManifest> obsolete = new ArrayList<>();
  private final List<ISDKListener> errorListeners = new ArrayList<>();
  private final List<ISDKListener> listeners = new ArrayList<>();
  private static boolean projectRefreshEnabled = true;
  public static final int FOLDER_COMP_NAME = 0;
  public static boolean forceFilesOverwrite = false;
//#endregion

//#region Private static SDK listener and jobs
  private static boolean addedListener = false;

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

    @Override
    public void resourceChanged(final IResourceChangeEvent event) {
      IResource res = event.getResource();

      // Only events that carry a resource are handled.
      if (res == null)
        return;
      switch (event.getType()) {
      case IResourceChangeEvent.POST_CHANGE: {
        IProject project = res.getProject();
        IFolder folder = project.getFolder(PROJECT_PART_SUPPORT_FOLDER);
        if (folder.exists() && folder.getProjectRelativePath().isPrefixOf(res.getProjectRelativePath())) {
          IPreferenceStore store = Activator.getDefault().getPreferenceStore();
          // A null old value makes listeners treat the paths as changed even though the string is
          // the same.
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
            // The portable string is matched by remSDKManifestProvider ignoring case and slash
            // direction.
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
  public static final int SKIP_HDRLIB = 1;
  public static final String[] SKIP_HDRLIB_VALUES = { ".none", ".nohost", ".semihost", ".nohost.nf", ".semihost.nf" };
  public static final String[] SKIP_OPTIONS = { ".specs", ".hdrlib", ".arch", ".thumb", ".fpu",
      "com.crt.advproject.link.manage", "com.crt.advproject.link.script", "com.crt.advproject.link.cpp.manage",
      "com.crt.advproject.link.cpp.script" };

  // Collects every tool option of the executable project type's configurations
  static {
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

  /**
   * True for the default provider, or when the location path contains the user home folder joined
   * with the MCUXPRESSO toolchain value.
   */
  public boolean isMCUXpressoProvider() {
    String basePath = System.getProperty("user.home") + File.separator + ToolchainEnum.MCUXPRESSO.value();
    boolean isLegacyProvider = this.getLocation().toString().contains(basePath);
    if (!isDefaultProvider() && !isLegacyProvider) {
      return false;
    } else {
      return true;
    }
  }

  private static synchronized void setInstances(List<SDKManifestProvider> instances) {
    SDKManifestProvider.instances = instances;
  }
//#endregion

//#region Methods
  public void acquire() {
    // On interruption the error is logged and the method returns without holding a permit.
    try {
      semaphore.acquire();
    } catch (InterruptedException e) {
      LOGGER.log(Level.SEVERE, e.getMessage(), e);
    }
  }

  public void release() {
    semaphore.release();
  }

  /**
   * Rebuilds only while instances is null; if the preference string equals the one from the last
   * rebuild, the cached list object itself is reused. On the first call cachedPaths is null, so a
   * rebuild always happens.
   */
  public static synchronized List<SDKManifestProvider> getInstance() {
    if (instances == null) {
      internal.clear();
      // Runs before the preference is read so that the default install folder is already listed in
      // it.
      updateDefaultInstallPath();
      IPreferenceStore store = Activator.getDefault().getPreferenceStore();
      String paths = store.getString("sdk.paths.pref");

      if (!paths.equals(cachedPaths)) {
        // Must be set before any constructor runs: each constructor appends itself through this
        // method, and the reentrant lock lets that nested call return this same list.
        setInstances(new ArrayList<>());

        for (String s : paths.split(File.pathSeparator)) {
          try {
            // Empty entries come from leading, trailing or doubled separators and are skipped.
            if (s.length() != 0) {
              new SDKManifestProvider(s);
            }
          } catch (IOException e) {
            LOGGER.log(Level.SEVERE, e.getMessage(), e);
          }
        }
        IWorkspaceRoot root = ResourcesPlugin.getWorkspace().getRoot();
        for (IProject project : root.getProjects()) {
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
                String location = project.getLocation().toOSString();
                addSDKManifestProvider(location, SDKProviderType.PROVIDER_INTERNAL);
              }
            } catch (IOException | CoreException e) {
              LOGGER.log(Level.SEVERE, e.getMessage(), e);
            }
          }
        }
        cachedPaths = paths;
        // Internal providers always come after the path-based ones; instances and cachedInstance
        // are the same list object from here on.
        instances.addAll(internal);
        cachedInstance = instances;
      } else
        setInstances(cachedInstance);
    }

    return instances;
  }

  /**
   * Only affects the next rebuild in getInstance; the current instances list is left as it is.
   */
  public static void clearCache() {
    cachedPaths = null;
    cachedInstance = null;
  }

  @Override
  public boolean equals(Object obj) {
    // Providers are equal when their locations are equal; List.remove in this class relies on
    // this.
    if (obj instanceof SDKManifestProvider) {
      return location.equals(((SDKManifestProvider) obj).getLocation());
    }
    return super.equals(obj);
  }

  public static SDKManifestProvider addSDKManifestProvider(String location, SDKProviderType type) throws IOException {
    File file = new File(location);
    if (file.exists() || file.isDirectory()) {
      // The same location returns the existing provider instead of creating a second one;
      // File.equals compares the abstract paths.
      for (SDKManifestProvider p : internal) {
        if (p.getLocation().equals(file)) {
          return p;
        }
      }
      SDKManifestProvider provider = new SDKManifestProvider(location);
      provider.setProviderType(type);
      internal.add(provider);
      // The constructor has just appended the provider to the shared list, and this removes it
      // again (matched by location, see equals), so that it is held in internal, which getInstance
      // appends after the path-based providers.
      getInstance().remove(provider);
      // The workspace listener is registered once for the whole class, not once per provider.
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

  public static void remSDKManifestProvider(String location) throws IOException {
    File file = new File(location);
    if (file.exists() || file.isDirectory()) {
      SDKManifestProvider toRemove = null;
      for (SDKManifestProvider provider : internal) {
        // Matches ignoring case and treating backslash and slash alike, so a portable string from
        // the workspace matches an OS path; if several match, the last one is removed.
        if (location.replace("\\", "/").equalsIgnoreCase(provider.getLocation().getAbsolutePath().replace("\\", "/"))) {
          toRemove = provider;
        }
      }
      if (toRemove != null) {
        internal.remove(toRemove);
        // Removed from the cache as well, so a later getInstance with unchanged paths does not
        // bring the provider back.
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

  public SDKManifestProvider(final String location) throws IOException {
    // Putting the same pairs on every construction leaves the shared map unchanged after the first
    // time.
    MANIFEST_BUILD_DEBUG_MAP.put("com.ralvelor.s32ds.ide.build_config.debug", "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.exe.debug");
    MANIFEST_BUILD_DEBUG_MAP.put("com.ralvelor.s32ds.ide.build_config.release", "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.exe.release");
    SDKManifestProvider.updateDefaultInstallPath();

    File file = new File(location);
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

    // Marks the provider as default only when its location string equals the absolute default path
    // exactly.
    if (SDKManifestProvider.updateDefaultInstallPath() != null && location.equals(new File(SDKManifestProvider.getDefaultPath()).getAbsolutePath())) {
      providerType = SDKProviderType.PROVIDER_DEFAULT;
    }
  }

  /**
   * If the default folder is missing, a previous install under the user home is added to the
   * preference first, then the folder is created. The default path is appended only when it is not
   * already a case-insensitive substring of the preference.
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
      store.setValue("sdk.paths.pref", paths + File.pathSeparator + path);
    }
    return getDefaultPath();
  }

  public static void addPreviousVersion(IPreferenceStore store, String basePath) {
    final List<String> folders = new ArrayList<>();
    if (new File(basePath).exists()) {
      try {
        Files.walkFileTree(Paths.get(basePath), new SimpleFileVisitor<Path>() {
          @Override
          public FileVisitResult preVisitDirectory(final Path dir, final BasicFileAttributes attrs) throws IOException {
            String name = dir.getFileName().toString();
            // Matches only names of exactly two digits, or an empty name.
            if (name.matches("([0-9][0-9])?")) {
              folders.add(name);
            }
            // Every directory returns SKIP_SUBTREE, so the walk never goes below a directory it
            // has visited.
            return FileVisitResult.SKIP_SUBTREE;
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
    // The entry the comparator orders last is used, unless basePath already ends with that name;
    // otherwise the V_PATH folder under basePath is used.
    Collections.sort(folders, new InstallLocationComparator());
    String sdkPackages = basePath + File.separator + IPreferenceConstants.V_PATH;
    if (!folders.isEmpty() && !basePath.endsWith(folders.get(folders.size() - 1))) {
      sdkPackages = basePath + File.separator + folders.get(folders.size() - 1);
    }
    // Only a folder that exists and has entries is added, and it is prepended so it comes before
    // the existing paths.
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

  public static Map<ISDKManifest, String> getMessages() {
    return messages;
  }

  public static void clearMessages() {
    messages.clear();
  }
//#endregion
}
