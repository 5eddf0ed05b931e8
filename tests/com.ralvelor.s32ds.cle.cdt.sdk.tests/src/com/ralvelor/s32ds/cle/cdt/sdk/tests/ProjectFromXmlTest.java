/*
 * Drives the headless project-creation path end to end. An input XML is written to a temp file and
 * either parsed directly or handed to the command-line application through a stub application
 * context. The resulting workspace project is then checked for its saved context values, the
 * attached SDK and that SDK's folder. The SDK test registers its SDK before starting the
 * application, because the XML only names it by id. A third test builds a two-core hardware model
 * in memory, fills the first core's context and checks the template value map computed from it.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnerix.s32ds.cross.core.ProjectContextSaver;
import com.elnerix.s32ds.cross.core.ProjectContextSettings;
import com.elnerix.s32ds.cross.core.model.HWModel;
import com.elnerix.s32ds.cross.core.model.context.CProjectContext;
import com.elnerix.s32ds.cross.core.model.context.CoreNatureConfiguration;
import com.elnerix.s32ds.cross.core.model.context.GeneralContext;
import com.elnerix.s32ds.cross.core.model.context.ProcessorConfiguration;
import com.elnerix.s32ds.cross.core.model.data.ProcessorData;
import com.ralvelor.s32ds.cle.cdt.core.DSCmdApplication;
import com.ralvelor.s32ds.cle.cdt.internal.core.parser.CommandLineInputHandler;
import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachDataHolder;
import com.ralvelor.s32ds.cle.cdt.sdk.core.load.ExternalSdkLoader;
import com.ralvelor.s32ds.cle.e200.mbs.wizard.E200WizardValueProvider;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;
import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.equinox.app.IApplication;
import org.eclipse.equinox.app.IApplicationContext;
import org.junit.jupiter.api.Test;
import org.osgi.framework.Bundle;

/**
 * The headless application creates a project from an XML file (tags in any case), with the SDK it
 * names attached, and refuses a file without a mandatory tag; the E200 value provider gives the
 * template values its comments state.
 */
public class ProjectFromXmlTest {

	/**
	 * Tool chain id written into both XML inputs.
	 */
	private static final String TOOLCHAIN = "com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.toolchain"; //$NON-NLS-1$

	/**
	 * Wraps the body in a project root element and writes it to a fresh temp file.
	 */
	private static Path xml(String body) throws Exception {
		Path file = Files.createTempFile("newproject", ".xml"); //$NON-NLS-1$ //$NON-NLS-2$
		Files.writeString(file, "<project>" + body + "</project>"); //$NON-NLS-1$ //$NON-NLS-2$
		return file;
	}

	@Test
	void refusesFileWithoutMandatoryTag() throws Exception {
		// The body has processor, tool chain, debugger and language elements but no core element,
		// so the parser must reject it.
		Path file = xml("<processorId>S32G275</processorId><toolChain>" + TOOLCHAIN //$NON-NLS-1$
				+ "</toolChain><debugger>d</debugger><language>c</language>"); //$NON-NLS-1$
		// Only the parser runs here, so no project is created; the assertion message prints the
		// error text when it lacks the missing tag's name.
		CoreException e = assertThrows(CoreException.class, () -> CommandLineInputHandler.parseInputFile(file.toString()));
		assertTrue(e.getMessage().contains("core"), e.getMessage()); //$NON-NLS-1$
	}

	@Test
	void createsProjectFromXmlWithSdkAttached() throws Exception {
		// Builds a one-header SDK on disk and registers it from its descriptor before the
		// application runs. Its id is the name plus the version, CmdSdk_1.0, which is what the
		// sdkPath element names.
		Path sdkDir = Files.createTempDirectory("cmdsdk"); //$NON-NLS-1$
		Files.createDirectories(sdkDir.resolve("inc")); //$NON-NLS-1$
		Files.writeString(sdkDir.resolve("inc/a.h"), "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		Path descriptor = sdkDir.resolve("sdk.xml"); //$NON-NLS-1$
		Files.writeString(descriptor, "<sdk name=\"CmdSdk\" version=\"1.0\" basePath=\"" + sdkDir //$NON-NLS-1$
				+ "\"><headerFolder path=\"inc\"/></sdk>"); //$NON-NLS-1$
		ExternalSdkLoader.loadSdkFromDescriptorFile(descriptor.toString(), true, false, null);

		// Debugger and Language are capitalised while the other tag names are not, so this run
		// also covers tag matching in any case.
		Path file = xml("<processorId>S32G275</processorId><core>S32G275_A53_0_0</core><toolChain>" + TOOLCHAIN //$NON-NLS-1$
				+ "</toolChain><Debugger>s32debugger</Debugger>" //$NON-NLS-1$
				+ "<Language>c</Language><sdkPath>CmdSdk_1.0</sdkPath>"); //$NON-NLS-1$
		// Arguments reach the application as the String array under APPLICATION_ARGS; -projectName
		// sets the workspace project name looked up below.
		Object result = new DSCmdApplication().start(context("-newProjectFile", file.toString(), "-projectName", "cmd_prj")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals(IApplication.EXIT_OK, result);

		// The project is looked up by the name passed on the command line, not by anything in the
		// XML.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("cmd_prj"); //$NON-NLS-1$
		assertTrue(project.exists());
		ProjectContextSaver saved = new ProjectContextSaver(project);
		assertEquals("c", saved.load("language")); //$NON-NLS-1$ //$NON-NLS-2$
		// The core element's id must come back as the saved device core.
		assertEquals("S32G275_A53_0_0", new ProjectContextSettings(project).getDeviceCore2Context()); //$NON-NLS-1$
		// The SDK is expected attached to both build configurations of the created project, Debug
		// and Release.
		assertEquals(Set.of("Debug", "Release"), SdkAttachDataHolder.getAttachedConfigurationNames(project, "CmdSdk_1.0")); //$NON-NLS-1$ //$NON-NLS-2$
		// The SDK's header folder lands under a folder named after the SDK name, without the
		// version.
		assertTrue(project.getFolder("CmdSdk/inc").exists()); //$NON-NLS-1$
	}

	@Test
	void e200ValueProviderGivesMemoryLayoutAndToolchain() {
		// Two cores of one kind give two project contexts; only the first is made active and given
		// memory values.
		HWModel model = new HWModel("ppc"); //$NON-NLS-1$
		ProcessorData processor = model.addProcessor("MPC5777C"); //$NON-NLS-1$
		processor.addCore("MPC5777C_Z7_0", "e200z7"); //$NON-NLS-1$ //$NON-NLS-2$
		processor.addCore("MPC5777C_Z7_1", "e200z7"); //$NON-NLS-1$ //$NON-NLS-2$
		GeneralContext general = new GeneralContext(model);
		general.setProjectBaseName("e200prj"); //$NON-NLS-1$
		general.setCurrentProcessorConfiguration(new ProcessorConfiguration(processor,
				CoreNatureConfiguration.getDefaults(processor, true, "com.example.gnu.e200.exe"), true)); //$NON-NLS-1$
		general.getCurrentContext().initData();
		CProjectContext first = general.getCurrentContext().getProjectContexts().get(0);
		first.setActive(true);
		// Values are strings in mixed bases: flashStart is decimal 16777216, which the provider
		// must report as hex 0x1000000, while ramStart is already hex.
		first.setValue("flashStart", "16777216"); //$NON-NLS-1$ //$NON-NLS-2$
		first.setValue("flashSize", "1048576"); //$NON-NLS-1$ //$NON-NLS-2$
		first.setValue("ramStart", "0x40000000"); //$NON-NLS-1$ //$NON-NLS-2$
		first.setValue("ramSize", "1500"); //$NON-NLS-1$ //$NON-NLS-2$

		// Lengths are expected divided by 1024 and truncated: 1048576 gives 1024, and 1500 gives
		// 1.
		Map<String, String> values = new E200WizardValueProvider().createValueMap(first, "/tmp/e200"); //$NON-NLS-1$
		assertEquals("0x1000000", values.get("FLASH_START")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("1024", values.get("FLASH_LENGTH")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("1", values.get("RAM_LENGTH")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("gcc", values.get(E200WizardValueProvider.OP_TOOLCHAIN)); //$NON-NLS-1$
		assertEquals("ld", values.get(E200WizardValueProvider.OP_LINKER_EXT)); //$NON-NLS-1$
		// TURN_ON_CPUn follows each core context's active flag, and only the first context was set
		// active.
		assertEquals("true", values.get("TURN_ON_CPU0")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("false", values.get("TURN_ON_CPU1")); //$NON-NLS-1$ //$NON-NLS-2$
		// Keys with a _1 suffix belong to the second core; its project name joins the base name
		// and the core id with an underscore.
		assertEquals("0x1000000", values.get("FLASH_START_1")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("e200prj_MPC5777C_Z7_1", values.get("PROJECT_NAME_1")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("false", values.get("pex")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Minimal application context: only getArguments returns data, branding queries answer null
	 * and the lifecycle callbacks do nothing.
	 */
	private static IApplicationContext context(String... args) {
		return new IApplicationContext() {
			@Override
			public Map getArguments() {
				return Map.of(IApplicationContext.APPLICATION_ARGS, args);
			}

			@Override
			public void applicationRunning() {
			}

			@Override
			public String getBrandingApplication() {
				return null;
			}

			@Override
			public String getBrandingName() {
				return null;
			}

			@Override
			public String getBrandingDescription() {
				return null;
			}

			@Override
			public String getBrandingId() {
				return null;
			}

			@Override
			public String getBrandingProperty(String key) {
				return null;
			}

			@Override
			public Bundle getBrandingBundle() {
				return null;
			}

			@Override
			public void setResult(Object result, org.eclipse.equinox.app.IApplication application) {
			}
		};
	}
}
