/*
 * Shares one on-disk SDK tree, made once before all tests, and writes a descriptor XML per SDK
 * name into it. Each test loads its own uniquely named SDK into the shared registry, so names must
 * not collide across tests. The tests cover descriptor loading and XML round trips, the background
 * loader over persisted stores, zip import with renaming, and export. They also cover attach and
 * detach on a project's Debug and Release configurations with conflict handling, environment
 * variable validation, version filtering, and the module model's resources and symbols.
 * createProject gives each project a minimal .cproject whose project type supplies the two
 * configurations.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.cdt.project.configuration.core.ProjectConfigurationUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachProcessor;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatusesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.SdkProjectCompatibilityChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.core.checkers.files.AbstractSdkProjectFilesChecker;
import com.ralvelor.s32ds.cle.cdt.sdk.core.exports.SdkExporter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.LatestSdkVersionFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.ProjectCompatibleSdksFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.imports.SdksImporter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.ExternalSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.SdksLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.WorkspaceSdkLoader;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.parsers.SdkDescriptorParser;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorBuilder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkEnvironmentUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkManagementUtils;
import com.ralvelor.s32ds.cle.cdt.sdk.core.validators.SdkEnvironmentNameExistsValidator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.SdkCoreActivator;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.core.attach.SdkAttachProjectResourcesOverrideData;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.ModelSdk;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModule;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.module.SdkModulesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.resource.SdkResourcesHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbol;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.edit.model.symbol.SdkSymbolsHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.ui.attach.ConflictingSdkProjectFilesDialog;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkGroup;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkKind;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkKind;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.ILogListener;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.jobs.Job;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Loads a small SDK (headers, a source, a library, a linker file and a symbol) from its descriptor
 * and from a zip, attaches it to a project's two build configurations and detaches it, exports it,
 * and picks the newest of two SDK versions.
 */
public class SdkCoreTest {

	/**
	 * Root of the SDK tree, set once by makeSdk and read by every test; the descriptor files are
	 * also written here, beside the tree.
	 */
	private static Path sdkDir;

	@BeforeAll
	static void makeSdk() throws IOException {
		sdkDir = Files.createTempDirectory("testsdk");
		Files.createDirectories(sdkDir.resolve("inc"));
		Files.writeString(sdkDir.resolve("inc/sdk.h"), "int sdk(void);\n");
		Files.createDirectories(sdkDir.resolve("src"));
		Files.writeString(sdkDir.resolve("src/sdk.c"), "int sdk(void) { return 1; }\n");
		Files.createDirectories(sdkDir.resolve("lib"));
		// The library holds only the eight-byte ar signature, enough to exist as a binary file.
		Files.write(sdkDir.resolve("lib/libsdk.a"), new byte[] { '!', '<', 'a', 'r', 'c', 'h', '>', '\n' });
		Files.writeString(sdkDir.resolve("sdk.ld"), "SECTIONS { }\n");
	}

	/**
	 * Returns a descriptor with four resources (a header folder, a copied source, a binary and a
	 * linker file), plus an env entry and one defined symbol. A null basePath leaves the attribute
	 * out, as the zip import passes. The env name upper-cases the name and turns dots into
	 * underscores: DescSdk with 1.0.0 gives DESCSDK_1_0_0.
	 */
	private static String descriptor(String name, String version, String basePath) {
		return "<sdks><sdk name=\"" + name + "\" version=\"" + version + "\" description=\"Test SDK\""
				+ (basePath != null ? " basePath=\"" + basePath + "\"" : "") + ">"
				+ "<env name=\"" + name.toUpperCase() + "_" + version.replace('.', '_') + "\" value=\"\" isSystem=\"false\"/>"
				+ "<headerFolder path=\"inc\"/><sourceFile path=\"src/sdk.c\" copy=\"true\"/>"
				+ "<binaryFile path=\"lib/libsdk.a\"/><linkerFile path=\"sdk.ld\"/>"
				+ "<symbols><symbol name=\"USE_TEST_SDK\" type=\"Defined\"/></symbols></sdk></sdks>";
	}

	/**
	 * Writes the descriptor to name_version.xml in the SDK tree and loads it, expecting exactly
	 * one SDK. A repeated name and version rewrites the same file.
	 */
	private static SdkDescriptor loadFromDescriptor(String name, String version) throws IOException {
		Path file = sdkDir.resolve(name + "_" + version + ".xml");
		Files.writeString(file, descriptor(name, version, sdkDir.toString()));
		Collection<SdkDescriptor> loaded = ExternalSdkLoader.loadSdkFromDescriptorFile(file.toString(), true, false, null);
		assertEquals(1, loaded.size());
		return loaded.iterator().next();
	}

	@Test
	void loadsSdkFromDescriptorAndWritesWhatItReads() throws Exception {
		SdkDescriptor sdk = loadFromDescriptor("DescSdk", "1.0.0");
		assertEquals(sdk, SdkDescriptors.getSdkDescriptor("DescSdk_1.0.0"));
		assertEquals(SdkType.EXTERNAL, sdk.getType());
		// One resource descriptor per resource element: header folder, source, binary and linker
		// file.
		assertEquals(4, ResourceSdkDescriptors.getResourceSdkDescriptorsBySdkId(sdk.getId()).size());

		// Serialises the descriptor to XML and parses it back; the copy must keep the base path
		// and the source and symbol elements.
		String xml = toText(SdkDescriptorUtils.convertSdkDescriptorToXml(sdk));
		SdkDescriptor again = new SdkDescriptorParser().loadSdksHeaders(xml).get(sdk.getId());
		assertNotNull(again);
		assertEquals(sdk.getBasePath(), again.getBasePath());
		assertTrue(xml.contains("sourceFile") && xml.contains("USE_TEST_SDK"), xml);

		// An empty store reads as no SDKs, and the load logs nothing.
		Files.writeString(SdkCoreActivator.getInstance().getStateLocation().append(WorkspaceSdkLoader.FILE_NAME).toPath(), "<sdks/>");
		List<IStatus> logged = new java.util.ArrayList<>();
		// Collects every status logged while the loader runs; the listener is removed before the
		// check, so later logging cannot add to the list.
		ILogListener listener = (status, plugin) -> logged.add(status);
		Platform.addLogListener(listener);
		Job load = new SdksLoader();
		// schedule only queues the job; join waits for it to finish before the log is checked.
		load.schedule();
		load.join();
		Platform.removeLogListener(listener);
		assertEquals(List.of(), logged);
	}

	@Test
	void externalSdksAfterAMissingDescriptorFileStillLoad() throws Exception {
		Path file = sdkDir.resolve("PersistedSdk_1.0.0.xml");
		Files.writeString(file, descriptor("PersistedSdk", "1.0.0", sdkDir.toString()));
		Path store = SdkCoreActivator.getInstance().getStateLocation().append(ExternalSdkLoader.FILE_NAME).toPath();
		// The first stored descriptor points at a file that does not exist; the second must still
		// load.
		Files.writeString(store, "<externalSdks>"
				+ "<descriptor path=\"" + sdkDir.resolve("Gone_1.0.0.xml") + "\" sdkIds=\"\" loadedByUser=\"true\"/>"
				+ "<descriptor path=\"" + file + "\" sdkIds=\"\" loadedByUser=\"true\"/></externalSdks>");
		try {
			Job load = new SdksLoader();
			load.schedule();
			load.join();
			assertNotNull(SdkDescriptors.getSdkDescriptor("PersistedSdk_1.0.0"));
		} finally {
			// Deletes the store so that later loads do not see these entries.
			Files.delete(store);
		}
	}

	@Test
	void importsSdkFromZipUnderItsNewName() throws Exception {
		// The zip sits beside the SDK tree and is named after it.
		Path zip = sdkDir.getParent().resolve(sdkDir.getFileName() + ".zip");
		// The ZipOutputStream closes before the file stream, writing the zip's central directory
		// before the file is read below.
		try (OutputStream out = Files.newOutputStream(zip); ZipOutputStream zos = new ZipOutputStream(out)) {
			// basePath is left out and the env element stripped, so the imported SDK must get both
			// its base path and its location variable from the import.
			entry(zos, SdksImporter.DESCRIPTOR_ENTRY,
					descriptor("ZipSdk", "1.0.0", null).replaceFirst("<env[^>]*>", "").getBytes(StandardCharsets.UTF_8));
			for (String f : List.of("inc/sdk.h", "src/sdk.c", "lib/libsdk.a", "sdk.ld")) {
				// Entries keep the tree's relative paths, which match the descriptor's resource
				// paths.
				entry(zos, f, Files.readAllBytes(sdkDir.resolve(f)));
			}
		}
		Path target = Files.createTempDirectory("zipsdk");
		// Reading the headers only keys each SDK by its id, the name plus the version.
		Map<String, SdkDescriptor> headers = new SdksImporter().loadSdkHeaders(zip.toString(), target.toString());
		assertEquals(Set.of("ZipSdk_1.0.0"), headers.keySet());

		// The rename map is keyed by the old id; the import registers the SDK under
		// ZipSdkRenamed_1.1.0.
		Collection<SdkDescriptor> imported = new SdksImporter().performImport(
				Map.of("ZipSdk_1.0.0", Map.of("name", "ZipSdkRenamed", "version", "1.1.0")), zip.toString(),
				target.toString(), new NullProgressMonitor());
		assertEquals(1, imported.size());
		SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor("ZipSdkRenamed_1.1.0");
		assertNotNull(sdk);
		assertEquals(SdkType.IMPORTED, sdk.getType());
		// Compared as absolute paths, so a base path written in another form still matches the
		// target folder.
		assertEquals(target.toFile().getAbsolutePath(), new File(sdk.getBasePath()).getAbsolutePath());
		assertTrue(target.resolve("inc/sdk.h").toFile().isFile());
		// Without an env element it has the location variable the load wizard names.
		EnvironmentSdkDescriptor env = EnvironmentSdkDescriptors.getEnvironmentSdkDescriptorBySdkId(sdk.getId());
		assertNotNull(env);
		assertEquals(SdkEnvironmentUtils.getEnviromnentName("ZipSdkRenamed", "1.1.0"), env.getName());
		assertEquals(sdk.getBasePath(), env.getValue());
	}

	/**
	 * Writes one zip entry; each entry is closed before the next is put.
	 */
	private static void entry(ZipOutputStream zos, String name, byte[] content) throws IOException {
		zos.putNextEntry(new ZipEntry(name));
		zos.write(content);
		zos.closeEntry();
	}

	@Test
	void attachesToBothConfigurationsAndDetaches() throws Exception {
		SdkDescriptor sdk = loadFromDescriptor("AttachSdk", "1.0.0");
		IProject project = createProject("attachprj");
		// The project type that createProject writes gives Debug and Release in that order, and
		// later steps use index 0 for Debug and 1 for Release.
		List<IConfiguration> configurations = ProjectConfigurationUtils.getProjectConfigurations(project);
		assertEquals(List.of("Debug", "Release"), configurations.stream().map(IConfiguration::getName).collect(Collectors.toList()));

		// A project file where the SDK source goes is a conflict.
		IFolder sdkFolder = project.getFolder("AttachSdk");
		// The SDK-name folder is where attached files land, flat: src/sdk.c becomes
		// AttachSdk/sdk.c.
		sdkFolder.create(true, true, null);
		sdkFolder.getFile("sdk.c").create(new ByteArrayInputStream("other".getBytes(StandardCharsets.UTF_8)), true, null);
		Map<String, Set<com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor>> conflicts =
				AbstractSdkProjectFilesChecker.getConflictingFiles(sdk, project);
		// Exactly one SDK resource, the source, collides.
		assertEquals(1, conflicts.get(sdk.getId()).size());

		SdkAttachProjectResourcesOverrideData overrideData = new SdkAttachProjectResourcesOverrideData();
		overrideData.setProject(project);
		// Passing the conflicts as files to override lets attach replace the project's sdk.c with
		// the SDK's copy.
		overrideData.setFilesToOverride(conflicts);
		IStatus status = SdkAttachProcessor.attachSdkToProjectConfigurations(sdk, configurations, overrideData, true,
				new NullProgressMonitor());
		assertTrue(status.isOK(), status.toString());

		IFolder inc = project.getFolder("AttachSdk/inc");
		// Headers and library are linked resources, while the source marked copy is a real file
		// that now holds the SDK's text rather than the old content.
		assertTrue(inc.exists() && inc.isLinked());
		IFile source = project.getFile("AttachSdk/sdk.c");
		assertTrue(source.exists() && !source.isLinked());
		assertEquals("int sdk(void) { return 1; }\n", new String(source.getContents().readAllBytes(), StandardCharsets.UTF_8));
		assertTrue(project.getFile("AttachSdk/libsdk.a").isLinked());
		assertEquals(Set.of("Debug", "Release"), SdkAttachDataHolder.getAttachedConfigurationNames(project, sdk.getId()));
		// One status per configuration, and both are attached.
		assertEquals(List.of(SdkAttachStatuses.OK_SDK_ATTACHED, SdkAttachStatuses.OK_SDK_ATTACHED),
				SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk, project));
		// Index 1 is Release; its defined-symbols option now holds the SDK's symbol.
		assertEquals(List.of("USE_TEST_SDK"), definedSymbols(project, 1));

		// The copied source, given relative to the SDK's base path, is no file to replace while unchanged.
		assertEquals(Map.of(), ConflictingSdkProjectFilesDialog.filterSdkResourcesToProjectResources(sdk, project,
				AbstractSdkProjectFilesChecker.getConflictingFiles(sdk, project)));
		// Editing the copy makes it a file to replace again, so the dialog filter returns exactly
		// that file.
		source.setContents(new ByteArrayInputStream("changed".getBytes(StandardCharsets.UTF_8)), true, false, null);
		assertEquals(List.of(source), List.copyOf(ConflictingSdkProjectFilesDialog.filterSdkResourcesToProjectResources(sdk,
				project, AbstractSdkProjectFilesChecker.getConflictingFiles(sdk, project)).values()));

		// Detaches from Debug only.
		SdkAttachProcessor.detachSdksFromProjectConfigurations(Map.of(sdk, List.of(configurations.get(0))), project,
				new NullProgressMonitor());
		assertEquals(Set.of("Release"), SdkAttachDataHolder.getAttachedConfigurationNames(project, sdk.getId()));
		// Release still uses the SDK, so the linked header folder stays.
		assertTrue(inc.exists());
		assertEquals(SdkAttachStatuses.OK_SDK_NOT_ATTACHED, SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk, project).get(0));
		assertEquals(List.of(), definedSymbols(project, 0));
		assertEquals(List.of("USE_TEST_SDK"), definedSymbols(project, 1));

		// A monitor that, like the progress dialog's, may only be used on the thread that runs the detach.
		Thread caller = Thread.currentThread();
		IStatus detached = SdkAttachProcessor.detachSdksFromProjectConfigurations(Map.of(sdk, List.of(configurations.get(1))),
				project, new NullProgressMonitor() {
					@Override
					public boolean isCanceled() {
						// Calls from any other thread throw, so the check fails if the detach
						// polls this monitor from a background thread.
						if (Thread.currentThread() != caller) {
							throw new IllegalStateException("Invalid thread access"); //$NON-NLS-1$
						}
						return false;
					}
				});
		assertTrue(detached.isOK(), detached.toString());
		// Detaching the last configuration removes the SDK from the project, deletes its folder
		// and clears Release's symbol.
		assertFalse(SdkAttachDataHolder.isSdkAttachedToProject(sdk, project));
		assertFalse(sdkFolder.exists());
		assertEquals(List.of(), definedSymbols(project, 1));

		// A header file linked by an SDK made with Create: its include path is a folder that holds it
		// on disk, and detach removes it.
		SdkDescriptorBuilder builder = new SdkDescriptorBuilder();
		builder.createHeader("LinkedHeaderSdk", "1.0.0", sdkDir.toString(), SdkType.PROJECT_LOCAL, "", "");
		builder.addResource(sdkDir.resolve("inc/sdk.h").toString(), ResourceSdkKind.HEADER_FILE, false);
		SdkDescriptor linked = builder.buildAndRegister();
		// Snapshot of the first configuration's include paths, compared after attach and again
		// after detach.
		List<ICLanguageSettingEntry> before = includePaths(project);
		// This overload attaches by SDK id to the given project.
		assertTrue(SdkAttachProcessor.attachSdkToProjectConfigurations(linked.getId(), configurations, project, false).isOK());
		List<ICLanguageSettingEntry> added = includePaths(project);
		// removeAll leaves only the entries attach added; includePaths returns an ArrayList
		// because the list from Arrays.asList cannot remove elements.
		added.removeAll(before);
		assertEquals(1, added.size(), added.toString());
		// Without the VALUE_WORKSPACE_PATH flag the entry value is a file system path; with it,
		// the value is a workspace path resolved through the workspace root to a disk location.
		File folder = (added.get(0).getFlags() & ICSettingEntry.VALUE_WORKSPACE_PATH) == 0 ? new File(added.get(0).getValue())
				: ResourcesPlugin.getWorkspace().getRoot().findMember(added.get(0).getValue()).getLocation().toFile();
		assertTrue(new File(folder, "sdk.h").isFile(), folder.toString());
		SdkAttachProcessor.detachSdksFromProjectConfigurations(Map.of(linked, configurations), project, new NullProgressMonitor());
		// Detach must leave the include paths exactly as they were before attach.
		assertEquals(before, includePaths(project));
	}

	/**
	 * Reads the include path entries of the first configuration's root folder, from the first
	 * language setting only, into a mutable list.
	 */
	private static List<ICLanguageSettingEntry> includePaths(IProject project) {
		return new ArrayList<>(Arrays.asList(CoreModel.getDefault().getProjectDescription(project).getConfigurations()[0]
				.getRootFolderDescription().getLanguageSettings()[0].getSettingEntries(ICSettingEntry.INCLUDE_PATH)));
	}

	/**
	 * Returns the defined symbols of the first tool in the given configuration that has the SDK's
	 * defined-symbols option, or an empty list when no tool has it.
	 */
	private static List<String> definedSymbols(IProject project, int configuration) throws Exception {
		for (ITool tool : ProjectConfigurationUtils.getProjectConfigurations(project).get(configuration).getTools()) {
			IOption option = tool.getOptionById(SdkAttachProcessor.DEFINED_SYMBOLS_OPTION);
			if (option != null) {
				return List.of(option.getDefinedSymbols());
			}
		}
		return List.of();
	}

	@Test
	void statesEditedByTheAttachWizardAreNotTheHoldersStates() throws Exception {
		SdkDescriptor sdk = loadFromDescriptor("PageSdk", "1.0.0");
		IProject project = createProject("pageprj");
		// Fills the holder's states for this project, so the copy below has an entry for the SDK.
		SdkAttachStatusesHolder.INSTANCE.loadAvailableSDKsAttachStates(project);
		// The map holds the holder's copy of this SDK's status list, which the test then edits.
		Map<String, List<IStatus>> selected = Map.of(sdk.getId(),
				SdkAttachStatusesHolder.INSTANCE.getActualSDKsAttachStatesCopy().get(sdk.getId()));
		SdkManagementUtils.updateSdksAttachStates(selected, project, true);
		// Marks the copied state as attached and updates again; the holder's own state must stay
		// not attached.
		selected.get(sdk.getId()).set(0, SdkAttachStatuses.OK_SDK_ATTACHED);
		SdkManagementUtils.updateSdksAttachStates(selected, project, true);
		assertEquals(SdkAttachStatuses.OK_SDK_NOT_ATTACHED, SdkAttachStatusesHolder.INSTANCE.getSDKAttachStates(sdk.getId()).get(0));
	}

	@Test
	void sdkMadeOnAProjectPageFitsAnotherProjectOfItsToolChains() throws Exception {
		IProject first = createProject("tcfirst");
		IProject second = createProject("tcsecond");
		SdkDescriptorBuilder builder = new SdkDescriptorBuilder();
		// A project-local SDK whose filter options come from the first project.
		builder.createHeader("PageMadeSdk", "1.0.0", sdkDir.toString(), SdkType.PROJECT_LOCAL, "", "");
		builder.setFilterOptions(ProjectCompatibleSdksFilter.options(first));
		SdkDescriptor sdk = builder.buildAndRegister();
		// Both projects share the project type that createProject writes, so the SDK also fits the
		// second.
		assertTrue(SdkProjectCompatibilityChecker.checkCompatibility(sdk, second).isOK());
	}

	@Test
	void exportsIntoTheChosenFileWhatLoadsBack() throws Exception {
		SdkDescriptor sdk = loadFromDescriptor("ExportSdk", "1.0.0");
		Path folder = Files.createTempDirectory("export");
		Path zip = folder.resolve("ExportSdk_1.0.0.zip");
		// With the flag false the export writes a zip, whose headers load back under the same id.
		IStatus status = new SdkExporter().exportSDK(zip.toString(), sdk, false);
		assertTrue(status.isOK(), status.toString());
		assertEquals(Set.of(sdk.getId()), new SdksImporter().loadSdkHeaders(zip.toString(), folder.resolve("out").toString()).keySet());

		Path xml = folder.resolve("sources.xml");
		// With the flag true, the file is expected to be a descriptor XML that the parser reads
		// back under the same id.
		assertTrue(new SdkExporter().exportSDK(xml.toString(), sdk, true).isOK());
		assertNotNull(new SdkDescriptorParser().loadSdksHeaders(Files.readString(xml)).get(sdk.getId()));
	}

	@Test
	void sdkUserVariableIsNoExistingVariableButASystemOneIs() {
		// Registers a variable through the SDK utilities; the validator accepts that name but
		// rejects PATH, a system variable.
		SdkEnvironmentUtils.createEnvironment("NEW_SDK_LOCATION", sdkDir.toString(), "", false, false);
		assertTrue(new SdkEnvironmentNameExistsValidator().validate("NEW_SDK_LOCATION").isOK());
		assertFalse(new SdkEnvironmentNameExistsValidator().validate("PATH").isOK());
	}

	@Test
	void latestVersionFilterKeepsNewestVersionOfEachName() throws Exception {
		SdkDescriptor old = loadFromDescriptor("MultiSdk", "1.0.0");
		SdkDescriptor newer = loadFromDescriptor("MultiSdk", "1.10.0");
		// The predicate limits both queries to MultiSdk, since the registry also holds the SDKs
		// the other tests loaded.
		List<SdkDescriptor> chosen = SdkManagementUtils.getFilteredSdks(
				new LatestSdkVersionFilter(sdk -> sdk.getName().equals("MultiSdk")));
		// Of 1.0.0 and 1.10.0, only 1.10.0 is kept.
		assertEquals(List.of(newer), chosen);
		// Without the latest-version filter the old version is still listed.
		assertTrue(SdkManagementUtils.getFilteredSdks(sdk -> sdk.getName().equals("MultiSdk")).contains(old));
	}

	@Test
	void moduleOfAnSdkForAnotherToolChainDoesNotFit() throws Exception {
		Path file = sdkDir.resolve("ArmModuleSdk_1.0.0.xml");
		// Inserts a toolchains attribute into the sdk element, so the SDK names only that tool
		// chain.
		Files.writeString(file, descriptor("ArmModuleSdk", "1.0.0", sdkDir.toString())
				.replace("<sdk ", "<sdk toolchains=\"com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain\" "));
		SdkDescriptor sdk = ExternalSdkLoader.loadSdkFromDescriptorFile(file.toString(), true, false, null).iterator().next();
		// Checked against the e200 tool chain id, the module must not fit.
		assertFalse(new SdkModule("armModule", "Arm module", null, sdk.getId())
				.checkToolChainCompatibility("com.elnerix.s32ds.cross.gnu.e200.toolchain").isOK());
	}

	@Test
	void moduleResourcesComeInOneHolderPerModule() throws Exception {
		SdkDescriptor module = loadFromDescriptor("ResModuleSdk", "1.0.0");
		SdkModulesHolder holder = new SdkModulesHolder("ResHolderSdk_1.0.0", "ResHolderSdk", null);
		assertTrue(holder.addRefModule(new SdkModule("resModule", "Res module", null, module.getId())).isOK());
		// Asks for header-group resources under the all_toolchains key; the result is keyed by the
		// module's SDK id.
		List<SdkResourcesHolder> holders = holder.getRefModulesSdksResources(ResourceSdkGroup.HEADER_RESOURCES, "all_toolchains")
				.get(module.getId());
		// One holder per module, expected to hold two resources.
		assertEquals(1, holders.size());
		assertEquals(2, holders.get(0).getAllResources().size());
	}

	@Test
	void moduleSymbolsLeaveTheSdksOwnSymbols() throws Exception {
		Path file = sdkDir.resolve("SymModuleSdk_1.0.0.xml");
		// The module's descriptor defines USE_MODULE instead of USE_TEST_SDK, so the two symbols
		// can be told apart.
		Files.writeString(file, descriptor("SymModuleSdk", "1.0.0", sdkDir.toString()).replace("USE_TEST_SDK", "USE_MODULE"));
		SdkDescriptor module = ExternalSdkLoader.loadSdkFromDescriptorFile(file.toString(), true, false, null).iterator().next();
		ModelSdk sdk = new SdkModule("symHolder", "Sym holder", null, loadFromDescriptor("SymHolderSdk", "1.0.0").getId()).getSdk();
		sdk.addModule(new SdkModule("symModule", "Sym module", null, module.getId()));
		Map<String, SdkSymbolsHolder> symbols = sdk.getSymbols(null);
		// The symbols under the root's tool-chain id merge the SDK's and the module's, two in all.
		assertEquals(2, symbols.get(sdk.getRoot().getTCId()).getSymbolsByType(SymbolSdkKind.DEFINED_SYMBOL).size());
		// The root's own holder still lists only the SDK's symbol, so adding the module left it
		// unchanged.
		assertEquals(List.of("USE_TEST_SDK"), sdk.getRoot().getSymbolsHolder().getSymbolsByType(SymbolSdkKind.DEFINED_SYMBOL)
				.stream().map(SdkSymbol::getSymbolName).collect(Collectors.toList()));
	}

	private static IProject createProject(String name) throws CoreException {
		// create fails if the workspace already holds a project by that name, so each test passes
		// its own name.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		// Only the C nature is set.
		description.setNatureIds(new String[] { "org.eclipse.cdt.core.cnature" });
		project.setDescription(description, null);
		// A minimal .cproject naming only the project type; the tests expect the Debug and Release
		// configurations to come from it.
		project.getFile(".cproject").create(new ByteArrayInputStream(
				"<cproject projectType=\"com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.exe\"/>".getBytes(StandardCharsets.UTF_8)),
				true, null);
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		return project;
	}

	/**
	 * Serialises a DOM element with a default identity transformer, whose output may begin with an
	 * XML declaration.
	 */
	private static String toText(org.w3c.dom.Element element) throws Exception {
		java.io.StringWriter writer = new java.io.StringWriter();
		javax.xml.transform.TransformerFactory.newInstance().newTransformer().transform(
				new javax.xml.transform.dom.DOMSource(element), new javax.xml.transform.stream.StreamResult(writer));
		return writer.toString();
	}
}
