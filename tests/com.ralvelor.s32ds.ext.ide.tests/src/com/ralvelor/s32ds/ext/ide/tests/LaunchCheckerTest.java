/*
 * Checks the contributed resource checkers on C projects. A launch file naming another project
 * gets a launch marker, and the quick fix resolves it by renaming and rewriting the file. A launch
 * switched to the J-Link launch type gets a GDB client marker. A refresh-scope setting in
 * .cproject yields exactly one refresh marker however often the checks run. cProject makes a
 * project with the C nature, a minimal .cproject and a CDT description, and check runs the
 * checkers inside one workspace operation. Every project is deleted after each test.
 */
package com.ralvelor.s32ds.ext.ide.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.ext.cdt.core.checker.ResourceCheckers;

import java.nio.charset.StandardCharsets;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.core.settings.model.ICProjectDescription;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.ui.IMarkerResolution;
import org.eclipse.ui.ide.IDE;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The contributed checkers mark a launch configuration that names another project, and
 * the contributed quick fix rewrites it and removes the marker.
 */
public class LaunchCheckerTest {
	/**
	 * Marker type ids matched by findMarkers; MARKER is searched with subtypes, the other two
	 * without.
	 */
	private static final String MARKER = "com.ralvelor.s32ds.ext.ide.validation.core.launch.marker"; //$NON-NLS-1$
	private static final String GDB_MARKER = "com.ralvelor.s32ds.ext.ide.validation.core.gdb.client.lc.marker"; //$NON-NLS-1$
	private static final String REFRESH_MARKER = "com.ralvelor.s32ds.ext.ide.validation.core.refresh.marker"; //$NON-NLS-1$

	@AfterEach
	public void cleanUp() throws CoreException {
		TestProjects.deleteAll();
	}

	/**
	 * getProjectDescription may return null for the bare .cproject; a description is then created
	 * and set, so the project has a CDT description before any check.
	 */
	private static IProject cProject(String name) throws CoreException {
		IProject project = TestProjects.create(name, null, "org.eclipse.cdt.core.cnature"); //$NON-NLS-1$
		TestProjects.write(project, ".cproject", "<cproject/>"); //$NON-NLS-1$ //$NON-NLS-2$
		ICProjectDescription description = CCorePlugin.getDefault().getProjectDescription(project, true);
		if (description == null) {
			description = CCorePlugin.getDefault().getProjectDescriptionManager().createProjectDescription(project, false);
			CCorePlugin.getDefault().getProjectDescriptionManager().setProjectDescription(project, description);
		}
		return project;
	}

	@Test
	public void staleLaunchIsMarkedAndQuickFixed() throws Exception {
		IProject project = cProject("Motor"); //$NON-NLS-1$
		// "Old Test.launch" names project Old although it lives in Motor, so it is the one that
		// should be marked.
		IFile stale = TestProjects.write(project, "Old Test.launch", TestProjects.launch("Old")); //$NON-NLS-1$ //$NON-NLS-2$
		IFile good = TestProjects.write(project, "Motor Debug.launch", TestProjects.launch("Motor")); //$NON-NLS-1$ //$NON-NLS-2$

		// The checkers run when the launch files are added; the marker is complete once it has a
		// location.
		IMarker[] markers = new IMarker[0];
		// Polls at most 100 times 100 ms, about 10 s. Waiting only for a marker to exist is not
		// enough, because the marker shows up before its LOCATION attribute is filled in.
		for (int i = 0; i < 100 && (markers.length == 0 || markers[0].getAttribute(IMarker.LOCATION) == null); i++) {
			Thread.sleep(100);
			markers = stale.findMarkers(MARKER, true, IResource.DEPTH_ZERO);
		}
		assertEquals(1, markers.length);
		// An explicit check must not fail and must not add a second marker to the stale file.
		assertTrue(ResourceCheckers.check(project, new org.eclipse.core.runtime.NullProgressMonitor()).getSeverity() < org.eclipse.core.runtime.IStatus.ERROR);
		assertEquals(1, stale.findMarkers(MARKER, true, IResource.DEPTH_ZERO).length);
		assertEquals(0, good.findMarkers(MARKER, true, IResource.DEPTH_ZERO).length);
		// LOCATION holds the name of the project that owns the launch file.
		assertEquals("Motor", markers[0].getAttribute(IMarker.LOCATION)); //$NON-NLS-1$
		assertEquals("The project or the mapped resources of the launch configuration differ from project Motor", //$NON-NLS-1$
				markers[0].getAttribute(IMarker.MESSAGE));

		IMarker marker = markers[0];
		// Exactly one resolution is registered; it runs on the SWT display thread through
		// syncExec, which waits for it to finish before the asserts.
		IMarkerResolution[] resolutions = IDE.getMarkerHelpRegistry().getResolutions(marker);
		assertEquals(1, resolutions.length);
		org.eclipse.swt.widgets.Display.getDefault().syncExec(() -> resolutions[0].run(marker));

		// The fix renames the file from Old to Motor, rewrites the project value, and leaves no
		// launch marker anywhere in the project.
		IFile renamed = project.getFile("Motor Test.launch"); //$NON-NLS-1$
		assertTrue(renamed.exists());
		String text = new String(renamed.getContents(true).readAllBytes(), StandardCharsets.UTF_8);
		assertTrue(text.contains("value=\"Motor\""), text); //$NON-NLS-1$
		assertEquals(0, project.findMarkers(MARKER, true, IResource.DEPTH_INFINITE).length);
	}

	/** Runs every checker the given number of times, after the checks the IDE has scheduled. */
	private static void check(IProject project, int times) throws CoreException {
		// Running under the workspace root rule makes this wait until no other job holds a
		// conflicting rule, so the scheduled checks finish first.
		ResourcesPlugin.getWorkspace().run(monitor -> {
			for (int i = 0; i < times; i++) {
				ResourceCheckers.check(project, monitor);
			}
		}, ResourcesPlugin.getWorkspace().getRoot(), 0, null);
	}

	@Test
	public void emptyGdbClientIsMarked() throws Exception {
		IProject project = cProject("Probe"); //$NON-NLS-1$
		// Only the launch type id is swapped in the common launch text.
		IFile launch = TestProjects.write(project, "Probe Debug.launch", TestProjects.launch("Probe") //$NON-NLS-1$ //$NON-NLS-2$
				.replace(TestProjects.LAUNCH_TYPE, "ilg.gnuarmeclipse.debug.gdbjtag.jlink.launchConfigurationType")); //$NON-NLS-1$
		check(project, 1);
		assertEquals(1, launch.findMarkers(GDB_MARKER, false, IResource.DEPTH_ZERO).length);
	}

	@Test
	public void refreshMarkerIsNotRepeated() throws Exception {
		// Created directly rather than through cProject, because this .cproject carries a Debug
		// configuration and a refreshScope module for it.
		IProject project = TestProjects.create("Pump", null, "org.eclipse.cdt.core.cnature"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, ".cproject", "<cproject><configuration id=\"pump.debug\" name=\"Debug\"/>" //$NON-NLS-1$ //$NON-NLS-2$
				+ "<storageModule moduleId=\"refreshScope\"><configuration configurationName=\"Debug\"/></storageModule></cproject>"); //$NON-NLS-1$
		// Three runs must still leave a single refresh marker.
		check(project, 3);
		assertEquals(1, project.findMarkers(REFRESH_MARKER, false, IResource.DEPTH_ZERO).length);
	}
}
