package com.ralvelor.s32ds.cle.uct.providers;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.FileType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.IncludeType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.MethodTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainType;
import java.io.File;
import java.io.IOException;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSourceEntry;
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IPathVariableManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Walks over the sources and include paths of a project: picks the files for each source entry,
 * places them in folders, and records library, object and linker script options.
 */
public class SDKManifestProvider {

	/**
	 * Map an enum ordinal to the case number used by the switch statements below.
	 */
	private static int[] $SWITCH_TABLE$com$nxp$s32ds$cle$uct$manifest$xml$SourceTypeEnum;
	private static int[] $SWITCH_TABLE$com$nxp$s32ds$cle$uct$manifest$xml$MethodTypeEnum;

	/**
	 * Handles the sources of every component, then the include paths of the enabled components;
	 * checkSourceEntries runs after all sources are placed.
	 */
	public void handleFiles(ProjectParameters projectParameters, boolean includeOnly, IProgressMonitor monitor)
			throws Exception {

		Map<ComponentType, List<SourceType>> sources = projectParameters.getSources();

		Set<ComponentType> components = sources.keySet();
		Iterator<ComponentType> it = components.iterator();
		
		List<ComponentType> types = new ArrayList<>();
		
		// Library projects skip STARTUP components.
		boolean isLib = projectParameters.getProjectType().equals("com.crt.advproject.projecttype.lib");

		while (it.hasNext()) {
			ComponentType component = it.next();
			types.add(component);
		}

		// Handle sources
		for (ComponentType type : types) {
			
			if (ComponentTypeEnum.STARTUP.equals(type.getType()) && isLib)
				continue;
			
			// Only the last component of an example project is handled with forceOverwrite; the
			// list is built from set keys, so indexOf finds each entry once. With three
			// components, only index 2 gets true.
			boolean forceOverwrite = projectParameters.isExample()
					&& types.indexOf(type) == types.size() - 1 ? true : false;

			handleSources(projectParameters, type, includeOnly, forceOverwrite, monitor);
			
			// Boards not listed by the pack also take the software provider's sources, always with
			// forceOverwrite.
			if(!projectParameters.getPack().getBoards().contains(projectParameters.getBoard()))
				SDKSoftwareProvider.handleSources(projectParameters, type, includeOnly, true, monitor);
		}

		checkSourceEntries(projectParameters.getBuilderEntries());

		// Handle the include paths of the enabled components
		handleComponentsIncludes(projectParameters, monitor, projectParameters.getPack());
	}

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
					// Only the first element is checked: once it is a Definition, every element is
					// cast to one. Unresolved references are dropped here, unlike in
					// handleSources.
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
	 * Places the files of one component's sources; the component must be a key of the sources map,
	 * or the loop gets null.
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

		for (SourceType source : sources.get(component)) {
			SourceTypeEnum type = source.getType();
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
					// An unresolved compiler reference still yields a compiler, typed IAR, so the
					// source is not left without one.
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

				IContainer parentFolder = srcFolder;

				// Creates all folders and adds entries for the component
				if (!component.getType().equals(ComponentTypeEnum.SCR) || (component.getType().equals(ComponentTypeEnum.SCR) && source.getTargetPath() != null)) {
					// A non-relative target path is resolved from the project root.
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

					// Looked up before the include entry is added, so an existing source entry is
					// not duplicated.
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

					// A DOC target path equal to the doc folder's name is resolved against the
					// project, not inside the doc folder itself.
					if (type.equals(SourceTypeEnum.DOC)) {
						if (source.getTargetPath().equals(docFolder.getName())) {
							parentFolder = container;
						} else {
							parentFolder = docFolder;
						}
					}

					// "." and "./" put files at the project root and add no source entry.
					if (source.getTargetPath().equals(".") || source.getTargetPath().equals("./")) {
						destFolder = container;
					} else {
						destFolder = generateFolders(parentFolder, source.getTargetPath());

						ICSourceEntry sourceEntry = containsSourceEntry(entries, destFolder.getName());
						// DOC destinations never get a source entry.
						if (sourceEntry == null && !type.equals(SourceTypeEnum.DOC)) {
							addSourceEntry(entries, destFolder);
						}
					}

				} else if (type.equals(SourceTypeEnum.LIB) || type.equals(SourceTypeEnum.LIB_C)
						|| type.equals(SourceTypeEnum.LIB_CPP) || type.equals(SourceTypeEnum.OBJECT)
						|| type.equals(SourceTypeEnum.OBJECT_C) || type.equals(SourceTypeEnum.OBJECT_CPP)) {

					// Libraries and objects without a target path go to the project's /libs
					// folder, created on demand.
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

					// Cancelling stops at the next file mask and leaves the work done so far in
					// place.
					if (monitor.isCanceled())
						return;

					String osPath = pack.getManifestName() + File.separator;
					File folder = new File(osPath + basePath);
					// A lookup location replaces the pack folder; an example marked as a user
					// example with a path replaces both.
					if (!(projectParameters.getLookupLocation() == null)
							&& !projectParameters.getLookupLocation().isEmpty()) {
						folder = new File(projectParameters.getLookupLocation() + File.separator + basePath);

						String user = getMetadata(component, "internal.example.user");
						String extenalPath = getMetadata(component, "internal.example.path");

						// Boolean.valueOf(null) is false, so missing metadata keeps the lookup
						// folder.
						if (Boolean.valueOf(user) == Boolean.TRUE && extenalPath != null) {
							folder = new File(extenalPath);
						}

						if (folder.exists()) {
							external = true;
							// Walks all subdirectories; matches are tested against the full path
							// string.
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
									String fileMask = filter.adapt(path, mask);
									String name = file.toString();
									if (SDKManifestFilter.match(name, fileMask))
										files.add(name);

									return FileVisitResult.CONTINUE;
								}
							});
						}
					} 

					// Falls back to scanning the pack when the external folder is missing or
					// matched no file; external is reset so later copies treat the files as pack
					// files.
					if (!external || files.isEmpty()) {
						external = false;
						pack.scan(files, folder, filter, filter.adapt(path, mask));
					}

					// C++ include and source files are kept only for C++ projects, C sources only
					// for non-C++ projects.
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

					// Each file mask of an include source adds its own include entry for the
					// destination folder.
					if (type.equals(SourceTypeEnum.C_INCLUDE) || type.equals(SourceTypeEnum.CPP_INCLUDE)) {
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);

						entries.add(createIncludeEntry(destFolder.getProjectRelativePath().toPortableString(),
								projectParameters.getProjectName(), null, null, null));
						continue;
					}

					// Case numbers follow the declaration order of SourceTypeEnum
					switch ($SWITCH_TABLE$com$nxp$s32ds$cle$uct$manifest$xml$SourceTypeEnum()[type.ordinal()]) {
					case 1:
					case 2:
					case 3:
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						// Exclude entries are written only when files are really placed, reusing
						// the folder's source entry if one exists.
						if (exclude && !includeOnly) {
							ICSourceEntry existingEntry = containsSourceEntry(entries, destFolder.getName());
							if (existingEntry == null)
								existingEntry = addSourceEntry(entries, destFolder);
							handleExcludeEntry(entries, existingEntry, destFolder, files);
						}
						break;
					case 4:
					case 5:
						// For packs that are neither zipped nor standalone, only include entries
						// based on osPath are recorded and handleFiles is not called.
						if (!pack.isZip() && !standalone) {
							handleIncludeEntries(entries, pack, files, osPath);
							break;
						}
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						entries.add(createIncludeEntry(destFolder.getProjectRelativePath().toPortableString(),
								projectParameters.getProjectName(), null, null, null));
						break;
					case 6:
						handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						break;
					case 9:
						// Linker scripts always pass true as the standalone flag, whatever the
						// project setting.
						handleFiles(destFolder, true, pack, files, external, forceOverwrite, monitor);
						for (String script : files) {
							String name = getSimpleName(script);
							// The script dir is relative to the build folder, e.g. "src/ld"
							// becomes "../src/ld". Options are set only for the C and C++ natures.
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
					case 14:
						// The standalone flag here follows whether the pack is zipped, not the
						// project.
						handleFiles(destFolder, pack.isZip(), pack, files, external, forceOverwrite, monitor);
						break;
					case 16:
					case 17:
					case 18:
						handleLibraries(monitor, pack, standalone, options, source, type, destFolder, files, external,
								forceOverwrite);
						break;
					case 19:
					case 20:
					case 21:
						handleObjects(monitor, pack, standalone, options, source, type, destFolder, files, external,
								forceOverwrite);
						break;
					default:
						// Files of any other type are placed only when the project asks for other
						// files.
						if (projectParameters.isUseOtherFiles()) {
							handleFiles(destFolder, standalone, pack, files, external, forceOverwrite, monitor);
						}
					}
				}
			}
		}
	}

	private void handleLibraries(IProgressMonitor monitor, ISDKManifest pack, boolean standalone,
			Map<String, OptionValueHolder> options, SourceType source, SourceTypeEnum type, IContainer destFolder,
			List<String> files, boolean external, boolean forceOverwrite)
			throws CoreException, IOException, URISyntaxException {
		MethodTypeEnum method = source.getMethod();
		// A null method takes the same path as the default case.
		if (method != null) {
			switch ($SWITCH_TABLE$com$nxp$s32ds$cle$uct$manifest$xml$MethodTypeEnum()[method.ordinal()]) {
			case 1:
				List<IFile> destFiles = handleFiles(destFolder, true, pack, files, external, forceOverwrite,
						monitor);
				doLibFile(pack, options, type, destFiles);
				break;
			case 2:
				// For zipped packs this method records no library option.
				if (!pack.isZip()) {
					handleFiles(destFolder, false, pack, files, external, forceOverwrite, monitor);
					for (String f : files) {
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

	private void doLibFile(ISDKManifest pack, Map<String, OptionValueHolder> options, SourceTypeEnum type,
			List<IFile> destFiles)
			throws CoreException, MalformedURLException, URISyntaxException, IOException {
		for (IFile f : destFiles) {

			String varPath = getPathSubstitution(pack, f);

			// A path that keeps the pack variable is used as is; otherwise a project-relative
			// workspace_loc path is built, e.g. "${workspace_loc:/${ProjName}/libs}" with a slash
			// separator.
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
			switch ($SWITCH_TABLE$com$nxp$s32ds$cle$uct$manifest$xml$MethodTypeEnum()[method.ordinal()]) {
			case 1:
				List<IFile> destFiles = handleFiles(destFolder, true, pack, files, external, forceOverwrite,
						monitor);
				doObjFile(pack, options, type, destFiles);
				break;
			case 2:
				if (!pack.isZip()) {
					handleFiles(destFolder, false, pack, files, external, forceOverwrite, monitor);
					for (String f : files) {
						// The object option is the manifest name joined with the scanned file
						// path.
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
	 * Turns a file location into a path using the pack variable, without the file name.
	 */
	private String getPathSubstitution(ISDKManifest pack, IFile f) throws CoreException, MalformedURLException, URISyntaxException, IOException {
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		IPathVariableManager pathMan = workspace.getPathVariableManager();
		IPath path = f.getLocation();
		// When no path variable covers the location, the URI stays absolute and the callers fall
		// back to a workspace_loc path.
		URI uri = pathMan.convertToRelative(new File(path.toOSString()).toURI(), true, pack.getVariableName(false));
		String varPath = uri.getPath().replace(pack.getVariableName(false), pack.getVariableName(true));
		// Every occurrence of the file name is removed, not only the trailing one;
		// "/pkg/lib/libx.a" becomes "/pkg/lib/".
		return varPath.replace(f.getName(), "");
	}
}
