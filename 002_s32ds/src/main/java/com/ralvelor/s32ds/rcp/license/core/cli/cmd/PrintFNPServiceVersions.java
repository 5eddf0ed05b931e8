/*
 * Command that only calls FNPServiceVersionUtil.printVersions and exits with 0; it takes no
 * parameters and can always run.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.rcp.license.core.cli.cmd.utils.FNPServiceVersionUtil;

import java.util.Collections;
import java.util.Map;

public class PrintFNPServiceVersions implements ICommand {

    @Override
    public String getName() {
        return "printFNPServiceVersions";
    }

    @Override
    public String getOneLineDesc() {
        return "Print versions of 32/64 bits FNP Services (Windows only)";
    }

    @Override
    public boolean canExecute() {
        return true;
    }

    @Override
    public int execute() {
        FNPServiceVersionUtil.printVersions();
        return 0;
    }

    /**
     * No parameters, so an empty immutable map.
     */
    @Override
    public Map<String, String> getOneLineParamsDesc() {
        return Collections.emptyMap();
    }

    @Override
    public String getProblemDescription() {
        return "";
    }

}
