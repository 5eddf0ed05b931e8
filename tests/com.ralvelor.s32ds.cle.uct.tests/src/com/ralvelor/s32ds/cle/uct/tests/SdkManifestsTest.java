/*
 * Copies the packs and data folders from the test bundle into a temporary root and points the
 * data-directory property and the SDK preferences at the copies. It stores remembered answers so
 * that no dialog opens and creates one CDT project shared by all tests. Under OrderAnnotation the
 * five @Order tests run first in order: manifest scan, component add and remove, toolchain script,
 * .mex creation, and a copy made during a resource notification. The device-version test has no
 * @Order and runs after them. The tests share the project and the providers, and the context map
 * points the handlers at the zip pack.
 */
package com.ralvelor.s32ds.cle.uct.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.uct.core.Activator;
import com.ralvelor.s32ds.cle.uct.core.UctCore;
import com.ralvelor.s32ds.cle.uct.exceptions.SDKException;
import com.ralvelor.s32ds.cle.uct.internal.core.S32DSProjectAdapter;
import com.ralvelor.s32ds.cle.uct.internal.core.SDKProjectHandler;
import com.ralvelor.s32ds.cle.uct.internal.core.UctEclipseProjectAdapterParams;
import com.ralvelor.s32ds.cle.uct.providers.ISDKManifest;
import com.ralvelor.s32ds.cle.uct.providers.SDKManifest;
import com.ralvelor.s32ds.cle.uct.providers.SDKManifestProvider;
import com.ralvelor.swtools.provider.configuration.SharedConfigurationFactory;
import com.ralvelor.swtools.provider.toolchainproject.IToolchainProjectWithSdk;
import com.ralvelor.swtools.utils.resources.DataDirectoryUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.eclipse.cdt.core.model.CoreModel;
import org.eclipse.cdt.core.settings.model.ICConfigurationDescription;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceChangeEvent;
import org.eclipse.core.resources.IResourceChangeListener;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.Adapters;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.preference.IPreferenceStore;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.osgi.framework.Bundle;
import org.osgi.framework.FrameworkUtil;

/**
 * SDK packs (a folder pack 1.0.0, the same SDK 1.1.0 as a zip, a malformed pack) scanned
 * by the providers; SDK components added to and removed from a CDT project; the configuration
 * tools' toolchain script run through the project adapter; the .mex file made from the
 * registered template; a file copied from a resource change notification.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class SdkManifestsTest {
	/**
	 * Simple name of the manifest that both the folder pack (1.0.0) and the zip pack (1.1.0)
	 * provide.
	 */
	private static final String SDK = "TESTSDK";
	private static File folderDir;
	private static File zipDir;
	private static File brokenDir;
	private static IProject project;
	/**
	 * "uctSdk" names the context key whose value is the SDK location, here the zip pack folder.
	 */
	private static Map<String, String> context;

	@BeforeAll
	static void setUp() throws Exception {
		Path root = Files.createTempDirectory("uct");
		Bundle bundle = FrameworkUtil.getBundle(SdkManifestsTest.class);
		// Bundle entries are resolved to file URLs and copied, so the tests only change the
		// temporary copies.
		copy(new File(FileLocator.toFileURL(bundle.getEntry("packs")).getPath()).toPath(), root.resolve("packs"));
		copy(new File(FileLocator.toFileURL(bundle.getEntry("data")).getPath()).toPath(), root.resolve("data"));
		// The data directory is set before any provider or handler runs, pointing at the copied
		// data folder.
		System.setProperty(DataDirectoryUtils.DATA_DIR_PROPERTY, root.resolve("data").toString());
		folderDir = root.resolve("packs/folder").toFile();
		zipDir = root.resolve("packs/zip").toFile();
		brokenDir = root.resolve("packs/broken").toFile();
		File user = root.resolve("user").toFile();
		user.mkdirs();

		IPreferenceStore store = Activator.getDefault().getPreferenceStore();
		// Selects the user install location and points it at a new, empty folder.
		store.setValue("sdk.install.location", "sdk.install.user");
		store.setValue("sdk.install.location.user", user.getAbsolutePath());
		// The three pack folders are joined with the platform path separator. provider() later
		// picks each one's provider by its location.
		store.setValue("sdk.paths.pref", String.join(File.pathSeparator, folderDir.getAbsolutePath(),
				zipDir.getAbsolutePath(), brokenDir.getAbsolutePath()));
		// remembered answers, so that no dialog opens
		store.setValue("sdk.component.confirm", true);
		store.setValue("sdk.component.overwrite.ask", true);
		store.setValue("sdk.component.overwrite.policy", "Replace");
		store.setValue("sdk.component.delete.ask", true);
		store.setValue("sdk.component.delete.policy", "Delete");
		// Registers the device, package, version and core in the shared configuration. The .mex
		// test expects a file named after the package value, and the toolchain script test reads
		// this configuration.
		SharedConfigurationFactory.getSharedConfigurationSingleton().getCommonConfig().set("DEV1", "DEV1_LQFP64",
				"1.1.0", "core0");

		project = ResourcesPlugin.getWorkspace().getRoot().getProject("uctprj");
		project.create(null);
		project.open(null);
		IProjectDescription description = project.getDescription();
		description.setNatureIds(new String[] { "org.eclipse.cdt.core.cnature" });
		project.setDescription(description, null);
		// A .cproject holding only the project type attribute, so the managed builder can give a
		// default configuration.
		project.getFile(".cproject").create(new ByteArrayInputStream(
				"<cproject projectType=\"com.crt.advproject.projecttype.exe\"/>".getBytes(StandardCharsets.UTF_8)),
				true, null);
		context = new HashMap<>();
		context.put("uctSdk", "testSdkExt");
		context.put("testSdkExt", zipDir.getAbsolutePath());
	}

	/**
	 * Copies a directory tree. Files.walk visits a directory before its contents, so target
	 * folders exist before files are copied, and existing files are overwritten. The relative path
	 * goes through toString so that it resolves against a path of another file system.
	 */
	private static void copy(Path from, Path to) throws IOException {
		try (Stream<Path> paths = Files.walk(from)) {
			for (Path p : (Iterable<Path>) paths::iterator) {
				Path target = to.resolve(from.relativize(p).toString());
				if (Files.isDirectory(p)) {
					Files.createDirectories(target);
				} else {
					Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
				}
			}
		}
	}

	/**
	 * Returns the provider whose location equals the given folder, skipping providers with no
	 * location, and fails the test when none matches.
	 */
	private static SDKManifestProvider provider(File location) {
		for (SDKManifestProvider p : SDKManifestProvider.getInstance()) {
			if (p.getLocation() != null && p.getLocation().equals(location)) {
				return p;
			}
		}
		throw new AssertionError("no provider for " + location);
	}

	/**
	 * Gathers the defined symbols of every C preprocessor symbols option across all tools of the
	 * default configuration. A symbol set in more than one tool appears once per tool.
	 */
	private static List<String> definedSymbols() throws Exception {
		List<String> symbols = new ArrayList<>();
		IConfiguration conf = ManagedBuildManager.getBuildInfo(project).getDefaultConfiguration();
		for (ITool tool : conf.getToolChain().getTools()) {
			for (IOption option : tool.getOptions()) {
				if ("gnu.c.compiler.option.preprocessor.def.symbols".equals(option.getBaseId())) {
					symbols.addAll(Arrays.asList(option.getDefinedSymbols()));
				}
			}
		}
		return symbols;
	}

	/**
	 * Lists the project-relative path of every resource in the project, separated by spaces, for
	 * use as an assertion message. The project itself adds an empty path.
	 */
	private static String tree() throws Exception {
		StringBuilder b = new StringBuilder();
		project.accept(r -> {
			b.append(r.getProjectRelativePath()).append(' ');
			return true;
		});
		return b.toString();
	}

	/** The newest valid version wins, the clash is reported, a malformed pack is not loaded. */
	@Test
	@Order(1)
	void providersPickNewestValidManifestAndReportClashAndMalformedPack() throws Exception {
		SDKManifestProvider folder = provider(folderDir);
		SDKManifestProvider zip = provider(zipDir);
		SDKManifestProvider broken = provider(brokenDir);
		folder.refresh();
		// With only the folder pack refreshed, its 1.0.0 manifest is the folder provider's one
		// manifest.
		assertEquals(1, folder.getManifests().size());
		// After the zip pack refresh, 1.1.0 is loaded: the folder provider's list becomes empty
		// and 1.0.0 appears in the zip provider's obsolete list.
		zip.refresh();

		List<ISDKManifest> loaded = new ArrayList<>();
		// Counts TESTSDK manifests across every provider, and exactly one may stay loaded.
		for (SDKManifestProvider p : SDKManifestProvider.getInstance()) {
			for (ISDKManifest m : p.getManifests()) {
				if (SDK.equals(m.getManifestSimpleName())) {
					loaded.add(m);
				}
			}
		}
		assertEquals(1, loaded.size());
		ISDKManifest newest = loaded.get(0);
		assertEquals("1.1.0", newest.getManifestVersion(false));
		assertTrue(newest.isZip());
		assertTrue(newest.isActive());
		assertEquals("3.4.0", newest.getSchemaVersion());
		assertTrue(folder.getManifests().isEmpty());
		assertEquals("1.0.0", zip.getObsolete().get(0).getManifestVersion(false));
		// The version clash must be reported in a message naming the SDK and the winning version.
		// The full message map is the failure text.
		assertTrue(SDKManifestProvider.getMessages().values().stream().anyMatch(s -> s.contains(SDK) && s.contains("1.1.0")),
				SDKManifestProvider.getMessages().toString());

		// The malformed pack makes refresh throw, its first collected error must mention BROKEN,
		// and the provider then holds no manifest.
		SDKException error = assertThrows(SDKException.class, broken::refresh);
		assertFalse(error.getExList().isEmpty());
		assertTrue(error.getExList().get(0).getMessage().contains("BROKEN"), error.getExList().get(0).getMessage());
		assertTrue(broken.getManifests().isEmpty());
	}

	/** A component is added with its dependency, files, include path (once) and defines, then removed. */
	@Test
	@Order(2)
	void componentIsAddedToAndRemovedFromProject() throws Exception {
		// The handler loads the manifest from the location given in the context, which is the
		// TESTSDK zip pack.
		SDKProjectHandler handler = new SDKProjectHandler(project, context);
		assertEquals(SDK, handler.getLoadedManifest().getManifestSimpleName());

		assertTrue(handler.addComponent(List.of("platform.utilities.debug_console"), true, true, true, false));
		// Refreshing to full depth makes the workspace see the files that were written, so
		// exists() reflects disk.
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		IFile console = project.getFile("utilities/debug_console.c");
		assertTrue(console.exists(), tree());
		// The drivers files and the USE_COMMON define come from the component's dependency, which
		// is added with it.
		assertTrue(project.getFile("drivers/common.c").exists(), tree());
		assertTrue(project.getFile("drivers/common.h").exists(), tree());
		assertTrue(definedSymbols().contains("USE_DEBUG_CONSOLE=1"), definedSymbols().toString());
		assertTrue(definedSymbols().contains("USE_COMMON=1"), definedSymbols().toString());
		// Each configuration must list the drivers include path exactly once, even though two
		// components are added.
		for (ICConfigurationDescription cfg : CoreModel.getDefault().getProjectDescription(project).getConfigurations()) {
			ICLanguageSettingEntry[] includes = cfg.getRootFolderDescription().getLanguageSettings()[0]
					.getSettingEntries(ICSettingEntry.INCLUDE_PATH);
			assertEquals(1, Arrays.stream(includes).filter(e -> e.getValue().endsWith("drivers")).count(),
					Arrays.toString(includes));
		}
		// .cproject is read straight from disk to check that the settings were saved.
		String cproject = Files.readString(project.getFile(".cproject").getLocation().toFile().toPath());
		assertTrue(cproject.contains("drivers"), cproject);

		assertTrue(handler.remComponent(List.of("platform.utilities.debug_console"), true));
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		assertFalse(console.exists(), tree());
	}

	/** A file copied from a resource change notification is created once the notification is over. */
	@Test
	@Order(5)
	void fileCopiedDuringNotificationIsCreatedAfterIt() throws Exception {
		ISDKManifest pack = new SDKProjectHandler(project, context).getLoadedManifest();
		IFile header = project.getFile("common.h");
		// A one-element array lets the lambda store its result. Only the first notification calls
		// copyFiles, and any later events, including ones caused by the copy, are ignored.
		IFile[] copied = new IFile[1];
		IResourceChangeListener listener = event -> {
			try {
				if (copied[0] == null) {
					// The copy is asked for while a POST_CHANGE notification runs. The returned
					// file must equal the target even though it is created only afterwards.
					copied[0] = pack.copyFiles(project, "drivers/common.h", false, false);
				}
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		};
		ResourcesPlugin.getWorkspace().addResourceChangeListener(listener, IResourceChangeEvent.POST_CHANGE);
		try {
			// Creating an empty file fires the POST_CHANGE event that runs the listener.
			project.getFile("trigger.txt").create(new ByteArrayInputStream(new byte[0]), true, null);
			// Polls at most 200 times at 50 ms, about ten seconds, until the copied header exists.
			for (int i = 0; i < 200 && !header.exists(); i++) {
				Thread.sleep(50);
			}
		} finally {
			// The listener is removed before the assertions so that a failure does not leave it
			// registered.
			ResourcesPlugin.getWorkspace().removeResourceChangeListener(listener);
		}
		assertEquals(header, copied[0]);
		assertTrue(header.exists(), tree());
	}

	/** The toolchain settings script adds a symbol and a component through the adapter. */
	@Test
	@Order(3)
	void toolchainScriptAddsSymbolAndComponent() throws Exception {
		// Adapting with activation allowed must give the S32DS project adapter for this project
		// and context.
		IToolchainProjectWithSdk adapter = Adapters.adapt(new UctEclipseProjectAdapterParams(null, project, context),
				IToolchainProjectWithSdk.class, true);
		assertTrue(adapter instanceof S32DSProjectAdapter);
		// The script runs against the shared configuration set in setUp and is expected to add
		// USE_RTD and the debug console component that the earlier test removed.
		adapter.updateProjectSettings(SharedConfigurationFactory.getSharedConfigurationSingleton());
		project.refreshLocal(IResource.DEPTH_INFINITE, null);
		assertTrue(definedSymbols().contains("USE_RTD=1"), definedSymbols().toString());
		assertTrue(project.getFile("utilities/debug_console.c").exists(), tree());
	}

	/** A device support folder is reinstalled from a pack with a newer device version only. */
	@Test
	void newerDeviceVersionReplacesInstalledSupport() throws Exception {
		File support = Files.createTempDirectory("support").toFile();
		// The installed support folder records DEV1 at version 1.0.0.
		Files.writeString(new File(support, "info.properties").toPath(), "device.id=DEV1\ndevice.version=1.0.0\n");
		// Only a newer version gives a negative result: 1.1.0 against 1.0.0 is negative, while
		// 1.0.0 and 0.9.0 are not.
		assertTrue(SDKManifest.checkDeviceVersion(support, "DEV1", "1.1.0", null) < 0);
		assertFalse(SDKManifest.checkDeviceVersion(support, "DEV1", "1.0.0", null) < 0);
		assertFalse(SDKManifest.checkDeviceVersion(support, "DEV1", "0.9.0", null) < 0);
	}

	/** .mex creation copies the template registered for the project's processor and core. */
	@Test
	@Order(4)
	void mexFileIsCreatedFromRegisteredTemplate() throws Exception {
		// The .mex file is created in the project and named after the package registered in setUp,
		// and its text must come from the registered template.
		IFile mex = UctCore.addMexConfigurationFile(project, context, new NullProgressMonitor());
		assertNotNull(mex);
		assertEquals("DEV1_LQFP64.mex", mex.getName());
		String text = Files.readString(mex.getLocation().toFile().toPath());
		assertTrue(text.contains("DEV1_template"), text);
	}
}
