/*
 * Builds launch configurations of the debugger launch type with a fixed ID, for a project
 * component described in a params map. createLaunchConfigurationWorkingCopy looks up the type,
 * chooses a storage container, rejects a name that already has a .launch file, then creates a
 * working copy and passes it to setupLaunchConfigurationWorkingCopy to fill in the attributes.
 * Both methods read the project from the same params map, and the working copy is returned
 * unsaved.
 */
package com.ralvelor.s32ds.cle.debug.internal.isystems;

import com.ralvelor.s32ds.cle.ide.debugger.registry.LaunchConfigurationCreator;
import com.ralvelor.s32ds.cle.ide.launch.core.LaunchConfigurationUtil;

import java.util.Map;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfigurationType;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;
import org.eclipse.debug.core.ILaunchManager;

public class TaskingLaunchConfigurationCreator implements LaunchConfigurationCreator {
 private static final String TASKING_LAUNCH_CONFIGURATION_TYPE_ID = "si.isystem.eclipse.debug.launch.debugLaunchType";
 private static final String ATTR_VERBOSE_MODE = "isVerboseMode";

 @Override
 public ILaunchConfigurationWorkingCopy createLaunchConfigurationWorkingCopy(Map<String, Object> params)
   throws CoreException {
  ILaunchManager launchManager = DebugPlugin.getDefault()
    .getLaunchManager();
  ILaunchConfigurationType debugerLaunchType = launchManager
    .getLaunchConfigurationType(TASKING_LAUNCH_CONFIGURATION_TYPE_ID);
  // Fails when the launch type is not registered in this installation.
  if (debugerLaunchType == null) {
   IStatus errorStatus = LaunchConfigurationUtil
     .getUndefinedLaunchConfigurationTypeErrorStatus();
   throw new CoreException(errorStatus);
  }

  final IProject project = LaunchConfigurationUtil.extractProject(params);
  // Prefer the shared debugger settings folder, fall back to the project root
  IContainer folder = project.getFolder("Project_Settings/Debugger");
  // A folder that does not exist on disk is not accessible, so the configuration is stored in the
  // project root instead.
  if ((folder == null) || (!folder.isAccessible())) {
   folder = project;
  }
  final String name = LaunchConfigurationUtil
    .extractComponent(params);
  // For example, component "core0" is checked as "core0.launch" in the chosen container; an
  // existing file aborts the creation.
  IResource existing = folder.findMember(name + ".launch");
  if (existing != null && existing.isAccessible()) {
   final IStatus errorStatus = LaunchConfigurationUtil
     .getLaunchConfigurationExistsErrorStatus();
   throw new CoreException(errorStatus);
  }

  ILaunchConfigurationWorkingCopy workingCopy = debugerLaunchType
    .newInstance(folder, name);
  setupLaunchConfigurationWorkingCopy(workingCopy, params);

  return workingCopy;
 }

 @Override
 public void setupLaunchConfigurationWorkingCopy(
   ILaunchConfigurationWorkingCopy workingCopy,
   Map<String, Object> params) throws CoreException {
  final IProject project = LaunchConfigurationUtil.extractProject(params);
  final String projectExecutable = LaunchConfigurationUtil.extractProjectExecutable(params);

  // These attributes use the CDT launch keys, linking the configuration to the project and its
  // executable.
  workingCopy.setAttribute("org.eclipse.cdt.launch.PROJECT_ATTR",
    project.getName());
  workingCopy.setAttribute("org.eclipse.cdt.launch.PROGRAM_NAME",
    projectExecutable);
  // Verbose mode starts switched off.
  workingCopy.setAttribute(ATTR_VERBOSE_MODE, false);
 }
}
