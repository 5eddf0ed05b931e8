/*
 * Implements the uninstall command directly on ICommand, holding its own settings, CLL and
 * parameter help map. It runs only when exactly two command-line arguments are given, and passes
 * the prod parameter to the CLL's uninstallService.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

import java.util.HashMap;
import java.util.Map;

/**
 * Uninstall CLL service
 */
public class UninstallService implements ICommand {

	private static final String PARAM_PROD = "prod";
	/**
	 * Parameter help text, returned by both getParamsDesc and getOneLineParamsDesc.
	 */
	private final Map<String, String> paramsDesc = new HashMap<String, String>();
	private final ISettings settings;
	private final ICLL cll;

	public UninstallService(ISettings settings, ICLL cll) {
		this.settings = settings;
		this.cll = cll;
		getParamsDesc().put(PARAM_PROD, "Product name");
	}

	@Override
	public String getOneLineDesc() {
		return "Uninstall CLL service (Windows only)";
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
		// no product name - problem
		if (settings.getArgs().length != 2) {
			// Only the argument count is checked; the prod parameter itself may still be null when
			// execute passes it on.
			return "Wrong argument count";
		}

		return null;
	}

	@Override
	public int execute() {
		CLLReason result = cll.uninstallService(settings.getParam(PARAM_PROD));
		// A null reason means success and gives exit code 0; any reason is printed to stderr
		// without a newline and gives 1.
		if (result == null) {
			return 0;
		} else {
			System.err.print(result);
			return 1;
		}
	}

	@Override
	public String getName() {
		return "uninstall";
	}

	public Map<String, String> getParamsDesc() {
		return paramsDesc;
	}

	@Override
	public Map<String, String> getOneLineParamsDesc() {
		return paramsDesc;
	}

}
