/*
 * Runs activation through dialogs: it asks for the activation code, applies the license location,
 * proxy and test settings, and lets the user choose online or offline activation. The offline path
 * saves a request file, then keeps asking for response files until one is accepted or none is
 * selected. Errors are shown in a dialog and also written to standard error.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLActivationType;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.Settings;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ui.UIUtils;

import java.io.File;

public class ActivateUI extends AbstractCommand {
  public static final String TITLE = "NXP Software Activation";

  public ActivateUI(Settings settings, ICLL cll) {
    super(cll, settings);
  }

  public String getName() {
    return "activateUI";
  }

  @Override
  public String getOneLineDesc() {
    return "Shows activation UI";
  }

  /**
   * Always true, so CLI never prints the problem description here; the proxy settings are loaded
   * later by setupProxy.
   */
  @Override
  public boolean canExecute() {
    return true;
  }

  @Override
  public String getProblemDescription() {
    return super.getProblemDescription();
  }

  @Override
  public int execute() {
    String actID = UIUtils.showInputDialog("Software Activation Code");
    if (actID == null) {
      System.err.println("No Software Activation Code was entered");
      return EXIT_ERROR;
    }

    try {
      super.initLicenseLocation();
      super.setupProxy();

      // Unlike Activate, the flag is always passed, so a false value is also sent to the library.
      getCll().setFNOUrlForTesting(isTestFNO());

      // 0 - online, 1 - offline
      int type = UIUtils.requestType("Choose activation type");
      // Any value from requestType other than 0 or 1 ends with EXIT_ERROR.
      switch (type) {
      case 0:
        return activateOnline(actID, getCll());
      case 1:
        return activateOffline(actID, getCll());
      default:
        return EXIT_ERROR;
      }

    } catch (Exception e) {
      e.printStackTrace();
      UIUtils.showMessageDialog(TITLE, e.getMessage());
      return EXIT_ERROR;
    }
  }

  /**
   * Public and static, working on the library handle passed in rather than on the instance's own.
   */
  public static int activateOnline(String actID, ICLL cll) {
    CLLReason result = cll.activateLicense(actID, CLLActivationType.CLL_ACTIVATION_TYPE_FNO, null, 0L, 0L);
    if (result == null) {
      return EXIT_OK;
    } else {
      String message = result.getErrorString();
      UIUtils.showMessageDialog(TITLE, message);
      System.err.println(result);
      return EXIT_ERROR;
    }
  }

  public static int activateOffline(String actID, ICLL cll) {
    // offline req
    File request = null;
    // Prompts again while the chosen file exists and overwriting is not confirmed; choosing no
    // file ends with EXIT_ERROR.
    do {
      request = UIUtils.chooseFile("Activation request", "Save", new File("request.xml"));
      if (request == null) {
        System.out.println("Exit by user request (no file selected)");
        return EXIT_ERROR;
      }

    } while (request.exists() && !UIUtils.confirmOverwrite());

    CLLReason requestResult = cll.activateLicense(actID, CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO, request.getAbsolutePath(), 0L, 0L);

    if (requestResult != null) {
      String message = requestResult.getErrorString();
      UIUtils.showMessageDialog(TITLE, message);
      System.err.println(requestResult);
      return EXIT_ERROR;
    }

    // user can try to load few files in loop until success
    while (true) {
      // offline res
      File response = UIUtils.chooseFile("Activation response", "Load", null);
      // Apart from a successful response, choosing no file is the only way out of this loop; each
      // rejected file shows its error and the user is prompted again.
      if (response == null) {
        return EXIT_ERROR;
      }
      CLLReason responseResult = cll.processOfflineResponse(response.getAbsolutePath());
      if (responseResult == null) {
        return EXIT_OK;
      } else {
        String message = responseResult.getErrorString();
        UIUtils.showMessageDialog(TITLE, message);
        System.err.println(responseResult);
      }
    }
  }

}
