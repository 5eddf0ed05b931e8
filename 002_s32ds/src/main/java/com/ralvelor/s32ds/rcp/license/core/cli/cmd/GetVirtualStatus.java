/*
 * Prints the library's virtual machine status and always returns EXIT_OK, whatever the status;
 * canExecute is always true, and no location or proxy setup runs first.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

public class GetVirtualStatus extends AbstractCommand {

  public GetVirtualStatus(ICLL cll, ISettings settings) {
    super(cll, settings);
  }

  public String getName() {
    return "getVirtualStatus";
  }

  @Override
  public String getOneLineDesc() {
    return "Check whether Virtual Machine is used or not";
  }

  @Override
  public boolean canExecute() {
    return true;
  }

  @Override
  public int execute() {
    System.out.println("GetVirtualStatus.execute() " + super.getCll().getVirtualStatus());
    return EXIT_OK;
  }

}
