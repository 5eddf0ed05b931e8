/*
 * Holds the parsed command line: the first argument is the command name and the rest are '-key
 * value' pairs, stored in a map that the getters read. Proxy fields start empty and are filled
 * through the setters.
 */
package com.ralvelor.s32ds.rcp.license.core.cli;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class Settings implements ISettings {
  private String cmdName;
  private String[] cmdArgs;
  /**
   * Duplicate keys overwrite earlier ones, so '-debug off -debug on' leaves 'on'.
   */
  private Map<String, String> paramVals = new HashMap<String, String>();
  /**
   * PROXY settings
   */
  private String proxyHost;
  private int proxyPort;
  private String proxyUser;
  private String proxyPassword;

  public Settings() {
  }

  /**
   * Alternates between expecting a key and expecting a value. Example: {"activate", "-actid",
   * "X1", "-debug", "on"} gives command 'activate' and the map {actid=X1, debug=on}. A value may
   * not start with '-', a value with no key before it throws, and a key left at the end without a
   * value is dropped.
   */
  public void parseArgs(String args[]) throws IllegalArgumentException {
    // <cmd> params
    if (args.length < 1) {
      // Thrown with no message, so CLI prints just 'Illegal Argument' and then the help.
      throw new IllegalArgumentException();
    }

    cmdName = args[0];

    cmdArgs = Arrays.copyOfRange(args, 1, args.length);
    boolean keyState = true;
    String key = null;

    for (String term : cmdArgs) {
      if (term.startsWith("-")) {
        if (!keyState) { // two params in row without value, like "-n -p"
          throw new IllegalArgumentException(term + " is not argument name");
        }

        // Only the first character is stripped, so '--x' stores the key '-x'.
        key = term.substring(1);
        keyState = false;
      } else {
        if (keyState) {
          throw new IllegalArgumentException(term + " is unexpected");
        }
        paramVals.put(key, term);
        keyState = true;
      }
    }
    
  }

  public String getCommandName() {
    return cmdName;
  }

  public String[] getArgs() {
    return cmdArgs;
  }

  public String getLicenseDirectory() {
    return paramVals.get("tspath");
  }

  public String getProxyHost() {
    return proxyHost;
  }

  public int getProxyPort() {
    return proxyPort;
  }

  public String getProxyUser() {
    return proxyUser;
  }

  public String getProxyPassword() {
    return proxyPassword;
  }

  public boolean isDebugModeOn() {
    // Case-sensitive: only the exact value 'on' turns on debug output.
    if (paramVals.containsKey("debug") && paramVals.get("debug").equals("on")) {
      return true;
    } else {
      return false;
    }
  }

  public String getParam(String key) {
    return paramVals.get(key);
  }

  public void setProxyHost(String host) {
    this.proxyHost = host;
  }

  public void setProxyPort(int port) {
    this.proxyPort = port;
  }

  public void setProxyUser(String user) {
    this.proxyUser = user;
  }

  public void setProxyPassword(String password) {
    this.proxyPassword = password;
  }
  @Override
  public String getLicenseServerNameOrIP() {
    throw new RuntimeException("Unimplemented");
  }

  @Override
  public int getServerPort() {
    throw new RuntimeException("Unimplemented");
  }
}
