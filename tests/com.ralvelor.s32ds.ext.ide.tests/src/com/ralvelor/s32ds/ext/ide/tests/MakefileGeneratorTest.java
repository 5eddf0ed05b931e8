package com.ralvelor.s32ds.ext.ide.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.ext.cdt.makefilegenerator.linkorder.LinkOrder;

import java.util.Arrays;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.CIncludePathEntry;
import org.eclipse.cdt.core.settings.model.ICLanguageSetting;
import org.eclipse.cdt.core.settings.model.ICLanguageSettingEntry;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.cdt.core.settings.model.ICSettingEntry;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.core.ManagedCProjectNature;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * Building a managed project of the e200 GNU project type runs the configuration's makefile
 * generator: the flags go into argument files, and the linker inputs follow the user's link order.
 * The folder of every output is made, and a C++ project links with its tool chain's C++ linker.
 */
public class MakefileGeneratorTest {

	@AfterEach
	public void cleanUp() throws CoreException {
		TestProjects.deleteAll();
	}

	@Test
	public void buildWritesMakefileWithArgumentFilesAndLinkOrder() throws Exception {
		IProject project = TestProjects.create("Mk", null, "org.eclipse.cdt.core.cnature"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, ".cproject", "<cproject projectType=\"com.elnerix.s32ds.cross.gnu.e200.exe\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, "src/main.c", "int main(void) { return 0; }\n"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, "src/util.c", "int util(void) { return 1; }\n"); //$NON-NLS-1$ //$NON-NLS-2$
		IConfiguration config = ManagedBuildManager.getBuildInfo(project).getDefaultConfiguration();

		// The user puts util before main.
		new LinkOrder(config.getTargetTool()).update(config);
		ManagedBuildManager.setOption(config, config.getTargetTool(),
				config.getTargetTool().getOptionBySuperClassId("com.elnerix.s32ds.cross.gnu.tool.c.linker.linkOrder"), //$NON-NLS-1$
				new String[] { "src/util.c", "src/main.c" }); //$NON-NLS-1$ //$NON-NLS-2$
		ManagedBuildManager.setOption(config, config.getTargetTool(),
				config.getTargetTool().getOptionBySuperClassId("gnu.c.link.option.libs"), new String[] { "m" }); //$NON-NLS-1$ //$NON-NLS-2$
		ManagedBuildManager.saveBuildInfo(project, true);

		build(project);

		IFolder debug = project.getFolder("Debug"); //$NON-NLS-1$
		String makefile = TestProjects.read(debug.getFile("makefile")); //$NON-NLS-1$
		assertTrue(makefile.contains("src/main.o: ../src/main.c"), makefile); //$NON-NLS-1$
		assertTrue(makefile.contains("powerpc-eabivle-gcc \"@src/main.args\" -o \"$@\" \"$<\""), makefile); //$NON-NLS-1$
		assertTrue(makefile.contains("Mk.elf: $(OBJS) $(USER_OBJS)"), makefile); //$NON-NLS-1$
		assertFalse(makefile.contains("-g3"), makefile); //$NON-NLS-1$
		// The compilers' dependency files are included where they exist and cleaned.
		assertTrue(makefile.contains("-include $(DEPS)") && makefile.contains("src/main.d") //$NON-NLS-1$ //$NON-NLS-2$
				&& makefile.contains("$(RM) $(OBJS) $(DEPS)"), makefile); //$NON-NLS-1$

		String compilerArgs = TestProjects.read(debug.getFile("src/main.args")); //$NON-NLS-1$
		assertTrue(compilerArgs.contains("-g3") && compilerArgs.contains("-c") && compilerArgs.contains("-MMD") //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				&& compilerArgs.contains("-MP"), compilerArgs); //$NON-NLS-1$

		String linkerArgs = TestProjects.read(debug.getFile("Mk.args")).trim(); //$NON-NLS-1$
		assertTrue(linkerArgs.indexOf("util.o") < linkerArgs.indexOf("main.o"), linkerArgs); //$NON-NLS-1$ //$NON-NLS-2$
		// The link order option itself adds nothing to the command line.
		assertFalse(linkerArgs.contains("main.c"), linkerArgs); //$NON-NLS-1$
		// The library comes once, after the objects.
		assertTrue(linkerArgs.indexOf("-lm") > linkerArgs.indexOf("main.o") //$NON-NLS-1$ //$NON-NLS-2$
				&& linkerArgs.indexOf("-lm") == linkerArgs.lastIndexOf("-lm"), linkerArgs); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void includeEntriesOfTheLanguageSettingsReachTheCompilerArguments() throws Exception {
		IProject project = TestProjects.create("Inc", null, "org.eclipse.cdt.core.cnature"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, ".cproject", "<cproject projectType=\"com.elnerix.s32ds.cross.gnu.e200.exe\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, "main.c", "#include <sdk.h>\n"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, "inc/sdk.h", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		ManagedBuildManager.getBuildInfo(project);

		// As an attached SDK does: its header folder becomes an include entry of each language.
		ICProjectDescription description = CCorePlugin.getDefault().getProjectDescription(project, true);
		for (ICLanguageSetting language : description.getConfigurations()[0].getRootFolderDescription().getLanguageSettings()) {
			language.setSettingEntries(ICSettingEntry.INCLUDE_PATH, new ICLanguageSettingEntry[] {
					new CIncludePathEntry("/Inc/inc", ICSettingEntry.VALUE_WORKSPACE_PATH) }); //$NON-NLS-1$
		}
		CCorePlugin.getDefault().setProjectDescription(project, description, true, new NullProgressMonitor());

		build(project);

		String args = TestProjects.read(project.getFile("Debug/main.args")); //$NON-NLS-1$
		assertTrue(args.contains("-I\"" + project.getFolder("inc").getLocation() + '"'), args); //$NON-NLS-1$ //$NON-NLS-2$
		// The build's link order is kept on the project's linker, not on the definition all projects share.
		assertEquals(0, ManagedBuildManager.getBuildInfo(project).getDefaultConfiguration().getTargetTool().getSuperClass()
				.getOptionBySuperClassId("com.elnerix.s32ds.cross.gnu.tool.c.linker.linkOrder").getBasicStringListValue().length); //$NON-NLS-1$
	}

	@Test
	public void everyOutputFolderIsMadeAndACppProjectLinksWithTheCppLinker() throws Exception {
		// The SPT assembler writes no argument file, which would make its output's folder.
		IProject spt = TestProjects.create("Spt", null, "org.eclipse.cdt.core.cnature"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(spt, ".cproject", "<cproject projectType=\"com.ralvelor.s32ds.cle.spt.mbs.projectType\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(spt, "lib/mask.s", "\n"); //$NON-NLS-1$ //$NON-NLS-2$
		build(spt);
		assertTrue(spt.getFolder("Debug/lib").exists()); //$NON-NLS-1$
		// The archiver is given its operation, as GNU ar needs one.
		String sptMakefile = TestProjects.read(spt.getFile("Debug/makefile")); //$NON-NLS-1$
		assertTrue(sptMakefile.contains("\t${archiver} -r -o"), sptMakefile); //$NON-NLS-1$

		IProject cpp = TestProjects.create("Cpp", null, "org.eclipse.cdt.core.cnature", "org.eclipse.cdt.core.ccnature"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		TestProjects.write(cpp, ".cproject", "<cproject projectType=\"com.ralvelor.s32ds.cle.arm.mbs.arm32.bare.exe\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(cpp, "main.cpp", "int main() { return 0; }\n"); //$NON-NLS-1$ //$NON-NLS-2$
		build(cpp);
		// The project has the C and C++ natures: it links with the C++ linker.
		String makefile = TestProjects.read(cpp.getFile("Debug/makefile")); //$NON-NLS-1$
		assertTrue(makefile.contains("\tarm-none-eabi-g++ -o"), makefile); //$NON-NLS-1$
	}

	/** Builds the project once it is a managed project, its builder in the build spec. */
	private static void build(IProject project) throws Exception {
		ManagedBuildManager.getBuildInfo(project);
		// The nature shows before its configure() has put the builder into the build spec.
		for (int i = 0; i < 3000 && Arrays.stream(project.getDescription().getBuildSpec())
				.noneMatch(c -> ManagedCProjectNature.BUILDER_ID.equals(c.getBuilderName())); i++) {
			Thread.sleep(10);
		}
		project.build(IncrementalProjectBuilder.FULL_BUILD, new NullProgressMonitor());
	}
}
