/*
 * Installs the service for the product in the prod setting, prints the reason if installation
 * fails, and always calls FNPServiceVersionUtil.printVersions afterwards; exit code is 0 on
 * success, else 1. It implements ICommand directly and keeps its own settings and cll references.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;
import com.ralvelor.s32ds.rcp.license.core.cli.cmd.utils.FNPServiceVersionUtil;

import java.util.HashMap;
import java.util.Map;

public class InstallService implements ICommand {

    private static final String PARAM_PROD = "prod";
	private final ISettings settings;
	private final ICLL cll;
    /**
     * Parameter descriptions keyed by name; getParamsDesc and getOneLineParamsDesc both return
     * this same mutable map.
     */
    private final Map<String, String> paramsDesc = new HashMap<String, String>();

	public InstallService(ISettings settings, ICLL cll) {
		this.settings = settings;
		this.cll = cll;
        getParamsDesc().put(PARAM_PROD, "Product name");
	}

	@Override
    public String getOneLineDesc() {
		return "Install CLL service (Windows only)";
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
		// Requires exactly two command-line arguments, whatever their content.
		if (settings.getArgs().length != 2) {
			return "Wrong argument count";
		}
		return null;
	}

	@Override
	public int execute() {
        CLLReason result = cll.installService(settings.getParam(PARAM_PROD));
		int res = 0;
        // A non-null reason signals failure.
        if (result != null) {
            System.err.print(result);
            res = 1;
        }
        FNPServiceVersionUtil.printVersions();
		return res;
	}

	@Override
	public String getName() {
		return "install";
	}

    public Map<String, String> getParamsDesc() {
        return paramsDesc;
    }

    @Override
    public Map<String, String> getOneLineParamsDesc() {
        return paramsDesc;
    }

}
