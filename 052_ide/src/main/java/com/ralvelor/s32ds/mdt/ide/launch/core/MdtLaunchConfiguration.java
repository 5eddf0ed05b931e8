/*
 * Base for MDT external-tool launch configurations: it resolves a named emitter's script location
 * and base directory from the VSDK properties file and writes them, together with arguments from
 * MdtLaunchParams, into a launch working copy. Resolution runs on construction and again whenever
 * the VSDK helper notifies its listeners; a failure is kept as status and reported when attributes
 * are applied.
 */
package com.ralvelor.s32ds.mdt.ide.launch.core;

import com.ralvelor.s32ds.mdt.ide.core.vsdk.EmitterProperties;
import com.ralvelor.s32ds.mdt.ide.core.vsdk.MdtVsdkHelper;
import com.ralvelor.s32ds.mdt.ide.internal.launch.core.MdtIdeLaunchCoreActivator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.debug.core.ILaunchConfigurationWorkingCopy;

public abstract class MdtLaunchConfiguration {

  private final String name;
  private String location;
  private String workingDirectory;
  private IStatus status;

  protected abstract MdtVsdkHelper getVsdkHelper();

  /**
   * getVsdkHelper is called during this constructor, before subclass fields are initialized, so
   * implementations must not depend on them.
   */
  protected MdtLaunchConfiguration(String name) {
    this.name = name;
    init();
    getVsdkHelper().addListener(() -> init());
  }

  private void init() {
    // Reset first so a failed reload leaves no stale values from an earlier success.
    location = null;
    workingDirectory = null;
    status = Status.OK_STATUS;
    try {
      EmitterProperties emitterProperties = new EmitterProperties(name, getVsdkHelper().getVsdkPropertiesFilePath().toString());
      location = emitterProperties.getScriptLocation();
      workingDirectory = emitterProperties.getBaseDir();
    } catch (CoreException e) {
      MdtIdeLaunchCoreActivator.getInstance().logError(e.getStatus().getMessage());
      status = e.getStatus();
    }
  }

  public void applyExternalToolAtributes(ILaunchConfigurationWorkingCopy workingCopy, MdtLaunchParams params) throws CoreException {
    // A failed resolution blocks the whole update and leaves the working copy unchanged.
    if(!status.isOK()) {
      throw new CoreException(MdtIdeLaunchCoreActivator.getInstance().createError(status.getMessage()));
    }
    workingCopy.setAttribute("org.eclipse.ui.externaltools.ATTR_WORKING_DIRECTORY", workingDirectory);
    workingCopy.setAttribute("org.eclipse.ui.externaltools.ATTR_LOCATION", location);
    
    String args = params.constructArgs();
    workingCopy.setAttribute("org.eclipse.ui.externaltools.ATTR_TOOL_ARGUMENTS", args);
    workingCopy.setAttribute("org.eclipse.debug.ui.ATTR_LAUNCH_IN_BACKGROUND", false);
  }
  

}
