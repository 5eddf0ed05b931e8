package com.ralvelor.s32ds.mdt.ide.launch.core;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfiguration;

/**
 * Interface provides specific operations related to emit or clean launch configuration.
 *
 */
public interface BuildParticipant {
  /**
   * The builder calls this only after checkModelingFileExists returned OK for the same
   * configuration.
   */
  void clean(IProject project, ILaunchConfiguration config, IProgressMonitor monitor) throws CoreException;
  
  /**
   * 
   * @param config Launch configuration for which emit or clean will be performed
   * @throws CoreException throws when modeling file was not found using given launch configuration
   * @return IFile to the modeling file used to perform emit
   */
  IFile getModelFileFromConfig(ILaunchConfiguration config) throws CoreException;
  
  /**
   * Turns the lookup into a status: OK when getModelFileFromConfig returns, and ERROR with the
   * exception message otherwise. The returned file is ignored, and only CoreException is
   * converted.
   */
  default IStatus checkModelingFileExists(ILaunchConfiguration config) {
    try {
      getModelFileFromConfig(config);
      return Status.OK_STATUS;
      
    } catch (CoreException e) {
      return new Status(IStatus.ERROR, MdtIdeLaunchCore.BUNDLE_SYMBOLIC_NAME, e.getMessage());
    }
  }
}
