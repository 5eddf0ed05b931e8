/*
 * Creates or reopens a workspace project, stores a device core id in its project context, and
 * passes the project and an executable path to S32DebuggerLaunchConfigurationSupport. The returned
 * working copy must be named after the project and carry the core, program, project name, and
 * variable-based init script and client. Saving it creates the configuration file, and a second
 * call with the same attributes must then fail with a CoreException whose message mentions
 * "already exists".
 */
package com.ralvelor.s32ds.debug.tests;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.elnerix.s32ds.cross.core.ProjectContextSaver;
import com.ralvelor.s32ds.debug.ide.s32debugger.internal.core.S32DebuggerLaunchConfigurationSupport;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupportConstants;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.junit.jupiter.api.Test;

/**
 * S32 Debugger: the launch configuration creator fills a configuration for a project from
 * the project's device core and the registries, and refuses when the configuration file exists.
 */
public class S32DebuggerCreatorTest {

	@Test
	public void creatorFillsTheConfigurationAndRefusesAnExistingOne() throws Exception {
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject("creatorProject");
		// The project is created only when absent and opened either way, since a workspace may
		// already hold it.
		if (!project.exists()) {
			project.create(null);
		}
		project.open(null);
		// The creator reads the device core from this project context key rather than from the
		// attributes map.
		new ProjectContextSaver(project).save("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id", "S32G275_A53_0_0");
		Map<String, Object> attributes = new HashMap<>();
		attributes.put(LaunchConfigurationSupportConstants.PROJECT_KEY, project);
		attributes.put(LaunchConfigurationSupportConstants.PROJECT_EXECUTABLE, "Debug/creatorProject.elf");

		S32DebuggerLaunchConfigurationSupport creator = new S32DebuggerLaunchConfigurationSupport();
		ILaunchConfigurationWorkingCopy wc = creator.createLaunchConfigurationWorkingCopy(attributes);
		assertEquals("creatorProject", wc.getName());
		assertEquals("S32G275_A53_0_0", wc.getAttribute(S32DebuggerParams.DEVICE_CORE_ID, ""));
		assertEquals("Debug/creatorProject.elf", wc.getAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", ""));
		assertEquals("creatorProject", wc.getAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", ""));
		// Script and client are stored as unresolved variable references, not as paths.
		assertEquals("${S32DS_INITIALIZATION_SCRIPTS_DIR}/s32debugger_init.py", wc.getAttribute(S32DebuggerParams.INITIALIZATION_SCRIPT, ""));
		assertEquals("${S32DS_GDB_ARM32_PY}", wc.getAttribute(S32DebuggerParams.CLIENT_EXECUTABLE, ""));
		// Saving writes the configuration file whose existence makes the second creator call below
		// fail.
		ILaunchConfiguration saved = wc.doSave();
		assertTrue(saved.getFile().exists());

		CoreException e = assertThrows(CoreException.class, () -> creator.createLaunchConfigurationWorkingCopy(attributes));
		assertTrue(e.getStatus().getMessage().contains("already exists"), e.getStatus().getMessage());
	}
}
