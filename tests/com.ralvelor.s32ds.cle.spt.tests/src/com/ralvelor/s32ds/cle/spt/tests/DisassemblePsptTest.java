/*
 * Creates a C project whose .cproject names the SPT project type, adds two .pspt files and sets
 * the tool chain's disassembler option to a small shell script found through the host path option.
 * Running the disassemble handler on a selection of both files returns before the jobs finish, so
 * the test polls for the .lst outputs. It then runs a build-files job with an unknown command and
 * expects an ERROR result, and finally runs a full build to check that the generated makefile
 * lists no .lst before USER_OBJS. The project is deleted in the finally block, which lets the test
 * create it again on the next run.
 */
package com.ralvelor.s32ds.cle.spt.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnerix.s32ds.cross.core.tools.DisassembleFilesHandler.BuildFilesJob;
import com.ralvelor.s32ds.cle.e200.mbs.tools.DisassemblePSPTFilesHandler;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IToolChain;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.EvaluationContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.ISources;
import org.eclipse.ui.progress.IProgressConstants;
import org.junit.jupiter.api.Test;

/**
 * Disassemble PSPT Files runs the SPT tool chain's disassembler on each selected .pspt file;
 * Build Project does not.
 */
public class DisassemblePsptTest {
	/**
	 * Superclass ids by which the two options are looked up on the tool chain.
	 */
	private static final String DISASSEMBLER = "com.ralvelor.s32ds.cle.spt.mbs.option.command.disassembler"; //$NON-NLS-1$
	private static final String HOST_PATH = "com.ralvelor.s32ds.cle.spt.mbs.option.host.path"; //$NON-NLS-1$

	/**
	 * Creates the file with the given UTF-8 text; creation fails if the file already exists.
	 */
	private static IFile file(IProject project, String name, String text) throws Exception {
		IFile file = project.getFile(name);
		file.create(new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8)), true, null);
		return file;
	}

	@Test
	void disassemblesEachPsptFileAndReportsAMissingDisassembler() throws Exception {
		NullProgressMonitor monitor = new NullProgressMonitor();
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("spt_disasm"); //$NON-NLS-1$
		project.create(monitor);
		project.open(monitor);
		try {
			IProjectDescription description = project.getDescription();
			// The C nature and the .cproject file are both in place before getBuildInfo is asked
			// for the default configuration.
			description.setNatureIds(new String[] { "org.eclipse.cdt.core.cnature" }); //$NON-NLS-1$
			project.setDescription(description, monitor);
			file(project, ".cproject", "<cproject projectType=\"com.ralvelor.s32ds.cle.spt.mbs.projectType\"/>"); //$NON-NLS-1$ //$NON-NLS-2$
			IFile a = file(project, "a.pspt", "; a\n"); //$NON-NLS-1$ //$NON-NLS-2$
			IFile b = file(project, "b.pspt", "; b\n"); //$NON-NLS-1$ //$NON-NLS-2$
			IConfiguration cfg = ManagedBuildManager.getBuildInfo(project).getDefaultConfiguration();
			IToolChain chain = cfg.getToolChain();

			// The disassembler writes its input's name into the output (args: -c input -o output).
			File tool = File.createTempFile("sptdisasm", ".sh"); //$NON-NLS-1$ //$NON-NLS-2$
			// With arguments -c a.pspt -o a.lst, $2 is the input and $4 the output, so each
			// listing holds its input's name; the one-second sleep keeps the output from appearing
			// before execute returns.
			Files.writeString(tool.toPath(), "#!/bin/sh\nsleep 1\necho \"$2\" > \"$4\"\n"); //$NON-NLS-1$
			// The script must be executable to be run by name.
			tool.setExecutable(true);
			// Named alone, it is found in the host tool chain directory the build's PATH holds.
			ManagedBuildManager.setOption(cfg, chain, chain.getOptionBySuperClassId(HOST_PATH), tool.getParent());
			ManagedBuildManager.setOption(cfg, chain, chain.getOptionBySuperClassId(DISASSEMBLER), tool.getName());

			// The handler reads its files from the current selection variable of the evaluation
			// context.
			EvaluationContext context = new EvaluationContext(null, new Object());
			context.addVariable(ISources.ACTIVE_CURRENT_SELECTION_NAME, new StructuredSelection(List.of(a, b)));
			new DisassemblePSPTFilesHandler().execute(new ExecutionEvent(null, Collections.emptyMap(), null, context));
			// The command returns at once; its stages run in jobs.
			assertFalse(project.getFile("b.lst").exists()); //$NON-NLS-1$
			// Waits up to 30 seconds, in 100 ms steps, for b.lst only; a.lst is then expected to
			// exist as well.
			for (long end = System.currentTimeMillis() + 30_000; !project.getFile("b.lst").exists() && System.currentTimeMillis() < end;) { //$NON-NLS-1$
				Thread.sleep(100);
			}
			assertTrue(project.getFile("a.lst").exists()); //$NON-NLS-1$
			// b.lst must name b.pspt, which shows each output was produced from its own input.
			assertTrue(Files.readString(project.getFile("b.lst").getLocation().toFile().toPath()).contains("b.pspt")); //$NON-NLS-1$ //$NON-NLS-2$

			ManagedBuildManager.setOption(cfg, chain, chain.getOptionBySuperClassId(DISASSEMBLER), "no-such-sptdisasm"); //$NON-NLS-1$
			// The job is run directly on a alone; the property stops an error dialog from opening,
			// and join waits for the result.
			BuildFilesJob job = new BuildFilesJob(List.of(a));
			job.setProperty(IProgressConstants.NO_IMMEDIATE_ERROR_PROMPT_PROPERTY, Boolean.TRUE);
			job.schedule();
			job.join();
			// The unknown command no-such-sptdisasm makes the job end with ERROR severity.
			assertEquals(IStatus.ERROR, job.getResult().getSeverity());
			tool.delete();

			// Build Project leaves the disassembler to the command: the archive takes no listing.
			project.build(IncrementalProjectBuilder.FULL_BUILD, monitor);
			String makefile = Files.readString(project.getFile("Debug/makefile").getLocation().toFile().toPath()); //$NON-NLS-1$
			// Only the text before USER_OBJS is searched, and the makefile is the failure message;
			// if USER_OBJS is missing, indexOf returns -1 and substring throws.
			assertFalse(makefile.substring(0, makefile.indexOf("USER_OBJS")).contains(".lst"), makefile); //$NON-NLS-1$ //$NON-NLS-2$
		} finally {
			project.delete(true, monitor);
		}
	}
}
