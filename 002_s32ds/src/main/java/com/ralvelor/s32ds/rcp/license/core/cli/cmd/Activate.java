/*
 * Activates a license from the -actid code, either online in one call or offline across two runs.
 * The first offline run uses -req to write a request file, and a later run uses -res to process
 * the response file. getProblemDescription checks the parameters before execute, and
 * getActivationType picks the mode from which file parameters are set.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLActivationType;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

import java.io.File;

public class Activate extends AbstractCommand {
  public static final String PARAM_ACT_ID = "actid";
  public static final String PARAM_REQ = "req";
  public static final String PARAM_RES = "res";

  public Activate(ISettings settings, ICLL cll) {
    super(cll, settings);
    getParams().put(PARAM_ACT_ID, "Software Activation Code for product");
    getParams().put(PARAM_REQ, "Specify request xml file name for offline strategy");
    getParams().put(PARAM_RES, "Specify response xml file name for offline strategy");
  }

  @Override
  public String getName() {
    return "activate";
  }

  @Override
  public String getOneLineDesc() {
    return "Activate license. If req or res is set, use offline strategy.";
  }

  @Override
  public boolean canExecute() {
    // Valid only when no problem is found; the check also loads the proxy settings through the
    // base class.
    if (getProblemDescription() == null) {
      return true;
    } else {
      return false;
    }
  }

  @Override
  public String getProblemDescription() {
    String rootProblems = super.getProblemDescription();
    if (rootProblems != null) {
      return rootProblems;
    }

    String resFilename = getSettings().getParam(PARAM_RES);

    // An activation code is required unless a response is being processed, since the offline
    // second step works from the response file alone.
    if (getSettings().getParam(PARAM_ACT_ID) == null && resFilename == null) {
      return "Software Activation Code is not set";
    }

    // Only the response file must already exist; the request path is an output and is not checked.
    if (resFilename != null) {
      if (!new File(resFilename).exists()) {
        return "File '" + resFilename + "' missing";
      }
    }

    return null;
  }

  @Override
  public int execute() {
    try {
      super.initLicenseLocation();
      super.setupProxy();

      // Test mode is switched on only when requested; without '-testFNO true' the library call is
      // skipped entirely.
      if (isTestFNO()) {
        if (getSettings().isDebugModeOn())
          System.out.println("use test FNO");
        getCll().setFNOUrlForTesting(true);
      }

      String requestXml = getSettings().getParam(PARAM_REQ);
      String responseXml = getSettings().getParam(PARAM_RES);
      String actID = getSettings().getParam(PARAM_ACT_ID);

      if (getActivationType() == CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO) {
        // If both -req and -res are given, the request is generated and the response is ignored.
        if (requestXml != null) {// step 1. req
          return generateXmlRequest(requestXml, actID);
        } else if (responseXml != null) {// step2. res
          return processXmlResponse(responseXml);
        } else {// step 3. - mistake
          System.err.println("requestXml and responseXml are null");
          return EXIT_ERROR;
        }
      } else {
        // Online mode passes no request file; a null reason means success.
        CLLReason result = getCll().activateLicense(actID, getActivationType(), null, 0L, 0L);
        if (result == null) {
          return EXIT_OK;
        } else {
          System.err.println(result);
          return EXIT_ERROR;
        }
      }
    } catch (Exception e) {
      // Failures from initLicenseLocation or a thrown library error end here as a printed message
      // and EXIT_ERROR.
      System.err.println(e.getMessage());
      return EXIT_ERROR;
    }

  }

  private int processXmlResponse(String responseXml) {
    String resFileName;
    // The path is made absolute against the working directory before it is handed to the library.
    resFileName = new File(responseXml).getAbsolutePath();

    CLLReason result = getCll().processOfflineResponse(resFileName);
    if (result == null) {
      return EXIT_OK;
    } else {
      System.err.println(result);
      return EXIT_ERROR;
    }
  }

  private int generateXmlRequest(String requestXml, String actID) {
    String reqFileName;
    reqFileName = new File(requestXml).getAbsolutePath();

    CLLReason result = getCll().activateLicense(actID, getActivationType(), reqFileName, 0L, 0L);
    if (result == null) {
      return EXIT_OK;
    } else {
      System.err.println(result);
      return EXIT_ERROR;
    }
  }

  private CLLActivationType getActivationType() {
    // Example: only -actid set gives online FNO, while -req r.xml or -res s.xml, with or without
    // -actid, gives offline.
    if (getSettings().getParam(PARAM_REQ) == null && getSettings().getParam(PARAM_RES) == null) {
      return CLLActivationType.CLL_ACTIVATION_TYPE_FNO;
    } else {
      return CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO;
    }
  }

}
