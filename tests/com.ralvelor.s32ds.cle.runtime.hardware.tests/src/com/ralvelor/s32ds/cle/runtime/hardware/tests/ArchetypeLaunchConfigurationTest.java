/*
 * Drives ArchetypeLaunchConfigurationSupport against the test launch type that
 * TestLaunchConfigurationCreator fills in. The first test creates and opens project hwproj and
 * expects one saved configuration for each pairing of graph name and engine. The second test
 * checks the status severity returned for an unknown archetype and for arch2, whose debugger has
 * no launch configuration type. savedNames reads back every configuration of the test type in
 * sorted order, so the comparison does not depend on creation order.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ralvelor.s32ds.cle.ide.debugger.registry.core.ArchetypeLaunchConfigurationSupport;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;
import org.junit.jupiter.api.Test;

/** Launch configurations of an archetype created through the contributed creator. */
public class ArchetypeLaunchConfigurationTest {

	/**
	 * LinkedHashSet keeps the values in the order given.
	 */
	private static Set<String> set(String... values) {
		return new LinkedHashSet<>(Arrays.asList(values));
	}

	/**
	 * Lists every configuration of the test type in the workspace, not only those created by this
	 * call.
	 */
	private static List<String> savedNames(ILaunchManager manager) throws Exception {
		return Arrays.stream(manager.getLaunchConfigurations(manager.getLaunchConfigurationType(TestLaunchConfigurationCreator.TYPE)))
				.map(ILaunchConfiguration::getName).sorted().collect(Collectors.toList());
	}

	@Test
	public void createsOneConfigurationPerGraphAndEngine() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("hwproj");
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		ILaunchManager manager = DebugPlugin.getDefault().getLaunchManager();

		// Two graphs and one engine give two configurations: project hwproj, graph g1 and engine
		// e1 become hwproj_g1_e1 through the test creator's naming.
		MultiStatus status = ArchetypeLaunchConfigurationSupport.createSupportedLaunchConfigurations(project, "arch1",
				Map.of(ArchetypeLaunchConfigurationSupport.GRAPH_NAMES, set("g1", "g2"),
						ArchetypeLaunchConfigurationSupport.IPU_ENGINES, set("e1")));

		// The status text serves as the failure message, so any child problem shows when the
		// severity is not OK.
		assertEquals(IStatus.OK, status.getSeverity(), status.toString());
		assertEquals(List.of("hwproj_g1_e1", "hwproj_g2_e1"), savedNames(manager));
	}

	@Test
	public void reportsArchetypesWithoutDebuggersOrLaunchTypes() throws Exception {
		// getProject only returns a handle, so this test does not create or open the project
		// itself.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("hwproj");
		// An unknown archetype with an empty input map yields ERROR, while arch2 below yields only
		// WARNING.
		assertEquals(IStatus.ERROR, ArchetypeLaunchConfigurationSupport
				.createSupportedLaunchConfigurations(project, "unknown", Map.of()).getSeverity());
		// arch2's debugger has no launch configuration type: a warning, nothing created
		assertEquals(IStatus.WARNING, ArchetypeLaunchConfigurationSupport
				.createSupportedLaunchConfigurations(project, "arch2", Map.of()).getSeverity());
	}
}
