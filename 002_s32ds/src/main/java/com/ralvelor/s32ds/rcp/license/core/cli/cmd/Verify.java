/*
 * Checks through the CLL whether a named feature and version are available in a product. All three
 * parameters are required before execute runs. Success exits with EXIT_MAGIC rather than 0, and
 * failure prints the reason and exits with 1.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

/**
 * Verify command
 */
public class Verify extends AbstractCommand {
	public static final String PARAM_PROD = "prod";
	public static final String PARAM_FEATURE_NAME = "feature";
	public static final String PARAM_FEATURE_VERSION = "version";

	/**
	 * Exit code returned on success; failures return 1, so the two outcomes never share a code.
	 */
	public static final int EXIT_MAGIC = 42;

	public Verify(ISettings settings, ICLL cll) {
		super(cll, settings);
		// Registers the three required parameters with their help text; getProblemDescription
		// checks them in this same order.
		getParams().put(PARAM_PROD, "Product name");
		getParams().put(PARAM_FEATURE_NAME, "Feature name");
		getParams().put(PARAM_FEATURE_VERSION, "Feature version");
	}

	@Override
	public String getName() {
		return "verify";
	}

	@Override
	public String getOneLineDesc() {
		return "Check if feature available in product";
	}

	@Override
	public boolean canExecute() {
		if (getProblemDescription() == null) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public String getProblemDescription() {

		// Base-class problems come first. After that the first missing parameter is reported, so a
		// call lacking all three names only the product.
		String rootProblems = super.getProblemDescription();
		if (rootProblems != null) {
			return rootProblems;
		}

		if (getSettings().getParam(PARAM_PROD) == null) {
			return "Product name missing";
		}

		if (getSettings().getParam(PARAM_FEATURE_NAME) == null) {
			return "Feature name missing";
		}

		if (getSettings().getParam(PARAM_FEATURE_VERSION) == null) {
			return "Feature version missing";
		}

		return null;
	}

	@Override
	public int execute() {
		// Setup proxy setting
		super.setupProxy();
		
		String prod = getSettings().getParam(PARAM_PROD);
		String feature = getSettings().getParam(PARAM_FEATURE_NAME);
		String version = getSettings().getParam(PARAM_FEATURE_VERSION);

		CLLReason reason = getCll().verifyLicenseAvailability(prod, feature, version);
		// A non-null reason means the feature is not available; null means it is.
		if (reason != null) {
			// fail
			System.err.println(reason);
			return 1;
		} else {
			// success
			return EXIT_MAGIC;
		}

	}
}
