/*
 * Exposes a simulator contributed through an Eclipse configuration element: a path, a command
 * parameters pattern and separate executable paths for Windows and Linux, each read from its own
 * attribute.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.SimulatorDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class SimulatorDescriptorImpl extends ConfigurationElementDescriptor
                                     implements SimulatorDescriptor {

  public static final String ID_ATTR                      = "id";
  public static final String PATH_ATTR                    = "path";
  public static final String COMMAND_PATAMETERS_PATTERN_ATTR = "commandParametersPattern";
  public static final String PATH_TO_EXEC_WIN_ATTR        = "pathToExecWin";
  public static final String PATH_TO_EXEC_LINUX_ATTR      = "pathToExecLinux";

  public SimulatorDescriptorImpl(IConfigurationElement element) {
    super(element);

    // Only id gets a substitution, mapped to an attribute of the same name; the other getters read
    // their attributes directly.
    addSubstitution("id", ID_ATTR);
  }

  @Override
  public String getPath() {
    return getAttribute(PATH_ATTR);
  }

  @Override
  public String getCommandParametersPattern() {
    return getAttribute(COMMAND_PATAMETERS_PATTERN_ATTR);
  }

  @Override
  public String getPathToExecWin() {
    // Windows and Linux paths are separate attributes, and this class does not pick between them.
    return getAttribute(PATH_TO_EXEC_WIN_ATTR);
  }

  @Override
  public String getPathToExecLinux() {
    return getAttribute(PATH_TO_EXEC_LINUX_ATTR);
  }
}
