/*
 * Returns the license for the activation code in the actid setting. After the parent's checks,
 * execute prepares license location, proxy and optional test URL. When req is set, it writes an
 * offline return request to that file; otherwise it returns the license online. A null reason from
 * returnLicense gives exit code 0; a non-null reason or an exception is printed and gives 1.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLActivationType;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

import java.io.File;

public class ReturnLicense extends AbstractCommand {

    public static final String PARAM_ACT_ID = "actid";
    public static final String PARAM_REQ = "req";

    public ReturnLicense(ISettings settings, ICLL cll) {
        super(cll, settings);
        getParams().put(PARAM_ACT_ID, "Software Activation Code for product");
        getParams().put(PARAM_REQ, "Specify output xml file name for offline strategy");
    }

    @Override
    public String getName() {
        return "return";
    }

    @Override
    public String getOneLineDesc() {
        return "Return license. If req is set, use offline strategy.";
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
        // Only actid is required; req is optional and only switches the strategy.
        if (getSettings().getParam(PARAM_ACT_ID) == null) {
            return "Software Activation Code not set";
        }
        return null;
    }

    @Override
    public int execute() {
        try {
            super.initLicenseLocation();
            super.setupProxy();
            if ( isTestFNO() ) {
                if( getSettings().isDebugModeOn() )
                    System.out.println("use test FNO");
                getCll().setFNOUrlForTesting( true );
            }

            final String requestXml = getSettings().getParam(PARAM_REQ);
            final String actID = getSettings().getParam(PARAM_ACT_ID);

            // Presence of req alone selects the offline path; the online return is then not
            // attempted.
            if (getActivationType() == CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO) {
                return generateXmlRequest(requestXml, actID);
            }

            final CLLReason result = getCll().returnLicense(actID, false, null);
            if (result == null) {
                return 0;
            }
            // After printing, control falls through to the shared failure return below.
            System.err.println(result);
        } catch (Exception e) {
            System.err.println(e.getMessage());
        }
        return 1;
    }

    private int generateXmlRequest(final String requestXml, final String actID) {
        // A relative path resolves against the working directory before it is passed to
        // returnLicense.
        final String reqFileName = new File(requestXml).getAbsolutePath();
        final CLLReason result = getCll().returnLicense(actID, true, reqFileName);
        if (result == null) {
            return 0;
        }
        System.err.println(result);
        return 1;
    }

    private CLLActivationType getActivationType() {
        if (getSettings().getParam(PARAM_REQ) != null) {
            return CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO;
        }
        return CLLActivationType.CLL_ACTIVATION_TYPE_FNO;
    }

}
