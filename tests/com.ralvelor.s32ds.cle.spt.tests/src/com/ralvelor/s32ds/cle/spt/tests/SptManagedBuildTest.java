/*
 * Creates a C project whose .cproject names the SPT managed project type and registers a temporary
 * toolchain directory under a string variable. It then switches the host toolchain option among
 * three hosts. After each switch it reads the resulting tool chain options, the assembler format,
 * build macros resolved in the configuration context, and the PATH contribution of the environment
 * supplier. The project, configuration and variable live in static fields set up once in
 * @BeforeAll and removed in @AfterAll, and every helper reads the shared configuration.
 */
package com.ralvelor.s32ds.cle.spt.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.cle.spt.mbs.SPTEnvironmentSupplier;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.envvar.IBuildEnvironmentVariable;
import org.eclipse.cdt.managedbuilder.macros.IBuildMacroProvider;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.variables.IStringVariableManager;
import org.eclipse.core.variables.IValueVariable;
import org.eclipse.core.variables.VariablesPlugin;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The SPT tool chain in a managed project: host toolchain value handler, macro and PATH suppliers. */
public class SptManagedBuildTest {

	/**
	 * Prefix of every SPT build-system id: for example, the option id "host.path" becomes MBS +
	 * "option.host.path".
	 */
	private static final String MBS = "com.ralvelor.s32ds.cle.spt.mbs."; //$NON-NLS-1$
	private static IProject project;
	/**
	 * The project's default configuration, whose tool chain and tools every helper reads.
	 */
	private static IConfiguration cfg;
	/**
	 * Temporary directory with an empty bin subfolder, and its bin path is expected at the end of
	 * the PATH value.
	 */
	private static File toolchainDir;
	private static IValueVariable variable;

	@BeforeAll
	static void createProject() throws Exception {
		project = ResourcesPlugin.getWorkspace().getRoot().getProject("spt_mbs"); //$NON-NLS-1$
		NullProgressMonitor monitor = new NullProgressMonitor();
		project.create(monitor);
		project.open(monitor);
		IProjectDescription description = project.getDescription();
		// The C nature is set before .cproject is written, so the project is a CDT project when
		// its build info is requested.
		description.setNatureIds(new String[] { "org.eclipse.cdt.core.cnature" }); //$NON-NLS-1$
		project.setDescription(description, monitor);
		// The .cproject holds only the project type attribute, and getBuildInfo then gives a
		// default configuration of that type.
		project.getFile(".cproject").create(new ByteArrayInputStream( //$NON-NLS-1$
				("<cproject projectType=\"" + MBS + "projectType\"/>").getBytes(StandardCharsets.UTF_8)), true, monitor); //$NON-NLS-1$ //$NON-NLS-2$
		cfg = ManagedBuildManager.getBuildInfo(project).getDefaultConfiguration();

		toolchainDir = Files.createTempDirectory("arm64linux").toFile(); //$NON-NLS-1$
		new File(toolchainDir, "bin").mkdir(); //$NON-NLS-1$
		IStringVariableManager manager = VariablesPlugin.getDefault().getStringVariableManager();
		// The variable is created with no description and is not read-only. Its name matches the
		// value the aarch64.linux host puts into host.path, so that host resolves to this
		// directory.
		variable = manager.newValueVariable("S32DS_ARM64_LINUX_TOOLCHAIN_DIR", null, false, toolchainDir.getPath()); //$NON-NLS-1$
		manager.addVariables(new IValueVariable[] { variable });
	}

	@AfterAll
	static void deleteProject() throws Exception {
		VariablesPlugin.getDefault().getStringVariableManager().removeVariables(new IValueVariable[] { variable });
		project.delete(true, new NullProgressMonitor());
	}

	/**
	 * Reads a tool chain option by its superclass id, built as MBS + "option." + id, and casts the
	 * value to String.
	 */
	private static String toolChainValue(String id) throws Exception {
		return (String) cfg.getToolChain().getOptionBySuperClassId(MBS + "option." + id).getValue(); //$NON-NLS-1$
	}

	/**
	 * Returns the format option of the first tool whose base id contains "tool.assembler", in
	 * getTools order, and returns null when no tool matches.
	 */
	private static String assemblerFormat() {
		for (ITool tool : cfg.getTools()) {
			if (tool.getBaseId().contains("tool.assembler")) { //$NON-NLS-1$
				return (String) tool.getOptionBySuperClassId(MBS + "tool.assembler.option.format").getValue(); //$NON-NLS-1$
			}
		}
		return null;
	}

	/**
	 * Sets the host option through ManagedBuildManager to an enumerated id; for example "arm32"
	 * gives MBS + "option.host.toolchain.arm32". The test expects the other options to change as a
	 * result.
	 */
	private static void selectHost(String host) {
		IToolChain toolChain = cfg.getToolChain();
		IOption option = toolChain.getOptionBySuperClassId(MBS + "option.host.toolchain"); //$NON-NLS-1$
		ManagedBuildManager.setOption(cfg, toolChain, option, MBS + "option.host.toolchain." + host); //$NON-NLS-1$
	}

	/**
	 * Resolves "${name}" in the configuration context: an undefined macro becomes "" and list
	 * values are joined with a space.
	 */
	private static String macro(String name) throws Exception {
		return ManagedBuildManager.getBuildMacroProvider().resolveValue("${" + name + "}", "", " ", //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				IBuildMacroProvider.CONTEXT_CONFIGURATION, cfg);
	}

	@Test
	void hostToolchainRewritesAssemblerOptionsAndSuppliersAnswer() throws Exception {
		assertNotNull(cfg);

		selectHost("aarch64.linux"); //$NON-NLS-1$
		assertEquals("${S32DS_ARM64_LINUX_TOOLCHAIN_DIR}", toolChainValue("host.path")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("aarch64-linux-gnu-cpp", toolChainValue("command.preprocessor")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("aarch64-linux-gnu-ar", toolChainValue("command.archiver")); //$NON-NLS-1$ //$NON-NLS-2$
		// The 64-bit hosts are expected to give an assembler format ending ".elf64", and arm32
		// below gives ".elf32".
		assertTrue(assemblerFormat().endsWith(".elf64")); //$NON-NLS-1$
		// The macro supplier answers the command options; the PATH supplier ends with the host bin.
		assertEquals("aarch64-linux-gnu-ar", macro("archiver")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("sptasm", macro("assembler")); //$NON-NLS-1$ //$NON-NLS-2$
		// Asks the SPT environment supplier directly for PATH in this configuration, with a null
		// provider.
		IBuildEnvironmentVariable path = new SPTEnvironmentSupplier().getVariable("PATH", cfg, null); //$NON-NLS-1$
		assertTrue(path.getValue().endsWith(new File(toolchainDir, "bin").getAbsolutePath()), path.getValue()); //$NON-NLS-1$
		// The host bin directory must be prepended to PATH, not replace it.
		assertEquals(IBuildEnvironmentVariable.ENVVAR_PREPEND, path.getOperation());
		assertNull(new SPTEnvironmentSupplier().getVariable("LIB", cfg, null)); //$NON-NLS-1$
		// PATH is the only variable supplied: LIB gives null and the full list has length one.
		assertEquals(1, new SPTEnvironmentSupplier().getVariables(cfg, null).length);

		// Switching host again must rewrite the same options, this time with the aarch64-none-elf
		// prefix and another toolchain variable.
		selectHost("aarch64"); //$NON-NLS-1$
		assertEquals("${S32DS_ARM64_TOOLCHAIN_DIR}", toolChainValue("host.path")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("aarch64-none-elf-cpp", toolChainValue("command.preprocessor")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("aarch64-none-elf-ar", macro("archiver")); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(assemblerFormat().endsWith(".elf64")); //$NON-NLS-1$

		selectHost("arm32"); //$NON-NLS-1$
		assertEquals("${S32DS_ARM32_TOOLCHAIN_DIR}", toolChainValue("host.path")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("arm-none-eabi-cpp", toolChainValue("command.preprocessor")); //$NON-NLS-1$ //$NON-NLS-2$
		assertEquals("arm-none-eabi-ar", macro("archiver")); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(assemblerFormat().endsWith(".elf32")); //$NON-NLS-1$
	}
}
