/*
 * Generates one-core projects through the same calls the wizard uses, then inspects what the
 * registered contributors left behind. The checks cover saved context values, launch configuration
 * files and their attributes, the managed build project type and output extension, and the
 * .cproject text and exclusions after an SDK is attached. The generate helper builds a hardware
 * model, sets defaults, creates the project through the backend and then runs the post-generation
 * setup, in that order; each test goes through it. The last test registers three SDKs with
 * different tool-chain filters and asks the wizard page which ones it offers for a generated
 * project's filter options.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnerix.s32ds.cross.core.ProjectContextSaver;
import com.elnerix.s32ds.cross.core.model.HWModel;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.CoreNatureConfiguration;
import com.elnerix.s32ds.cross.core.model.context.GeneralContext;
import com.elnerix.s32ds.cross.core.model.context.ProcessorConfiguration;
import com.elnerix.s32ds.cross.core.model.data.ProcessorData;
import com.elnerix.s32ds.cross.wizard.backend.ProjectGenerationContext;
import com.elnerix.s32ds.cross.wizard.backend.WizardBackend;
import com.ralvelor.s32ds.cle.cdt.core.imports.ImportExportConfigurationUtil;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.FilterOptionsImplementation;
import com.ralvelor.s32ds.cle.cdt.sdk.core.filtering.ProjectCompatibleSdksFilter;
import com.ralvelor.s32ds.cle.cdt.sdk.core.utils.SdkDescriptorBuilder;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilteringParameters;
import com.ralvelor.s32ds.cle.cdt.sdk.internal.ui.property.WizardSdksPropertyPage;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkType;

import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.junit.jupiter.api.Test;

/**
 * Project generation, as the wizard and the XML application run it, runs the parts the product
 * registers: the e200 value provider of an e200 core, the launch configuration creator of the chosen
 * debugger, and the radar SDK's adjustments when that SDK is attached; the wizard's SDK dialog offers
 * the SDKs that the made project's SDK page lists.
 */
public class ProjectGenerationTest {

	/**
	 * Tool chain id used by the e200 projects and by the SDK the dialog must not offer.
	 */
	private static final String E200_TOOLCHAIN = "com.elnerix.s32ds.cross.gnu.e200.toolchain"; //$NON-NLS-1$

	/** Generates a one-core project as the wizard and the XML application do. */
	private static IProject generate(String name, String device, String core, String coreKind, String toolChain,
			String debugger, String sdkIds, boolean executable) throws Exception {
		// The hardware model is built under the arm family for every call, including the e200
		// cores.
		HWModel model = new HWModel("arm"); //$NON-NLS-1$
		ProcessorData processor = model.addProcessor(device);
		processor.addCore(core, coreKind);
		GeneralContext general = new GeneralContext(model);
		general.setProjectBaseName(name);
		// The executable flag goes both to the default core natures and to the processor
		// configuration; false gives a library project, as the library test checks.
		general.setCurrentProcessorConfiguration(new ProcessorConfiguration(processor,
				CoreNatureConfiguration.getDefaults(processor, executable, toolChain), executable));
		// initData runs before the project contexts are read; get(0) then takes the first context.
		general.getCurrentContext().initData();
		CProjectContext project = general.getCurrentContext().getProjectContexts().get(0);
		project.setActive(true);
		// Several tests pass null here and so choose no debugger.
		project.setValue("debugger", debugger); //$NON-NLS-1$
		ProjectGenerationContext generation = ProjectGenerationContext.start(general, project);
		// The backend creates the projects and attaches the given SDK ids, with null attaching
		// none. setUpGeneratedProjects then works on the created projects and the contexts that
		// this generation recorded.
		List<IProject> projects = new WizardBackend().wrapCreateProject(generation, true, sdkIds);
		ImportExportConfigurationUtil.setUpGeneratedProjects(projects, generation.getProjectContextsToGenerate());
		// Returns the first created project.
		return projects.get(0);
	}

	@Test
	void e200ProjectHoldsTheE200Values() throws Exception {
		// An e200 core on the e200 tool chain, with no debugger and no SDK.
		IProject project = generate("e200_prj", "S32R274", "S32R274_Z4_1", "e200z4", E200_TOOLCHAIN, null, null, true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		ProjectContextSaver saved = new ProjectContextSaver(project);
		assertEquals("S32R274", saved.load("DEVICE_NAME")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("ld", saved.load("LinkerExt")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("e200_prj", saved.load("PROJECT_NAME_0")); //$NON-NLS-1$ //$NON-NLS-2$
		// The chosen core id is saved under the hardware registry's device-core key.
		assertEquals("S32R274_Z4_1", saved.load("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void chosenDebuggerGetsItsLaunchConfiguration() throws Exception {
		IProject project = generate("arm_prj", "S32G275", "S32G275_A53_0_0", "cortex-a53", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain", "s32debugger", null, true); //$NON-NLS-1$ //$NON-NLS-2$
		// The launch file is named after the project with no configuration suffix, unlike the e200
		// one below.
		assertTrue(project.getFile("Project_Settings/Debugger/arm_prj.launch").exists()); //$NON-NLS-1$
		ILaunchConfiguration configuration = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfiguration(project.getFile("Project_Settings/Debugger/arm_prj.launch")); //$NON-NLS-1$
		// Giving the empty string as the default makes a missing attribute fail the comparison
		// instead of yielding null.
		assertEquals("arm_prj", configuration.getAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	@Test
	void e200DebuggerGetsItsLaunchConfiguration() throws Exception {
		// For the e200 debugger, the launch file carries the _Debug configuration suffix.
		IProject project = generate("e200_dbg", "MPC5748G", "MPC5748G_Z4_1", "e200z4", E200_TOOLCHAIN, "segger", null, true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
		ILaunchConfiguration configuration = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfiguration(project.getFile("Project_Settings/Debugger/e200_dbg_Debug.launch")); //$NON-NLS-1$
		assertTrue(configuration.exists());
		// The server path is expected as an unexpanded variable reference.
		assertEquals("${S32DS_JLINK_GDB_SERVER_PATH}", //$NON-NLS-1$
				configuration.getAttribute("ilg.gnuarmeclipse.debug.gdbjtag.jlink.gdbServerExecutable", "")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	void libraryProjectArchivesAndGetsNoLaunchConfiguration() throws Exception {
		IProject project = generate("arm_lib", "S32G275", "S32G275_A53_0_0", "cortex-a53", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain", "s32debugger", null, false); //$NON-NLS-1$ //$NON-NLS-2$
		// The first managed build configuration carries the project type and target tool checked
		// below.
		IConfiguration configuration = ManagedBuildManager.getBuildInfo(project).getManagedProject().getConfigurations()[0];
		assertEquals("com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.lib", configuration.getProjectType().getId()); //$NON-NLS-1$
		// A library's target tool outputs .a archives.
		assertEquals("a", configuration.getTargetTool().getPrimaryOutputType().getOutputExtensionsAttribute()[0]); //$NON-NLS-1$
		// No debugger folder exists, so no launch configuration was written, even though a
		// debugger was named.
		assertFalse(project.getFolder("Project_Settings/Debugger").exists()); //$NON-NLS-1$
	}

	@Test
	void radarSdkAdjustsTheE200Project() throws Exception {
		// Attaches the SDK by its id during generation.
		IProject project = generate("radar_Z7_0", "S32R274", "S32R274_Z7_2", "e200z7", E200_TOOLCHAIN, null, "Radar SDK_1.0.0", true); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$

		// Reads .cproject straight from disk, so the check sees what was written rather than the
		// in-memory model.
		String cproject = Files.readString(project.getLocation().append(".cproject").toFile().toPath()); //$NON-NLS-1$
		// The SDK's adjustments are expected to appear as a CORE1 entry and a linker group option
		// in the stored settings.
		assertTrue(cproject.contains("CORE1"), cproject); //$NON-NLS-1$
		assertTrue(cproject.contains("-Wl,--start-group"), cproject); //$NON-NLS-1$
		IConfiguration configuration = ManagedBuildManager.getBuildInfo(project).getManagedProject().getConfigurations()[0];
		// The SDK also excludes the Linker_Files folder from the first configuration's build.
		assertTrue(configuration.getResourceConfiguration("/radar_Z7_0/Project_Settings/Linker_Files").isExcluded()); //$NON-NLS-1$
	}

	@Test
	void wizardSdkDialogOffersNoSdkOfAnotherToolChain() throws Exception {
		IProject project = generate("sdk_fit", "S32G275", "S32G275_A53_0_0", "cortex-a53", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				"com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain", null, null, true); //$NON-NLS-1$
		// Three registered SDKs: one for the project's tool chain, one for the e200 tool chain,
		// and one with no tool chains, which the dialog still offers.
		SdkDescriptor arm = sdk("FitArmSdk", "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain"); //$NON-NLS-1$ //$NON-NLS-2$
		SdkDescriptor e200 = sdk("FitE200Sdk", E200_TOOLCHAIN); //$NON-NLS-1$
		SdkDescriptor plain = sdk("FitPlainSdk"); //$NON-NLS-1$
		// the wizard's filter parameters name the tool chains as the made project's SDK page does
		FilterOptions options = ProjectCompatibleSdksFilter.options(project);
		// The anonymous subclass adds offered() so the test can call getSDKs, which filters by the
		// parameters built from the project's tool chains and languages.
		List<SdkDescriptor> offered = new WizardSdksPropertyPage(new SdkFilteringParameters(options.getToolChainsIds(),
				"S32G275", "S32G275_A53_0_0", "cortex-a53", options.getLangs()), null) { //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			List<SdkDescriptor> offered() {
				return getSDKs();
			}
		}.offered();
		assertTrue(offered.containsAll(List.of(arm, plain)), offered.toString());
		assertFalse(offered.contains(e200), offered.toString());
	}

	/**
	 * Builds and registers an SDK whose filter options name only tool chains, with the temp dir as
	 * base path. With no tool chains the set is empty, and a repeated id makes Set.of throw
	 * IllegalArgumentException.
	 */
	private static SdkDescriptor sdk(String name, String... toolChains) {
		SdkDescriptorBuilder builder = new SdkDescriptorBuilder();
		builder.createHeader(name, "1.0.0", System.getProperty("java.io.tmpdir"), SdkType.WORKSPACE, "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		builder.setFilterOptions(new FilterOptionsImplementation(Set.of(toolChains), Set.of(), Set.of(), Set.of(), "", "", "")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		return builder.buildAndRegister();
	}
}
