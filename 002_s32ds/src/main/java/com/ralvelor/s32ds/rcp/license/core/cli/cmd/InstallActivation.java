/*
 * Drives a dialog-based activation for use during installation. It asks for a Software Activation
 * Code and rejects codes already activated on this station. It then activates the code online or
 * offline, as the user chooses, and checks that the activated features include the product,
 * feature and version from the settings. The loop ends only when the user cancels code entry (exit
 * code 1) or the expected feature is found (exit code 42). When the code activated another
 * feature, the user may return it through the same dialogs before entering a new code.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLFeatureDetail;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ui.UIUtils;

import java.io.File;

public class InstallActivation extends AbstractCommand {

    public InstallActivation(ICLL cll, ISettings settings) {
        super(cll, settings);
    }

    @Override
    public String getName() {
        return "run"; //$NON-NLS-1$
    }

    @Override
    public String getOneLineDesc() {
        return "run activateUI and verify (to use in installation)";
    }

    @Override
    public boolean canExecute() {
        // Ready exactly when getProblemDescription has nothing to report.
        if (getProblemDescription() == null) {
            return true;
        }
        return false;
    }

    @Override
    public String getProblemDescription() {
        // Problems from AbstractCommand take precedence; the checks below run only when it returns
        // null.
        String rootProblems = super.getProblemDescription();
        if (rootProblems != null) {
            return rootProblems;
        }
        // The three required parameters are checked in this order, so only the first missing one
        // is reported.
        if (getSettings().getParam("prod") == null) {
            return "Product name missing";
        }
        if (getSettings().getParam("feature") == null) {
            return "Feature name missing";
        }
        if (getSettings().getParam("version") == null) {
            return "Feature version missing";
        }
        return null;
    }

    @Override
    public int execute() {
        // Proxy and the test URL flag are set once, before the loop, so every activation and
        // return attempt below uses them.
        super.setupProxy();
        getCll().setFNOUrlForTesting(isTestFNO());
        // Keeps the last entered code so that a retry opens the input dialog prefilled with it.
        String actId = "";
        // Left only through a return; an already used code, a failed activation or a wrong feature
        // all lead back to code entry.
        while (true) {
            actId = askActiId(actId);
            if (actId == null) {
                System.err.println("No Software Activation Code was entered");
                return 1;
            }

            try {
                // check if given SAC was already used on this station
                CLLReason reason = new CLLReason();
                CLLFeatureDetail feature;
                // A non-null result means this code already has activated features here, so it is
                // not activated again and the user is asked for another code.
                if ((feature = getCll().listActivatedFeatures(actId, reason)) != null) {
                    final String msg = String.format("Software Activation Code is already used on this station for %s.",
                                                            feature.getProductName() + " " +
                                                            feature.getFeatureName() + " " +
                                                            feature.getFeatureVersion());
                    UIUtils.showMessageDialog("NXP Software Activation", msg);
                    System.err.println("Software Activation Code "+actId+"; "+msg);
                    continue;
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // activate yields 1 for a cancelled or failed attempt, which sends the user back to
            // code entry; any other value proceeds to verification.
            if (activate(actId)==1) {
                continue;
            }
            // Reads back what this code activated, as a linked list of feature details.
            CLLFeatureDetail newFeatures = getCll().listActivatedFeatures(actId, null);
            final String prod = getSettings().getParam("prod");
            final String name = getSettings().getParam("feature");
            final String version = getSettings().getParam("version");
            // 42 is this command's success exit code.
            if (isFeatureHere(prod, name, version, newFeatures)) {
                return 42;
            }

            // The mismatch is logged whatever the user answers, and the loop asks for a new code
            // afterwards in either case.
            final boolean returnFeature = UIUtils.showConfirmDialog("NXP Software Activation", "Your Software Activation Code is for another feature. Do you want to return it?");
            System.err.print(
                String.format("Software Activation Code %s is for %s but expected %s:%s:%s feature",
                            actId,
                            newFeatures,
                            prod, name, version));

            // The return is attempted only when the user agreed; a failed return is only logged.
            if (returnFeature && (returnLicenseUI(actId) != 0)) {
                System.err.print(String.format("Failed to return activation ID: %s", actId));
            }
        }
    }

    /**
     * Returns null when the dialog yields null, otherwise the first non-empty entry; an empty
     * entry shows a warning and reopens the dialog with the same initial text.
     */
    private static String askActiId(String inital) {
        while (true) {
            final String actId = UIUtils.showInputDialog("Software Activation Code", inital);
            if ((actId == null) || !actId.isEmpty()) {
                return actId;
            }
            UIUtils.showWarningDialog("Empty Software Activation Code", "Please input Software Activation Code.");
        }
    }

    /**
     * Walks the list through getNext and succeeds on the first node whose product, feature name
     * and version all equal the expected strings exactly; a null list or no match gives false, so
     * expecting version 1.0 does not match a node with 1.00.
     */
    private static boolean isFeatureHere(String prod, String name, String version, CLLFeatureDetail newFeatures) {
        if (newFeatures == null) {
            return false;
        }
        CLLFeatureDetail cur = newFeatures;
        while (cur != null) {
            if (cur.getFeatureName().equals(name)
                    && cur.getFeatureVersion().equals(version)
                    && cur.getProductName().equals(prod)) {
                return true;
            }
            cur = cur.getNext();
        }

        return false;
    }

    /**
     * Maps the chosen type 0 to online and 1 to offline activation through ActivateUI and passes
     * its result on; any other type, or an exception (printed and shown in a dialog), yields 1.
     */
    private int activate(String actId) {
        try {
            final int type = UIUtils.requestType("Choose activation type");
            switch (type) {
                case 0 :
                    return ActivateUI.activateOnline(actId, getCll());
                case 1 :
                    return ActivateUI.activateOffline(actId, getCll());
                default:
                    System.out.println("Wrong (none?) activation type selected.");
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIUtils.showMessageDialog("NXP Software Activation", e.getMessage());
        }
        return 1;
    }

    /**
     * Same type mapping as activate, but for returning the code; 1 means it was not returned.
     */
    private int returnLicenseUI(String actId) {
        try {
            final int type = UIUtils.requestType("Choose deactivation type");
            switch (type) {
                case 0:
                    return returnOnline(actId);
                case 1:
                    return returnOffline(actId);
                default:
                    System.out.println("Wrong activation type selected (HOW??)"); //$NON-NLS-1$
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
            UIUtils.showMessageDialog("NXP Software Activation", e.getMessage());
        }
        return 1;
    }

    /**
     * A null reason means the return succeeded and gives 0; otherwise the error string is shown in
     * a dialog and the reason printed, giving 1.
     */
    public int returnOnline(final String actId) {
        final CLLReason result = getCll().returnLicense(actId, false, null);
        if (result == null) {
            return 0;
        }
        UIUtils.showMessageDialog("NXP Software Activation", result.getErrorString());
        System.err.println(result);
        return 1;
    }

    /**
     * Proposes request.xml and reopens the chooser while the chosen file exists and overwriting is
     * not confirmed; cancelling the chooser gives 1.
     */
    public int returnOffline(String actId) {

        File request = null;
        do {
            request = UIUtils.chooseFile("Offline return request", "Save", new File("request.xml"));
            if (request == null) {
                System.out.println("Exit by user request (no file selected)");
                return 1;
            }
        } while (request.exists() && !UIUtils.confirmOverwrite());

        // With the offline flag true, returnLicense writes the request to this absolute path; a
        // non-null reason is shown and gives 1.
        CLLReason requestResult = getCll().returnLicense(actId, true, request.getAbsolutePath());
        if (requestResult != null) {
            UIUtils.showMessageDialog("NXP Software Activation", requestResult.getErrorString());
            return 1;
        }

        return 0;
    }
}
