/*
 * Refreshes license feature information for the activation code in the actid setting. After the
 * parent's checks and the actid check pass, execute prepares the license location, proxy and
 * optional test URL, then calls refreshLicense. A null reason gives exit code 0; a non-null reason
 * or an exception is printed and gives 1.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

public class Refresh extends AbstractCommand{

    public static final String PARAM_ACT_ID = "actid";

    public Refresh(ISettings settings, ICLL cll) {
        super(cll, settings);
        // Registers actid with its description in the parent's parameter map.
        getParams().put(PARAM_ACT_ID, "Software Activation Code for product");
    }

    @Override
    public String getName() {
        return "refresh";
    }

    @Override
    public String getOneLineDesc() {
        return "Refresh license feature information.";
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
        if (getSettings().getParam(PARAM_ACT_ID) == null) {
            return "Software Activation Code is not set";
        }
        return null;
    }

    @Override
    public int execute() {
        try {
            // License location and proxy are prepared before any CLL call; the test URL is
            // switched on only when isTestFNO holds and is otherwise left unchanged.
            super.initLicenseLocation();
            super.setupProxy();
            if ( isTestFNO() ) {
                if( getSettings().isDebugModeOn() )
                    System.out.println("use test FNO");
                getCll().setFNOUrlForTesting( true );
            }

            final String actID = getSettings().getParam(PARAM_ACT_ID);
            // Only the code varies; the other refresh arguments are fixed here.
            final CLLReason result = getCll().refreshLicense(actID, false, "", 0L, 0L);


            if (result == null) {
                return 0;
            }
            System.err.println(result);
            return 1;
        } catch (Exception e) {
            System.err.println(e.getMessage());
            return 1;
        }
    }

}
