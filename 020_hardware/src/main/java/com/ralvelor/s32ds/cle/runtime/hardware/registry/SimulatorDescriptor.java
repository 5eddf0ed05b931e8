/*
 * Describes a simulator by a path, a command parameters pattern and per-platform executable paths
 * for Windows and Linux.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface SimulatorDescriptor extends EntityDescriptor {

  String getPath();
  String getCommandParametersPattern();
	String getPathToExecWin();
	String getPathToExecLinux();
}
