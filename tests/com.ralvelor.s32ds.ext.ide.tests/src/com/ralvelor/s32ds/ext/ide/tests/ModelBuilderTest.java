/*
 * Makes a project whose build spec holds only the model builder, with one model file and two emit
 * launches under .launches: one names that file and one names a missing file. A full build must
 * then launch only the good one, which NoopLaunchDelegate records as "Good:emit_build". It must
 * also leave one problem marker on the project that names the missing model.
 */
package com.ralvelor.s32ds.ext.ide.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ralvelor.s32ds.mdt.ide.launch.core.MdtIdeLaunchCore;

import org.eclipse.core.resources.ICommand;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IProjectDescription;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/**
 * The model builder runs the emit launches of a project whose model exists and marks the
 * project for a launch whose model is missing.
 */
public class ModelBuilderTest {
	private static final String MARKER = "com.ralvelor.s32ds.mdt.ide.launch.core.model.problem.marker"; //$NON-NLS-1$

	@AfterEach
	public void cleanUp() throws CoreException {
		TestProjects.deleteAll();
	}

	/**
	 * Launch XML of the test emitter type whose "model" attribute is the project-relative model
	 * file that ModelFileParticipant resolves.
	 */
	private static String emitLaunch(String model) {
		return "<?xml version=\"1.0\" encoding=\"UTF-8\" standalone=\"no\"?>\n" //$NON-NLS-1$
				+ "<launchConfiguration type=\"com.ralvelor.s32ds.ext.ide.tests.emitType\">\n" //$NON-NLS-1$
				+ "<stringAttribute key=\"model\" value=\"" + model + "\"/>\n" //$NON-NLS-1$ //$NON-NLS-2$
				+ "</launchConfiguration>\n"; //$NON-NLS-1$
	}

	@Test
	public void buildRunsEmitLaunchesAndMarksMissingModel() throws Exception {
		IProject project = TestProjects.create("Model", null); //$NON-NLS-1$
		IProjectDescription description = project.getDescription();
		ICommand command = description.newCommand();
		command.setBuilderName(MdtIdeLaunchCore.MDT_BUILDER_ID);
		// The build spec is replaced, so the model builder is the only builder that runs.
		description.setBuildSpec(new ICommand[] { command });
		project.setDescription(description, null);
		TestProjects.write(project, "app.model", "model"); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, ".launches/Good.launch", emitLaunch("app.model")); //$NON-NLS-1$ //$NON-NLS-2$
		TestProjects.write(project, ".launches/Bad.launch", emitLaunch("missing.model")); //$NON-NLS-1$ //$NON-NLS-2$
		// LAUNCHED is static and shared, so it is cleared to drop entries left by earlier runs.
		NoopLaunchDelegate.LAUNCHED.clear();

		project.build(IncrementalProjectBuilder.FULL_BUILD, null);

		// Each entry is the launch name and the mode joined by ':'; Bad is absent because its
		// model could not be resolved.
		assertEquals(java.util.List.of("Good:emit_build"), NoopLaunchDelegate.LAUNCHED); //$NON-NLS-1$
		IMarker[] markers = project.findMarkers(MARKER, false, IResource.DEPTH_ZERO);
		assertEquals(1, markers.length);
		// A default of "" keeps contains from failing on a missing message.
		assertTrue(markers[0].getAttribute(IMarker.MESSAGE, "").contains("missing.model")); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
