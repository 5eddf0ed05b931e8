/*
 * Returns a license named by product, feature and version instead of by code. After the user
 * confirms in a dialog, execute prepares license location, proxy and test URL and finds the
 * activation ID by listing matching features. It then either writes an offline return request to
 * the req file or returns online. If the online return fails and uiOnError is not "false", the
 * user is offered an offline deactivation that saves a request file chosen in a dialog. Exit code
 * is 0 on success or when the user declines the first confirmation, otherwise 1.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLActivationType;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLFeatureDetail;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.ui.UIUtils;

import java.io.File;

import javax.swing.JOptionPane;

public class ReturnFeature extends AbstractCommand {

    private static final String PARAM_FEATURE_NAME = "feature";
    private static final String PARAM_FEATURE_VERSION = "version";
    private static final String PARAM_PROD = "prod";
    private static final String PARAM_REQ = "req";
    private static final String CONFIRM_DIALOG_TITLE = "Return license";
    /**
     * Any value except exactly "false" keeps the error dialog path enabled.
     */
    public static final String PARAM_UI = "uiOnError";

    public ReturnFeature(ISettings settings, ICLL cll) {
        super(cll, settings);
        getParams().put(PARAM_PROD, "Product name");
        getParams().put(PARAM_FEATURE_NAME, "Feature name");
        getParams().put(PARAM_FEATURE_VERSION, "Feature version");
        getParams().put(PARAM_REQ, "Specify output xml file name for offline strategy");
        getParams().put(PARAM_UI, "Use graphic UI if error on online strategy (set to \"false\" to disable)");
    }

    @Override
    public String getName() {
        return "freturn"; //$NON-NLS-1$
    }

    @Override
    public String getOneLineDesc() {
        return "Return license. If req is set, use offline strategy."; //$NON-NLS-1$
    }

    @Override
    public boolean canExecute() {
        if (getProblemDescription() == null) {
            return true;
        }
        return false;
    }

    @Override
    public String getProblemDescription() {
        String rootProblems = super.getProblemDescription();
        if (rootProblems != null) {
            return rootProblems;
        }
        // Checks feature, version, then prod, and reports the first absent one, e.g. "-version is
        // not set".
        for (String key : new String[] {PARAM_FEATURE_NAME, PARAM_FEATURE_VERSION, PARAM_PROD}) {
            if (getSettings().getParam(key) == null) {
                return String.format("-%s is not set", key); //$NON-NLS-1$
            }
        }
        return null;
    }

    @Override
    public int execute() {
        try {
        	// Asked before any setup, so a refusal touches no license state; it counts as success
        	// (0), not failure.
        	if(!confirmByUser()){
        		System.out.println("Feature return has been canceled by user");
        		return 0;
        	}

            super.initLicenseLocation();
            super.setupProxy();
            if ( isTestFNO() ) {
            	if( getSettings().isDebugModeOn() )
            		System.out.println("use test FNO");
            	getCll().setFNOUrlForTesting( true );
            }

            final String requestXml = getSettings().getParam(PARAM_REQ);
            // null when no installed feature matches the three settings.
            final String actID = findActId();

            if (actID == null) {
                System.err.println(String.format(
                        "Feature %s %s in product %s is missing.", //$NON-NLS-1$
                        getSettings().getParam(PARAM_FEATURE_NAME),
                        getSettings().getParam(PARAM_FEATURE_VERSION),
                        getSettings().getParam(PARAM_PROD)));
                return 1;
            }

            // Presence of req selects the offline path, which writes the request with no dialogs
            // and no online attempt.
            if (getActivationType() == CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO) {
                return generateXmlRequest(requestXml, actID);
            }

            final CLLReason result = getCll().returnLicense(actID, false, null);
            if (result == null) {
                return 0;
            }
            // Case-sensitive: an absent uiOnError or a value such as "False" opens the offline
            // dialog; only "false" skips it and prints the reason.
            if (!"false".equals(getSettings().getParam(PARAM_UI))) {
                return runOfflineUIScenario( result.getErrorString(), actID );
            }
            System.err.println(result);
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
        return 1;
    }

    /**
     * Show dialog with confirmation to user.
     * @return True if user confirms return operation.
     */
    private boolean confirmByUser() {
    	final ISettings settings = getSettings();
    	final String feature = settings.getParam(PARAM_FEATURE_NAME);
    	final String version = settings.getParam(PARAM_FEATURE_VERSION);
    	final String product = settings.getParam(PARAM_PROD);
    	String message = String.format("Do you really want to return feature %s %s %nfor product %s",
    			feature, version, product);
    	return UIUtils.showConfirmDialog(CONFIRM_DIALOG_TITLE, message);
    }

    /**
     * Shows the online error and asks whether to go offline; declining gives 1, accepting hands
     * over to deactivateOffline.
     */
    private int runOfflineUIScenario( final String error, final String actId ){
        if(!
            UIUtils.showConfirmDialog(
                    "Deactivation error",
                    "Online license deactivation failed:\n" + error + "\n\nDo you want to run offline deactivation?"
            )
        ){
            System.out.println("Exit by user request (refuse to deactivate in offline mode)");
            return 1;
        }
        return deactivateOffline( actId );
    }

    /**
     * Proposes deactivate.xml and reopens the chooser while the chosen file exists and the
     * overwrite question is not answered Yes; cancelling the chooser gives 1. On success the saved
     * path is shown in a dialog and printed.
     */
    private int deactivateOffline( String actID ){

        File request = null;
        do {
            request = UIUtils.chooseFile("Dectivation request", "Save", new File("deactivate.xml"));
            if (request == null) {
                System.out.println("Exit by user request (no file selected)");
                return 1;
            }
        } while (request.exists() && JOptionPane.showConfirmDialog(null, "File already exists, are you sure you want to overwrite it?", "Warning", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION);

        final String reqFileName = request.getAbsolutePath();

        // The true flag makes returnLicense write an offline request to this path instead of
        // returning online.
        final CLLReason requestResult = getCll().returnLicense(actID, true, reqFileName);
        if (requestResult != null) {
            UIUtils.showMessageDialog("Error", requestResult.getErrorString());
            System.err.println(requestResult);
            return 1;
        }
        String message = "Request file saved to:\n" + reqFileName;
        UIUtils.showMessageDialog("Offline request generated", message);
        System.out.println(message);
        return 0;
    }

    /**
     * Uses the activation ID of the first node listFeatures returns for the three settings;
     * ppReason is filled but not read here.
     */
    private String findActId() {
        final CLLReason ppReason = new CLLReason();
        final CLLFeatureDetail feature = getCll()
                .listFeatures(getSettings().getParam(PARAM_PROD),
                        getSettings().getParam(PARAM_FEATURE_NAME),
                        getSettings().getParam(PARAM_FEATURE_VERSION),
                        ppReason);
        if (feature != null) {
            return feature.getActivationID();
        }

        return null;
    }

    private int generateXmlRequest(final String requestXml, final String actID) {
        // A relative req path resolves against the working directory, e.g. req.xml run from /tmp
        // becomes /tmp/req.xml.
        final String reqFileName = new File(requestXml).getAbsolutePath();
        final CLLReason result = getCll().returnLicense(actID, true, reqFileName);
        if (result == null) {
            return 0;
        }
        System.err.println(result);
        return 1;
    }

    /**
     * Decided by the presence of req alone, not its content.
     */
    private CLLActivationType getActivationType() {
        if (getSettings().getParam(PARAM_REQ) != null) {
            return CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO;
        }
        return CLLActivationType.CLL_ACTIVATION_TYPE_FNO;
    }

}
