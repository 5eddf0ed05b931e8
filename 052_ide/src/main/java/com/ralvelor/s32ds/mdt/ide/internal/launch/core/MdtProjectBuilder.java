/*
 * Workspace builder that, unless its CommandEnabled argument is false, runs each project's
 * emit_build launch configurations on every build and calls participant clean on clean builds.
 * Each launch configuration found under the project's .launches folder is matched to a
 * BuildParticipant by its type identifier, and configurations without a participant are skipped.
 * The participant first checks that the model file can be resolved; on failure a problem marker is
 * put on the project instead of running the operation. Markers of this type are removed at the
 * start of each build.
 */
package com.ralvelor.s32ds.mdt.ide.internal.launch.core;

import com.ralvelor.s32ds.ext.rcp.statushandlers.RcpStatusHandlers;
import com.ralvelor.s32ds.mdt.ide.launch.core.BuildParticipant;
import com.ralvelor.s32ds.mdt.ide.launch.core.MdtIdeLaunchCore;

import java.util.List;
import java.util.Map;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IResourceDelta;
import org.eclipse.core.resources.IResourceDeltaVisitor;
import org.eclipse.core.resources.IncrementalProjectBuilder;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.debug.core.ILaunchConfiguration;

public class MdtProjectBuilder extends IncrementalProjectBuilder {
  /**
   * Marker type derived from the bundle name; fullBuild deletes it and createProblemMarker creates
   * it.
   */
  private static final String MODEL_PROBLEM_MARKER = String.format("%s.model.problem.marker", MdtIdeLaunchCore.BUNDLE_SYMBOLIC_NAME);
  private static final String ERROR_HANDLER_ID = "com.ralvelor.s32ds.mdt.ide.internal.launch.ui.MdtBuilderErrorStatusHandler";
  
  // Dummy delta (changes in the project) visitor indicates that any delta is a reason for build.
  private static final IResourceDeltaVisitor DUMMY_VISITOR = delta -> true;

  @Override
  protected IProject[] build(int kind, Map<String, String> args, IProgressMonitor monitor) throws CoreException {
    if (!isEnabled(args)) {
      return null;
    }
    
    if(kind == CLEAN_BUILD) {
      clean(monitor);
    }
    
    // Only the delta is visited; whatever it contains, fullBuild still runs for every enabled
    // build kind.
    if  (kind != FULL_BUILD) {
      IResourceDelta delta = getDelta(getProject());
      if (delta != null) {
        delta.accept(DUMMY_VISITOR);
      }
    }
    
    try {
      // fullBuild reports both cancel and failure as OperationCanceledException, which ends the
      // build quietly here; returning null asks for no other projects' deltas.
      fullBuild(monitor, getProject());
    } catch (OperationCanceledException e) {
      // canceled - do nothing
    }
    
    return null;
  }
  
  private static void fullBuild(IProgressMonitor monitor, IProject project) throws CoreException {
    
    // Delete the problem markers from the previous build sessions.
    IProject prj = project;
    prj.deleteMarkers(MODEL_PROBLEM_MARKER, true, IResource.DEPTH_INFINITE);

    List<ILaunchConfiguration> launchConfigs = MdtIdeLaunchCore.extractLaunchConfigurations(project, MdtIdeLaunchCore.MODE_EMIT_BUILD);
    Map<String,BuildParticipant> allPparticipants = MdtIdeLaunchCoreActivator.getInstance().getBuildParticipants();
    
    try {
      for(ILaunchConfiguration config: launchConfigs) {
        String launchConfigId = config.getType().getIdentifier();
        BuildParticipant bp = allPparticipants.get(launchConfigId);
        // The first configuration whose launch throws ends the loop, so later configurations are
        // not launched in this build.
        performBuildOperation(project, config, bp, () -> config.launch(MdtIdeLaunchCore.MODE_EMIT_BUILD, monitor));
      }
    } catch (CoreException ce) {
      IStatus status = ce.getStatus();
      // A cancelled launch is rethrown as cancellation without reaching the error handler; any
      // other status is shown through the handler first.
      if(status.getSeverity()==IStatus.CANCEL) {
        throw new OperationCanceledException(Messages.MdtProjectBuilder_canceled_by_user);
      }  
      RcpStatusHandlers.handleStatus(ERROR_HANDLER_ID, status, null);
      throw new OperationCanceledException(Messages.MdtProjectBuilder_build_error);
    }
  }
  
  @Override
  protected void clean(IProgressMonitor monitor) throws OperationCanceledException, CoreException {
    // clean has no args parameter, so the same switch is read from the builder command's
    // arguments.
    Map<String, String> arguments = getCommand().getArguments();
    if (!isEnabled(arguments)) {
        return;
    }
    
    IProject project = getProject();
    
    List<ILaunchConfiguration> allLaunchConfigurations = MdtIdeLaunchCore.extractLaunchConfigurations(project, MdtIdeLaunchCore.MODE_CLEAN);
    Map<String,BuildParticipant> allPparticipants = MdtIdeLaunchCoreActivator.getInstance().getBuildParticipants();
    
    for(ILaunchConfiguration config : allLaunchConfigurations) {
      if(config!=null) {
        String launchConfigId = config.getType().getIdentifier();
        BuildParticipant bp = allPparticipants.get(launchConfigId);
        // bp may be null here; performBuildOperation returns before running the lambda in that
        // case.
        performBuildOperation(project,config,bp, () -> bp.clean(project,config,monitor));
      }
    }
         
  }
  
  /**
   * The marker sits on the project itself with error severity, high priority and the project name
   * as location, carrying the participant's status message.
   */
  private static void createProblemMarker(IStatus modelFileStatus, IProject project) throws CoreException {
      IMarker m = project.createMarker(MODEL_PROBLEM_MARKER);
      m.setAttribute(IMarker.MESSAGE, modelFileStatus.getMessage());
      m.setAttribute(IMarker.PRIORITY, IMarker.PRIORITY_HIGH);
      m.setAttribute(IMarker.LOCATION, project.getName());
      m.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
  }
  
  private interface BuildOperationFunction {
    void apply() throws CoreException;
  }
  
  /**
   * 
   * @param project Project where is the model supposed
   * @param config launch configuration where is the model supposed. Path of the model is resolved relative to launch configuration
   * @param bp Build participant able to checkModelingFileExists
   * @param function Operation to perform on the model
   * @throws CoreException on execution of operation function
   */
  private static void performBuildOperation(IProject project, ILaunchConfiguration config, 
      BuildParticipant bp, BuildOperationFunction function) throws CoreException {
    // No participant registered for this launch type means nothing to check or run, and no marker.
    if(bp == null) {
      return;
    }
    
    // Runs before the operation so a missing model file yields a marker rather than a launch or
    // clean.
    IStatus modelFileStatus = bp.checkModelingFileExists(config);
    
    if (modelFileStatus.isOK()) {
      function.apply();
    } else {
      createProblemMarker(modelFileStatus, project);
    }
  }
  
  private static boolean isEnabled(Map<String, String> arguments) {
    String commandEnabled = arguments.get("CommandEnabled");
    // Only an explicit false disables: a missing key or any other value keeps the builder on, e.g.
    // " False " disables while "no" does not.
    if (commandEnabled != null && commandEnabled.trim().toLowerCase().equals("false")) {
        return false;
    }
    return true;
 }

}
