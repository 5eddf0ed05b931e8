/*
 * Mixin of default steps for MDT launch delegates: it announces emit completion through a status
 * handler, runs implementor post-generation work followed by a full project refresh, and finds the
 * project that stores a launch configuration. postGenerate checks cancellation and project access
 * before calling doPostGenerate, then refreshes so generated files appear in the workspace.
 */
package com.ralvelor.s32ds.mdt.ide.launch.core;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;
import com.ralvelor.s32ds.mdt.ide.internal.launch.core.MdtIdeLaunchCoreActivator;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.emf.ecore.EObject;

public interface MdtLaunchDelegate {
  
  public static final String NOTIFY_EMIT_FINISHED_HANDLER_ID = MdtIdeLaunchCore.BUNDLE_SYMBOLIC_NAME + ".notifyEmitFinishedHandler";
  
  default void showFinish() throws CoreException {
    RcpStatusHandlers.handleStatus(NOTIFY_EMIT_FINISHED_HANDLER_ID, MdtIdeLaunchCoreActivator.getInstance().createStatus(IStatus.INFO, ""), null);
  }
  
  default void postGenerate(IProject project, IProgressMonitor monitor) throws CoreException {
    // monitor must be non-null, since cancelled calls it directly; a cancelled run skips both
    // post-generation and the refresh.
    if (cancelled(monitor) || !projectAccessible(project)) {
      return;
    }
    // No launch parameters or model object are known on this path.
    doPostGenerate(null, project, null, monitor);

    // refresh the project so the new files are handled
    refreshProject(Messages.refreshing_project, monitor, project);
  }
  
  public void doPostGenerate(MdtLaunchParams params, IProject project, EObject object, IProgressMonitor monitor) throws CoreException;
  
  /**
   * @return <code>Project</code> associated with <code>configuration</code> or null.
   */
  @SuppressWarnings("restriction")
  default IProject getTargetProject(ILaunchConfiguration configuration) {
    try {
      // Reads the private fContainer field of the debug core's internal class; any other
      // configuration implementation yields null.
      if (!(configuration instanceof org.eclipse.debug.internal.core.LaunchConfiguration)) {
        return null;
      }
      
      java.lang.reflect.Field container = org.eclipse.debug.internal.core.LaunchConfiguration.class.getDeclaredField("fContainer");
      container.setAccessible(true);
      Object object = container.get(configuration);
      // A configuration not stored in a workspace container has no project, so null is returned.
      if (!(object instanceof IContainer)) {
        return null;
      }
      return ((IContainer)object).getProject();
    } catch (Exception e) {
      // Reflection failures, such as the field being absent, are logged and give null.
      MdtIdeLaunchCoreActivator.getInstance().logError(Messages.error_reading_a_container_of_a_launch_configuration, e);
    }
    return null;
    
  }
  
  default boolean cancelled(IProgressMonitor monitor) {
    return monitor.isCanceled();
  }
  
  default boolean projectAccessible(IProject project) {
    if (project == null || !project.isAccessible()) {
      return false;
    }
    return true;
  }
  
  default void refreshProject(final String taskName, IProgressMonitor monitor, IProject project) throws CoreException {
    // Reports ten work units before the refresh.
    monitor.worked(10);
    monitor.setTaskName(taskName);
    project.refreshLocal(IResource.DEPTH_INFINITE, monitor);
  }

}
