/*
 * Static helpers for MDT launching: they create a project's .launches folder, delegate semantic
 * root extraction, and collect the launch configurations stored in a project that support a given
 * mode. The search scope is the .launches folder for the emit, emit_build and clean modes and the
 * whole project otherwise; every result is also checked to exist and to support the mode.
 */
package com.ralvelor.s32ds.mdt.ide.launch.core;

import com.ralvelor.s32ds.ext.emf.ecore.semantic.SemanticElements;
import com.ralvelor.s32ds.ext.ide.resources.WorkspaceResources;
import com.ralvelor.s32ds.mdt.ide.internal.launch.core.MdtIdeLaunchCoreActivator;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.IContainer;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.ILaunchConfiguration;
import org.eclipse.debug.core.ILaunchManager;
import org.eclipse.emf.ecore.EObject;

/**
 * Entry point to access functionality provided by MDT launch core bundle.
 */
public class MdtIdeLaunchCore {
  
  public static final String BUNDLE_SYMBOLIC_NAME = "com.ralvelor.s32ds.mdt.ide.launch.core";
  public static final String EXTENSION_LAUNCH = "launch";
  /**
   * Folder searched by extractLaunchConfigurations for the three known modes.
   */
  public static final String FOLDER_LAUNCHES = ".launches";
  public static final String MODE_EMIT = "emit";
  public static final String MODE_CLEAN = "clean";
  /**
   * Mode the project builder uses to launch configurations during a build.
   */
  public static final String MODE_EMIT_BUILD = "emit_build";
  public static final String MDT_BUILDER_ID = BUNDLE_SYMBOLIC_NAME + ".MDTBuilder";
  
  public static IFolder createEmitConfigurationsFolder(IProject project, IProgressMonitor monitor) throws CoreException {
    return WorkspaceResources.createFolder(project, FOLDER_LAUNCHES, monitor);
  }
  
  public static List<EObject> extractSemanticRoots(Object[] scope) {
    return SemanticElements.extractSemanticRoots(scope);
  }
  
  /**
   * Extract launch configuration related to given project.
   * 
   * @param project
   * @param mode 'emit' or 'clean' or 'emit_build'
   * @return list of launch configurations
   */
  public static List<ILaunchConfiguration> extractLaunchConfigurations(IProject project, String mode) {
    List<ILaunchConfiguration> configs = new ArrayList<>();
    IContainer container = getLaunchConfigurationSearchScope(project, mode);
    // A null project or an absent folder yields an empty list, not an error.
    if (container == null || !container.exists()) {
      return configs;
    }
    
    try {
      List<IFile> collected = WorkspaceResources.collectFiles(container, new String[] {EXTENSION_LAUNCH});
      ILaunchManager launchManager = DebugPlugin.getDefault().getLaunchManager();
      for(IFile candidate : collected) {
        ILaunchConfiguration config = launchManager.getLaunchConfiguration(candidate);
        // Files that are not launch configurations, no longer exist or lack the mode are skipped,
        // so a configuration without emit_build support never runs on build.
        if(config!=null && config.exists() && config.supportsMode(mode)) {
          configs.add(config);
        }
      }
    } catch (CoreException e) {
      // The failure is logged and the configurations gathered before it are still returned.
      MdtIdeLaunchCoreActivator.getInstance().log(e.getStatus());
    }
    
    return configs;
  }
  
  private static IContainer getLaunchConfigurationSearchScope(IProject project, String mode) {
    if (project == null) {
      return null;
    }
    
    if (MODE_EMIT.equals(mode) || MODE_EMIT_BUILD.equals(mode)|| MODE_CLEAN.equals(mode)) {
      return project.getFolder(FOLDER_LAUNCHES);
    }
    
    // Any other mode, null included, searches the whole project.
    return project; 
  }

}
