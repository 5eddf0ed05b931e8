/*
 * Creates and fills S32 debugger launch configurations for a project.
 * createLaunchConfigurationWorkingCopy picks where the .launch file goes and refuses to overwrite
 * an existing one. It then calls setupLaunchConfigurationWorkingCopy, which resolves the project's
 * device core and writes the debugger parameters, program and project into the working copy. Both
 * methods take the project from the same attributes map, and the setup method can also be called
 * on its own for an existing working copy. Nothing is saved here; the caller gets the unsaved
 * working copy.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.internal.core;

import com.elnerix.s32ds.cross.core.ProjectContextSaver;
import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.launch.core.LaunchConfigurationUtil;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.CoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.DeviceCoreDebuggerDescriptors;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.core.DeviceDescriptors;
import com.ralvelor.s32ds.debug.ide.core.ErrorStatuses;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32Debugger;
import com.ralvelor.s32ds.debug.ide.s32debugger.core.S32DebuggerCoreActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.validation.S32DebuggerParams;
import com.ralvelor.s32ds.ext.ide.launch.core.LaunchConfigurationSupport;

import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public class S32DebuggerLaunchConfigurationSupport implements LaunchConfigurationCreator, LaunchConfigurationSupport {

	@Override
	public ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(Map<String, Object> attributes) throws CoreException {
		IProject hostProject = LaunchConfigurationUtil.extractProject(attributes);
		ILaunchConfigurationType debugerLaunchType = DebugPlugin.getDefault().getLaunchManager()
				.getLaunchConfigurationType(S32Debugger.S32_DEBUGGER_CONFIG_TYPE);
		// A null type means the S32 debugger launch type is not registered, so no configuration
		// can be made.
		if (debugerLaunchType == null) {
			throw new CoreException(ErrorStatuses.getLaunchConfigurationTypeUndefinedStatus());
		}
		ILaunchConfigurationWorkingCopy workingCopy = null;
		Object folder = hostProject.getFolder("Project_Settings/Debugger"); //$NON-NLS-1$
		// Configurations go into Project_Settings/Debugger when that folder is accessible, and
		// into the project root otherwise.
		if (folder==null || !((IContainer) folder).isAccessible()) {
			folder = hostProject;
		}
		String configurationName = hostProject.getName();
		final String configurationFileName = configurationName + ".launch"; //$NON-NLS-1$
		// For a project named blinky this looks for blinky.launch in the chosen folder; an
		// accessible match aborts with a status carrying its location.
		IResource configurationResource = ((IContainer) folder).findMember(configurationFileName);
		if(configurationResource!=null && configurationResource.isAccessible()) {
			throw new CoreException(ErrorStatuses.getLaunchConfigurationExistsStatus(configurationResource.getLocation()));
		}
		workingCopy = debugerLaunchType.newInstance((IContainer)folder, configurationName);
		setupLaunchConfigurationWorkingCopy(workingCopy, attributes);
		return workingCopy;
	}
	
	/**
	 * @param workingCopy
	 *            Debug configuration working copy
	 * @param attributes
	 *            Additional launch attributes
	 * @throws CoreException
	 *             Launch configuration setup error
	 */
	public void setupLaunchConfigurationWorkingCopy(final ILaunchConfigurationWorkingCopy workingCopy,
			final Map<String, Object> attributes) throws CoreException {
		IProject hostProject = LaunchConfigurationUtil.extractProject(attributes);
		ProjectContextSaver pc = new ProjectContextSaver(hostProject);
		String deviceCoreId = pc.load("com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"); //$NON-NLS-1$
		// The core id saved in the project's context wins; the attributes are consulted only when
		// it is null or empty.
		if(deviceCoreId==null || deviceCoreId.isEmpty()) {
			deviceCoreId = LaunchConfigurationUtil.extractHardwareCoreId(attributes);
		}
		DeviceCoreDescriptor deviceCoreDescriptor = DeviceDescriptors.getDeviceCoreDescriptor(deviceCoreId);
		S32DebuggerParams params= new S32DebuggerParams();
		if(deviceCoreDescriptor!=null){
			String deviceId = deviceCoreDescriptor.getDeviceId();
			params.setDeviceId(deviceId);
			String coreName = deviceCoreDescriptor.getName();
			params.setCoreName(coreName);
		}
		else {
			// An unknown core id ends setup with an exception before any attribute is written to
			// the working copy.
			throw new CoreException(ErrorStatuses.getLaunchConfigurationTypeUndefinedStatus());
		}
		
		// The init script and the client commands are keyed by the descriptor id, while the client
		// path below is keyed by the core id.
		String initializationScriptPath = DeviceCoreDebuggerDescriptors.getInitScript(deviceCoreDescriptor.getId(), S32Debugger.S32_DEBUGGER);
		params.setInitializationScript(initializationScriptPath);
		params.setClientExecutable(CoreDebuggerDescriptors.getClientPath(deviceCoreDescriptor.getCoreId(), S32Debugger.S32_DEBUGGER));
		params.setClientCommands(S32DebuggerCoreActivator.getDeviceClientCommands().get(deviceCoreDescriptor.getId()));
		// applyParams copies the collected values into the working copy; the attributes set after
		// it are written directly.
		params.applyParams(workingCopy);

		// The program is the executable passed in, "<project>.elf" when none is.
		String buildArtifact = LaunchConfigurationUtil.extractProjectExecutable(attributes);
		workingCopy.setAttribute("org.eclipse.cdt.launch.PROGRAM_NAME", buildArtifact); //$NON-NLS-1$
		workingCopy.setAttribute("org.eclipse.cdt.launch.PROJECT_ATTR", hostProject.getName()); //$NON-NLS-1$
		// Mapping the project as the configuration's resource ties the configuration to that
		// project.
		workingCopy.setMappedResources(new IResource[] { hostProject });
	}
}
