/*
 * Base for commands that share the licensing library handle and the settings. It seeds the
 * parameter descriptions shown in help and turns the -proxy parameter into proxy fields on the
 * settings. Its helpers are called at the start of execute by Activate and ActivateUI, in this
 * order: initLicenseLocation, setupProxy, isTestFNO.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class AbstractCommand implements ICommand {
  /**
   * param keys
   */
  private static final String PARAM_TS_PATH = "tspath";
  private static final String PARAM_PROXY = "proxy";
  private static final String PARAM_TEST_FNO = "testFNO";
  
  /**
   * Maps each parameter key to its help text; subclasses add their own entries, and
   * getOneLineParamsDesc returns this same map.
   */
  private Map<String, String> params = new HashMap<String, String>();
  
  private final ICLL cll;
  private final ISettings settings;

  public AbstractCommand(ICLL cll, ISettings settings) {
    this.cll = cll;
    this.settings = settings;
    getParams().put(PARAM_PROXY, "Setup proxy username:password@host:port format");
    getParams().put(PARAM_TEST_FNO, "Use test FNO. false by default, use: -testFNO true");
  }

  public Map<String, String> getParams() {
    return params;
  }

  /**
   * Returns null, meaning no problem, but first loads the proxy settings, so subclasses that call
   * super get them parsed as a side effect.
   */
  @Override
  public String getProblemDescription() {
    loadProxySettings();
    return null;
  }

  private static final Pattern REGEXP_PROXY = Pattern.compile("(?<user>\\w*):(?<pass>\\w*)@(?<server>[A-Za-z0-9\\.]+):(?<port>\\d*)");

  private void loadProxySettings() {
    if (settings.getParam(PARAM_PROXY) != null) {
      Matcher m = REGEXP_PROXY.matcher(settings.getParam(PARAM_PROXY));
      // When nothing matches, the proxy fields keep their previous values, so setupProxy skips
      // configureProxy while the host is still null.
      if (!m.find()) {
        System.err.println("proxy format error, skip.");
      } else {
        getSettings().setProxyUser(m.group("user"));
        getSettings().setProxyPassword(m.group("pass"));
        getSettings().setProxyHost(m.group("server"));
        getSettings().setProxyPort(Integer.parseInt(m.group("port")));
      }
    }
  }

  @Override
  public Map<String, String> getOneLineParamsDesc() {
    return params;
  }

  /**
   * Without -tspath the library's location is left untouched; a non-null CLLReason means failure
   * and is rethrown with its text.
   */
  public void initLicenseLocation() throws Exception {
    if (settings.getParam(PARAM_TS_PATH) == null) {
      return;
    }
    String tsPath = settings.getParam(PARAM_TS_PATH);
    CLLReason reason = getCll().setLicenseLocation(tsPath, null, 0);
    if (reason != null) {
      throw new Exception(reason.toString());
    }
  }

  public ICLL getCll() {
    return cll;
  }

  public ISettings getSettings() {
    return settings;
  }

  public boolean isTestFNO() {
    return "true".equals(getSettings().getParam(PARAM_TEST_FNO));
  }

  public void setupProxy() {
    // proxy setup
    loadProxySettings();
    if (getSettings().getProxyHost() != null) {
      // The password is masked; only the user, host and port appear in the output.
      System.out.println("Using proxy " + getSettings().getProxyUser() + ":" + "****" + "@" + getSettings().getProxyHost() + ":"
          + getSettings().getProxyPort());
      getCll().configureProxy(getSettings().getProxyHost(), getSettings().getProxyPort(), getSettings().getProxyUser(), getSettings().getProxyPassword());
    }
  }

}
