/*
 * Subclasses build the argument string that MdtLaunchConfiguration stores as the external tool's
 * arguments.
 */
package com.ralvelor.s32ds.mdt.ide.launch.core;

public abstract class MdtLaunchParams {
  
  public abstract String constructArgs();
  

}
