/*
 * Tests renaming and copy-pasting a two-project set through the jobs the IDE commands schedule.
 * Before each test, Blinky_M7 and Blinky_M4 are created in one parent folder, Blinky, under the
 * workspace root. Each project gets a launch file, a .gdbinit and a nested .spt1 file, and all
 * three name the project. findSet resolves the set from m7 and requires it to validate. Each test
 * schedules a job, joins it, and then checks the new projects with assertRewritten. All projects
 * are deleted after each test, so every test starts from the same two projects.
 */
package com.ralvelor.s32ds.ext.ide.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.ext.ide.core.refactoring.ProjectSet;
import com.ralvelor.s32ds.ext.ide.ui.refactoring.CopyPasteJob;
import com.ralvelor.s32ds.ext.ide.ui.refactoring.RenameJob;
import com.ralvelor.s32ds.ext.ide.ui.util.RefactoringUtils;

import java.nio.file.Files;
import java.nio.file.Path;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * A two-project set renamed or pasted under a new name through the jobs the IDE commands
 * schedule; the contributed participants rewrite the launch files, .gdbinit files and SPT model files.
 */
public class ProjectSetRefactoringTest {

	/**
	 * Kept as a field because findSet starts from it and the copy-paste test checks that it
	 * survives.
	 */
	private IProject m7;

	@BeforeEach
	public void createSet() throws CoreException {
		// Both locations share the parent folder Blinky, and the set takes that name, as the
		// rename test asserts.
		m7 = TestProjects.create("Blinky_M7", "Blinky/Blinky_M7"); //$NON-NLS-1$ //$NON-NLS-2$
		IProject m4 = TestProjects.create("Blinky_M4", "Blinky/Blinky_M4"); //$NON-NLS-1$ //$NON-NLS-2$
		for (IProject project : new IProject[] { m7, m4 }) {
			// The file name embeds the project name, for example Blinky_M7 Debug.launch.
			// assertRewritten expects it renamed to Led_M7 Debug.launch.
			TestProjects.write(project, project.getName() + " Debug.launch", TestProjects.launch(project.getName())); //$NON-NLS-1$
			TestProjects.write(project, ".gdbinit", "file Debug/" + project.getName() + ".elf\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			// The sub/ prefix makes write create a folder first, so rewriting has to reach files
			// below the project's top level.
			TestProjects.write(project, "sub/" + project.getName() + "_filt.spt1", "<program name=\"" + project.getName() + "\"/>\n"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		}
	}

	@AfterEach
	public void cleanUp() throws CoreException {
		// Deleting the projects and their contents frees the Blinky folder, so the next test's
		// create can reuse the same locations.
		TestProjects.deleteAll();
	}

	/**
	 * Every test that goes through here fails early if the set is missing or invalid, before any
	 * job runs.
	 */
	private ProjectSet findSet() throws CoreException {
		ProjectSet set = RefactoringUtils.findProjectSet(m7);
		assertNotNull(set);
		assertTrue(RefactoringUtils.validateProjectSet(set).isOK());
		return set;
	}

	private static void assertRewritten(String name) throws Exception {
		IProject project = TestProjects.root().getProject(name);
		assertTrue(project.isAccessible(), name);
		// For a location ending in Led/Led_M7, dropping the last segment leaves Led, so the shared
		// parent folder must have been renamed as well.
		assertEquals("Led", project.getLocation().removeLastSegments(1).lastSegment()); //$NON-NLS-1$
		IFile launch = project.getFile(name + " Debug.launch"); //$NON-NLS-1$
		assertTrue(launch.exists(), launch.toString());
		String text = TestProjects.read(launch);
		// The project attribute and the mapped resource path of the launch file must both name the
		// new project.
		assertTrue(text.contains("value=\"" + name + "\""), text); //$NON-NLS-1$ //$NON-NLS-2$
		assertTrue(text.contains("<listEntry value=\"/" + name + "\"/>"), text); //$NON-NLS-1$ //$NON-NLS-2$
		// No Blinky may remain anywhere in the launch file, including the program path
		// Debug/Blinky_M7.elf.
		assertFalse(text.contains("Blinky"), text); //$NON-NLS-1$
		assertEquals("file Debug/" + name + ".elf\n", TestProjects.read(project.getFile(".gdbinit"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		assertEquals("<program name=\"" + name + "\"/>\n", TestProjects.read(project.getFile("sub/" + name + "_filt.spt1"))); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}

	@Test
	public void renameRewritesLaunchAndGdbinitFiles() throws Exception {
		ProjectSet set = findSet();
		assertEquals("Blinky", set.getName()); //$NON-NLS-1$
		assertEquals(2, set.getProjects().count());

		RenameJob job = new RenameJob(set, "Led"); //$NON-NLS-1$
		// join blocks until the job has finished, so getResult is set and the files are in their
		// final state before the asserts run.
		job.schedule();
		job.join();
		assertEquals(IStatus.OK, job.getResult().getSeverity());

		assertRewritten("Led_M7"); //$NON-NLS-1$
		assertRewritten("Led_M4"); //$NON-NLS-1$
		assertFalse(TestProjects.root().getProject("Blinky_M7").exists()); //$NON-NLS-1$
		assertFalse(TestProjects.root().getProject("Blinky_M4").exists()); //$NON-NLS-1$
	}

	@Test
	public void copyPasteKeepsTheOriginalSet() throws Exception {
		CopyPasteJob job = new CopyPasteJob(findSet(), "Led"); //$NON-NLS-1$
		job.schedule();
		job.join();

		assertRewritten("Led_M7"); //$NON-NLS-1$
		assertRewritten("Led_M4"); //$NON-NLS-1$
		assertTrue(m7.isAccessible());
		// The source launch file still names Blinky_M7, so pasting rewrites only the copies.
		assertTrue(TestProjects.read(m7.getFile("Blinky_M7 Debug.launch")).contains("value=\"Blinky_M7\"")); //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Test
	public void renameKeepsFilesBehindALinkInTheSetFolder() throws Exception {
		Path shared = Files.createTempDirectory("shared"); //$NON-NLS-1$
		Path kept = Files.writeString(shared.resolve("keep.txt"), "kept\n"); //$NON-NLS-1$ //$NON-NLS-2$
		// A symbolic link inside the set folder points to a temporary folder outside it. The
		// rename must not delete the file behind the link.
		Files.createSymbolicLink(TestProjects.root().getLocation().append("Blinky/shared").toPath(), shared); //$NON-NLS-1$
		RenameJob job = new RenameJob(findSet(), "Led"); //$NON-NLS-1$
		job.schedule();
		job.join();

		assertFalse(TestProjects.root().getProject("Blinky_M7").exists()); //$NON-NLS-1$
		assertTrue(Files.exists(kept), kept.toString());
	}

	@Test
	public void renamedProjectCanBeRenamedAgain() throws Exception {
		// A null folder gives the default location, so this set holds one project with no shared
		// parent folder.
		IProject solo = TestProjects.create("Solo", null); //$NON-NLS-1$
		RenameJob job = new RenameJob(RefactoringUtils.findProjectSet(solo), "Duo"); //$NON-NLS-1$
		job.schedule();
		job.join();

		IProject duo = TestProjects.root().getProject("Duo"); //$NON-NLS-1$
		assertTrue(TestProjects.read(duo.getFile(".project")).contains("<name>Duo</name>")); //$NON-NLS-1$ //$NON-NLS-2$
		// The renamed project still yields a valid set, which is what a second rename needs.
		assertTrue(RefactoringUtils.validateProjectSet(RefactoringUtils.findProjectSet(duo)).isOK());
	}
}
