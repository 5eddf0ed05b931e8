package com.ralvelor.s32ds.cle.uct.providers;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.CompilerType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ComponentTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.FileType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceType;
import com.ralvelor.s32ds.cle.uct.manifest.xml.SourceTypeEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainEnum;
import com.ralvelor.s32ds.cle.uct.manifest.xml.ToolchainType;
import java.io.File;
import java.io.IOException;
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

import org.eclipse.cdt.core.CCProjectNature;
import org.eclipse.cdt.core.model.CoreModel;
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
import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public class SDKManifestProvider {
	/**
	 * Removes from the project the files a component's sources would have added. It applies the
	 * same required-component, compiler, toolchain and nature filters, then prunes folders left
	 * empty.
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
			
			// Sources whose required components are not enabled were never added, so they are
			// skipped.
			if (hasRequired(pack, source, enabledComponents) == false) {
				continue;
			}
	
			boolean toolchainSupported = false;
			boolean compilerSupported = false;
	
			// Check compilers
			List<CompilerType> listCompilers = new ArrayList<CompilerType>();
			List<CompilerType > compilers = source.getCompiler();
			// The compiler list may mix inline CompilerType values and external definitions. An
			// external definition that cannot be resolved becomes an IAR compiler.
			for (Iterator<?> iterator = compilers.iterator(); iterator.hasNext();) {
				Object compilerObj = iterator.next();
				CompilerType compiler = null;
				if (compilerObj instanceof CompilerType) {
					compiler = (CompilerType)compilerObj;
				} else if (compilerObj instanceof com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest.ExternalDefinitions.Definition) {
					compiler = pack.findReference(
							(com.ralvelor.s32ds.cle.uct.manifest.xml.Manifest.ExternalDefinitions.Definition) compilerObj,
							CompilerType.class);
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
			// Only the first element is checked. If it is a definition, every element is cast as
			// one. An unresolved definition becomes an LPCX toolchain carrying the definition's
			// extID.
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
	
				// SCR components stay in the source folder unless the source has its own target
				// path. All other component types are always relocated.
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
						// When a DOC target path equals the doc folder's name, the project root is
						// used as the base so the path is not nested as doc/doc.
						srcContainer = source.getTargetPath().equals(docFolder.getName()) ? container : docFolder;
					}
					// A target of "." or "./" means the project root itself. Any other target is
					// created under srcContainer if missing.
					destFolder = source.getTargetPath().equals(".") || source.getTargetPath().equals("./") ? container : generateFolders(srcContainer, source.getTargetPath());
				} else if ((type.equals(SourceTypeEnum.LIB) || type.equals(SourceTypeEnum.LIB_C) || type.equals(SourceTypeEnum.LIB_CPP) ||
						type.equals(SourceTypeEnum.OBJECT) || type.equals(SourceTypeEnum.OBJECT_C) || type.equals(SourceTypeEnum.OBJECT_CPP))) {
					// Library and object sources with no target path all go to /libs, which is
					// created here if absent.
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
					// Cancellation is checked once per file entry. Deletions already made for
					// earlier entries stay done.
					if (monitor.isCanceled()) {
						return;
					}
					String osPath = new StringBuilder().append(pack.getManifestName()).append(File.separator).toString();
					File folder = new File(new StringBuilder().append(osPath).append(basePath).toString());
					// A non-empty lookup location takes precedence over the pack directory, but
					// only when the folder exists there.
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
	
									// The first test matches basePath plus mask, adding a
									// separator only when basePath lacks one. The second test
									// matches the path against basePath alone.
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
						// From here the files come from the pack, so deleteFiles must not treat
						// them as lookup-location files.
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
					deleteFiles(destFolder, pack, files, inlibFolder, monitor);
					// The folder's include and source entries are removed before the folder itself
					// is deleted. Only an empty folder is removed.
					if (destFolder.exists() && destFolder.members().length == 0) {
						updateEntries(destFolder, projectParameters.getProject());
						destFolder.delete(true, monitor);
					}
					// Only one level up is pruned. The parent goes too if the delete above left it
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
	 * Drops include paths and source entries for destFolder from every configuration. Matching is
	 * by suffix of the portable path, so the entry "/p/a/inc" is dropped for a folder whose
	 * project-relative path is "inc".
	 */
	private void updateEntries(IContainer destFolder, IProject project) throws CoreException {
		ICProjectDescriptionManager mngr = CoreModel.getDefault().getProjectDescriptionManager();
		// A writable copy is created. Nothing takes effect until setProjectDescription at the end.
		final ICProjectDescription des = mngr.createProjectDescription(project, true);
		List<ICLanguageSettingEntry> includeEntries = new ArrayList<ICLanguageSettingEntry>();
		List<ICSourceEntry> sourceEntries = new ArrayList<ICSourceEntry>();
		ICConfigurationDescription[] configDescriptions = des.getConfigurations();
		for (ICConfigurationDescription configDescription : configDescriptions) {
			ICFolderDescription projectRoot = configDescription.getRootFolderDescription();
			ICLanguageSetting[] settings = projectRoot.getLanguageSettings();
			for (ICLanguageSetting setting : settings) {
				ICLanguageSettingEntry[] oldEntries = setting
						.getSettingEntries(ICSettingEntry.INCLUDE_PATH);
				for (ICLanguageSettingEntry entry : oldEntries) {
					if (entry instanceof ICIncludePathEntry) {
						ICIncludePathEntry path = ((ICIncludePathEntry) entry);
						// Include entries without a full path are always kept.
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
			for (ICSourceEntry entry : data.getSourceEntries()) {
				// Source entries are kept once each. Entries without a full path are not kept.
				if (!(sourceEntries.contains(entry))
						&& entry.getFullPath() != null
						&& !entry.getFullPath().toPortableString()
						.endsWith(destFolder.getProjectRelativePath().toPortableString()))
					sourceEntries.add(entry);
			}
			data.setSourceEntries(sourceEntries
					.toArray(new ICSourceEntry[sourceEntries.size()]));
		}
		CoreModel.getDefault().setProjectDescription(project, des);
	}	
	
    public enum SDKProviderType
    {
      PROVIDER_NORMAL,  
      PROVIDER_DEFAULT,  
      PROVIDER_INTERNAL,  
      PROVIDER_PROJECT;
      
      private SDKProviderType()
      {
      }
    }
	
}
