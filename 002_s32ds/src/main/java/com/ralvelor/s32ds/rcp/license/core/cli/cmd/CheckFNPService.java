/*
 * Prints whether the library reports the FNP service as present and always exits with EXIT_OK, so
 * the answer is only in the printed text, not the exit code; no location or proxy setup runs
 * first.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

public class CheckFNPService extends AbstractCommand {

  public CheckFNPService(ICLL cll, ISettings settings) {
    super(cll, settings);
  }

  public String getName() {
    return "checkFNPService";
  }

  @Override
  public String getOneLineDesc() {
    return "Check if FNP Service is present";
  }

  @Override
  public boolean canExecute() {
    return true;
  }

  @Override
  public int execute() {
    System.out.println("CheckFNPService.execute() " + super.getCll().isFnpServicePresent());
    return EXIT_OK;
  }

}
