/*
 * Contract that CLI drives: canExecute, then getProblemDescription if that fails, then execute,
 * whose result becomes the exit status.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import java.util.Map;

public interface ICommand {
  public static final int EXIT_OK = 0;
  public static final int EXIT_ERROR = 1;

  String getName();
  String getOneLineDesc();
  Map<String, String> getOneLineParamsDesc();
  boolean canExecute();
  String getProblemDescription();

  int execute();
}
