/*
 * Prints every feature the CLL returns when listFeatures is called with no product, feature or
 * version filter, one line per node of the returned linked list. The exit code is 1 only when
 * nothing was returned and the reason reports an error; an empty result without error gives 0.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.CLLFeatureDetail;
import com.ralvelor.s32ds.ext.rcp.license.cll.CLLReason;
import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

import java.util.HashMap;
import java.util.Map;

public class List implements ICommand {

	private final ICLL cll;
    /**
     * Never filled, so both accessors return an empty map; the settings constructor argument is
     * not kept.
     */
    private final Map<String, String> paramsDesc = new HashMap<String, String>();

	public List(ISettings settings, ICLL cll) {
		this.cll = cll;
	}

	@Override
    public String getOneLineDesc() {
		return "List all features in TS";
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
		return null;
	}

	@Override
	public int execute() {
        final CLLReason reason = new CLLReason();
		CLLFeatureDetail result = cll.listFeatures(null, null, null, reason);
        // A non-null list counts as success whatever the reason holds.
        if (result != null) {
            printFeatures(result);
            return 0;
        }
        if (reason.isError()) {
            System.err.print(reason);
            return 1;
        }
        return 0;
	}

	/**
	 * Prints the head, then each following node until getNext is null; result must not be null.
	 */
	public void printFeatures(CLLFeatureDetail result) {
		System.out.println(result);
		while (result.getNext() != null) {
			result = result.getNext();
			System.out.println(result);
		}
	}

	@Override
	public String getName() {
		return "list";
	}

    public Map<String, String> getParamsDesc() {
        return paramsDesc;
    }

    @Override
    public Map<String, String> getOneLineParamsDesc() {
        return paramsDesc;
    }
}
