/*
 * Read access to the parsed command name, arguments and named parameters, plus proxy fields that
 * commands fill in after parsing the proxy parameter.
 */
package com.ralvelor.s32ds.rcp.license.core.cli;

public interface ISettings {
  String getCommandName();
  
  String[] getArgs();
  
  String getLicenseDirectory();
  
  String getLicenseServerNameOrIP();

  int getServerPort();
  
  String getProxyHost();

  void setProxyHost(String host);
  
  int getProxyPort();

  void setProxyPort(int port);
  
  String getProxyUser();

  void setProxyUser(String user);  
  
  String getProxyPassword();

  void setProxyPassword(String password);

  boolean isDebugModeOn();

  String getParam(String key);
}
