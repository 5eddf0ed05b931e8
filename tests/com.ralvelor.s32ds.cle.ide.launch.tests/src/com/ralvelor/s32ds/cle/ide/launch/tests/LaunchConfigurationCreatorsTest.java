/*
 * Checks three debugger launch configuration creators, each fetched from the registry by debugger
 * id. Every test gets or reuses a workspace project with a Project_Settings/Debugger folder,
 * builds an attribute map naming the project, its Debug executable, the component, a toolchain and
 * a device core, then saves one configuration through saveOnceRefuseTwice. That helper also
 * expects a second creation from the same map to fail with the status message that
 * LaunchConfigurationUtil reports for an existing configuration. The saved attributes are then
 * compared with expected strings, and variable references such as ${S32DS_GDB_E200} are compared
 * unresolved. Each test uses its own project name, so saved files do not collide across tests.
 */
package com.ralvelor.s32ds.cle.ide.launch.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.debugger.registry.core.DebuggerLaunchConfigurationDescriptors;
import com.ralvelor.s32ds.cle.ide.launch.core.LaunchConfigurationUtil;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareRegistryConstants;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupportConstants;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.VariablesPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.junit.jupiter.api.Test;

/**
 * The SEGGER, iSYSTEM and Lauterbach creators, found through the debugger launch configuration
 * registry, save configurations for a project on a shipped e200 device core and refuse existing files.
 */
public class LaunchConfigurationCreatorsTest {

	/**
	 * Creates the project only when it is absent but always opens it; the Debugger subfolder is
	 * made only together with Project_Settings, which is where saveOnceRefuseTwice expects the
	 * saved files.
	 */
	private static IProject project(String name) throws CoreException {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(name);
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		IFolder settings = project.getFolder("Project_Settings");
		if (!settings.exists()) {
			settings.create(true, true, null);
			settings.getFolder("Debugger").create(true, true, null);
		}
		return project;
	}

	/**
	 * Toolchain id used for the e200 cases; the RISC-V branch of the first test passes another
	 * one.
	 */
	private static final String E200_TOOLCHAIN = "com.elnerix.s32ds.cross.gnu.e200.toolchain";

	/**
	 * The executable path is derived from the project name, so project segproj gives
	 * Debug/segproj.elf, which the tests later expect as PROGRAM_NAME; the device core is always
	 * MPC5748G_Z4_1.
	 */
	private static Map<String, Object> attributes(IProject project, String toolchain) {
		Map<String, Object> attributes = new HashMap<>();
		attributes.put(LaunchConfigurationSupportConstants.PROJECT_KEY, project);
		attributes.put(LaunchConfigurationSupportConstants.PROJECT_EXECUTABLE, "Debug/" + project.getName() + ".elf");
		attributes.put(LaunchConfigurationUtil.COMPONENT_KEY, "Debug");
		attributes.put(HardwareRegistryConstants.TOOLCHAIN_ID, toolchain);
		attributes.put(HardwareRegistryConstants.DEVICE_CORE_ID, "MPC5748G_Z4_1");
		return attributes;
	}

	/**
	 * Takes the first descriptor registered for the id; if no descriptor is registered, get(0)
	 * throws.
	 */
	private static LaunchConfigurationCreator creator(String debuggerId) {
		return DebuggerLaunchConfigurationDescriptors.getDebuggerLaunchConfigurationRegistry()
				.getDebuggerLaunchConfigurationDescriptorsByDebuggerId(debuggerId).get(0).getLaunchConfigurationCreator();
	}

	/** Saves a configuration, checks its file, and checks that a second one is refused. */
	private static ILaunchConfiguration saveOnceRefuseTwice(LaunchConfigurationCreator creator,
			Map<String, Object> attributes, String fileName) throws CoreException {
		IProject project = (IProject) attributes.get(LaunchConfigurationSupportConstants.PROJECT_KEY);
		// doSave writes the file whose existence is checked next; the file name depends on the
		// creator, for example project_component or the component alone.
		ILaunchConfiguration saved = creator.createLaunchConfigurationWorkingCopy(attributes).doSave();
		assertTrue(project.getFile("Project_Settings/Debugger/" + fileName).exists(), fileName);
		// The second call uses the very same map, so only the existing saved file can make it
		// fail; only the status message is compared.
		CoreException refused = assertThrows(CoreException.class, () -> creator.createLaunchConfigurationWorkingCopy(attributes));
		assertEquals(LaunchConfigurationUtil.getLaunchConfigurationExistsErrorStatus().getMessage(),
				refused.getStatus().getMessage());
		return saved;
	}

	@Test
	public void seggerSavesServerClientAndDeviceName() throws Exception {
		IProject project = project("segproj");
		Map<String, Object> attributes = attributes(project, E200_TOOLCHAIN);
		// Expected file name is the project plus an underscore plus the component: segproj and
		// Debug give segproj_Debug.launch.
		ILaunchConfiguration c = saveOnceRefuseTwice(creator("segger"), attributes, "segproj_Debug.launch");

		assertEquals("ilg.gnuarmeclipse.debug.gdbjtag.jlink.launchConfigurationType", c.getType().getIdentifier());
		assertEquals("segproj", c.getAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", ""));
		assertEquals("Debug/segproj.elf", c.getAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", ""));
		assertEquals("${S32DS_GDB_E200}", c.getAttribute("org.eclipse.cdt.dsf.gdb.DEBUG_NAME", ""));
		assertEquals("${S32DS_JLINK_GDB_SERVER_PATH}", c.getAttribute("ilg.gnuarmeclipse.debug.gdbjtag.jlink.gdbServerExecutable", ""));
		// The expected device name is the device part of the core id MPC5748G_Z4_1 passed in the
		// attributes.
		assertEquals("MPC5748G", c.getAttribute("ilg.gnuarmeclipse.debug.gdbjtag.jlink.gdbServerDeviceName", ""));
		assertTrue(c.getAttribute("ilg.gnuarmeclipse.debug.gdbjtag.jlink.doDebugInRam", false));

		// a RISC-V toolchain names the core instead of the device; no server path is known for it
		ILaunchConfigurationWorkingCopy riscv = c.getType().newInstance(null, "riscv");
		// The working copy named riscv is filled through setup and never saved, so no file exists
		// to refuse it.
		creator("segger").setupLaunchConfigurationWorkingCopy(riscv, attributes(project, "riscv-gcc"));
		// With toolchain riscv-gcc the core name e200z4 is expected where the e200 toolchain gave
		// the device name, and no server executable attribute may be set.
		assertEquals("e200z4", riscv.getAttribute("ilg.gnuarmeclipse.debug.gdbjtag.jlink.gdbServerDeviceName", ""));
		assertTrue(!riscv.hasAttribute("ilg.gnuarmeclipse.debug.gdbjtag.jlink.gdbServerExecutable"));
	}

	@Test
	public void isystemSavesConfigurationNamedAfterComponent() throws Exception {
		IProject project = project("isyproj");
		// The file is named after the component alone, Debug.launch, without the project prefix.
		ILaunchConfiguration c = saveOnceRefuseTwice(creator("isystem"), attributes(project, E200_TOOLCHAIN), "Debug.launch");

		assertEquals("si.isystem.eclipse.debug.launch.debugLaunchType", c.getType().getIdentifier());
		assertEquals("isyproj", c.getAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", ""));
		assertEquals("Debug/isyproj.elf", c.getAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", ""));
		// The default passed is true, so reading false proves the creator wrote the attribute as
		// false.
		assertEquals(false, c.getAttribute("isVerboseMode", true));
	}

	@Test
	public void lauterbachSavesTrace32PathOnlyWhenInstalled() throws Exception {
		IStringVariableManager variables = VariablesPlugin.getDefault().getStringVariableManager();
		Path t32 = Files.createTempDirectory("t32");
		// Points the TRACE32 path variable at an empty temporary directory, so the first creation
		// finds no executable under it.
		variables.getValueVariable("S32DS_T32_PATH").setValue(t32.toString());
		IProject project = project("t32proj");
		Map<String, Object> attributes = attributes(project, E200_TOOLCHAIN);
		String prefix = "com.lauterbach.trace32.debug.t32.";

		// no t32marm under the TRACE32 folder: the executable stays empty
		ILaunchConfigurationWorkingCopy none = creator("lauterbach").createLaunchConfigurationWorkingCopy(attributes);
		// The default x is passed, so an empty string proves the attribute was written as empty.
		assertEquals("", none.getAttribute(prefix + "EXECUTABLE", "x"));

		// Keeps only the digits of os.arch: x86_64 becomes 8664 and amd64 or aarch64 becomes 64,
		// which forms the pc_linux folder name.
		String arch = System.getProperty("os.arch").replaceAll("\\D+", "");
		File exe = t32.resolve("bin/pc_linux" + arch + "/t32marm").toFile();
		exe.getParentFile().mkdirs();
		// An empty file is created, and the test then expects the creator to pick up the path.
		exe.createNewFile();
		ILaunchConfiguration c = saveOnceRefuseTwice(creator("lauterbach"), attributes, "t32proj_Debug.launch");

		assertEquals("com.lauterbach.trace32.debug.internal.core.T32LaunchConfigurationDelegate", c.getType().getIdentifier());
		// The executable is stored relative to ${S32DS_T32_PATH}, not as the absolute temporary
		// path.
		assertEquals("${S32DS_T32_PATH}/bin/pc_linux" + arch + "/t32marm", c.getAttribute(prefix + "EXECUTABLE", ""));
		assertEquals("t32proj", c.getAttribute(prefix + "CPROJECT", ""));
		assertEquals("Debug/t32proj.elf", c.getAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", ""));
		assertEquals("true", c.getAttribute(prefix + "INVOKE_SCRIPT_AFTER_LAUNCH", ""));
		assertEquals("${ProjDirPath}", c.getAttribute(prefix + "PROJECT_DIR", ""));
		// The ProjDirPath variable with the project name as argument must resolve to the project
		// location.
		assertEquals(project.getLocation().toOSString(), variables.performStringSubstitution("${ProjDirPath:t32proj}"));
		// Substituting the stored executable must give back the created file's path, which ties
		// the variable value to the bin/pc_linux layout.
		assertEquals(exe.getPath(), variables.performStringSubstitution(c.getAttribute(prefix + "EXECUTABLE", "")));
	}
}
