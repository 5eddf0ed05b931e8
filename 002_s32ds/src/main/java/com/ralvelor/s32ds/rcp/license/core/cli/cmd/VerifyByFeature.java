/*
 * Checks through the CLL whether a license is available for a feature name and version, without
 * naming a product. Both parameters are required. The exit code is 0 on success, and otherwise the
 * error number of the returned reason, after that reason is printed to stdout.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

public class VerifyByFeature extends AbstractCommand {
	public static final String PARAM_FEATURE_NAME = "feature";
	public static final String PARAM_FEATURE_VERSION = "version";
	public static final String PARAM_FEATURE_NAME_ERROR = "Feature name is missing";
	public static final String PARAM_FEATURE_VERSION_ERROR = "Feature version is missing";
	public static final String COMMAND_NAME = "Verify by feature";
	public static final String COMMAND_DESCRIPTION = "Verify if license available by feature";

	public VerifyByFeature(ISettings settings, ICLL cll) {
		super(cll, settings);
		// The help text registered for each parameter is the same string that
		// getProblemDescription returns when that parameter is missing.
		getParams().put(PARAM_FEATURE_NAME, PARAM_FEATURE_NAME_ERROR);
		getParams().put(PARAM_FEATURE_VERSION, PARAM_FEATURE_VERSION_ERROR);
	}

	@Override
	public String getName() {
		return COMMAND_NAME;
	}

	@Override
	public String getOneLineDesc() {
		return COMMAND_DESCRIPTION;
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
		// Base-class problems take precedence over the missing-parameter checks.
		String problems = super.getProblemDescription();
		if (problems != null) {
			return problems;
		}

		// The feature name is checked before the version, so only the first missing one is
		// reported.
		if (getSettings().getParam(PARAM_FEATURE_NAME) == null) {
			return PARAM_FEATURE_NAME_ERROR;
		}
		if (getSettings().getParam(PARAM_FEATURE_VERSION) == null) {
			return PARAM_FEATURE_VERSION_ERROR;
		}

		return null;
	}

	@Override
	public int execute() {
		// Setup proxy setting
		super.setupProxy();
		
		String featureName = getSettings().getParam(PARAM_FEATURE_NAME);
		String featureVersion = getSettings().getParam(PARAM_FEATURE_VERSION);
		CLLReason reason = getCll().verifyLicenseAvailabilityByFeature(featureName, featureVersion);

		// A null reason means the license is available.
		if (reason == null) {
			return 0;
		} else {
			System.out.println(reason);
			// The CLL error number becomes the process exit code; a reason whose number is 0
			// yields the same code as success.
			return reason.getErrorNo();
		}
	}
}
