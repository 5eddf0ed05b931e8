/*
 * Runs a debug round trip of offline activation for the code given in the actid parameter. execute
 * first sets up the license location and proxy, and can switch the CLL to its FNO testing URL. It
 * then lists the features and returns the license if that code is already active. Next it writes
 * an offline request file and waits for activation.xml to appear in the working directory. It
 * processes a timestamped copy of that file and lists the features again. The exit code is 0 when
 * every step succeeds, and 1 on the first error or exception.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLActivationType;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLFeatureDetail;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Test offline activation [debug]
 */
public class TestOffline extends AbstractCommand {

	/**
	 * File name that execute waits for. It is resolved against the process working directory, then
	 * copied to a timestamped response file.
	 */
	private static final String ACTIVATION_XML = "activation.xml";
	public static final String PARAM_ACT_ID = "actid";

	public TestOffline(ISettings settings, ICLL cll) {
		super(cll, settings);
		// Registers the actid parameter with its help text; getProblemDescription later requires
		// it to be set.
		getParams().put(PARAM_ACT_ID, "Software Activation Code for product");
	}
	
	@Override
	public String getName() {
		return "testOffline";
	}

	@Override
	public String getOneLineDesc() {
		return "Test offline activation [debug].";
	}

	@Override
	public boolean canExecute() {
		// True exactly when getProblemDescription finds nothing, so both rely on one set of
		// checks.
		if (getProblemDescription() == null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getProblemDescription() {
		// Base-class problems are reported first; the activation code is checked only when they
		// pass.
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
			// License location and proxy must be set before any of the CLL calls below.
			super.initLicenseLocation();
			// Setup proxy setting
			super.setupProxy();
			if (isTestFNO()) {
				if (getSettings().isDebugModeOn()) {
					System.out.println("use test FNO");
				}
				getCll().setFNOUrlForTesting(true);
			}

			final String actID = getSettings().getParam(PARAM_ACT_ID);
			CLLReason result = new CLLReason();

			// 1. select features
			System.out.print("List features: ");
			// result is filled as an out-parameter; the list is printed before the error check, so
			// it shows even when the call reports an error.
			CLLFeatureDetail list = getCll().listFeatures(null, null, null, result);
			System.out.print(list);
			if (result.isError()) {
				System.err.println(result);
				return 1;
			}

			// 2. return if contains
			if (isContain(list, actID)) {
				System.out.print("Return " + actID + ": ");
				// A null reason counts as success, both here and in the steps after it.
				result = getCll().returnLicense(actID, false, "");
				if (result != null && result.isError()) {
					System.err.println(result);
					return 1;
				} else {
					System.out.println("Done");
				}
			}
			
			// 3. generate offline request file
			String transactionId = new SimpleDateFormat("YYYY.MM.DD_HH-mm-ss").format(new Date());
			// Request and response files share one timestamp, which pairs the two files of a run.
			String saveFileName = "request-" + transactionId + ".xml";
			System.out.print("Generate Offline request: " + actID + ": ");
			result = getCll().activateLicense(actID, CLLActivationType.CLL_ACTIVATION_TYPE_OFFLINE_FNO, saveFileName, 0L, 0L);
			if (result != null && result.isError()) {
				System.err.println(result);
				return 1;
			} else {
				System.out.println("Done (" + saveFileName + ")");
			}

			// 4. wait for activation.xml in current folder
			System.out.println("Wait for " + ACTIVATION_XML + " in " + Paths.get("").toAbsolutePath().toString());
			// Polls every 500 ms and leaves only when the file exists or the sleep throws; an
			// activation.xml left from an earlier run ends the wait at once.
			while (!new File(ACTIVATION_XML).exists()) {
				Thread.sleep(500);
			}
			
			String responseFileName = "response-" + transactionId + ".xml";
			// The response is processed from this copy, not from activation.xml; REPLACE_EXISTING
			// overwrites a response file of the same name.
			Files.copy(Paths.get(ACTIVATION_XML), Paths.get(responseFileName), StandardCopyOption.REPLACE_EXISTING);

			System.out.print("Process response from " + responseFileName + ": ");
			result = getCll().processOfflineResponse(responseFileName);
			if (result != null && result.isError()) {
				System.err.println(result);
				return 1;
			} else {
				System.out.println("Done");
			}
			
			// Lists the features again to show the state after activation, with result passed as
			// the out-parameter and checked afterwards.
			System.out.println(getCll().listFeatures(null, null, null, result));
			if (result != null && result.isError()) {
				System.err.println(result);
				return 1;
			} else {
				return 0;
			}

		} catch (Exception ex) {
			// Any exception, such as an interrupted sleep or a failed copy, prints its message and
			// trace and ends with exit code 1.
			System.err.println(ex.getMessage());
			ex.printStackTrace();
			return 1;
		}
	}

	/**
	 * Walks the feature chain through getNext recursively and compares each activation ID with
	 * actID. A null list gives false, and the recursion depth grows with the chain length. actID
	 * must be non-null because equals is called on it.
	 */
	private static boolean isContain(CLLFeatureDetail list, String actID) {
		if (list == null) {
			return false;
		} else if (actID.equals(list.getActivationID())) {
			return true;
		} else {
			if (list.getNext() != null) {
				return isContain(list.getNext(), actID);				
			} else {
				return false;
			}
		}
	}

}
