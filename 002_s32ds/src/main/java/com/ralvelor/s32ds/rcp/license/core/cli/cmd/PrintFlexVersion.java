/*
 * Command that prints a marker line, then asks the CLL to print its library version string, always
 * exiting with 0.
 */
package com.ralvelor.s32ds.rcp.license.core.cli.cmd;

import com.ralvelor.s32ds.ext.rcp.license.cll.ICLL;
import com.ralvelor.s32ds.rcp.license.core.cli.ISettings;

public class PrintFlexVersion extends AbstractCommand{


	public PrintFlexVersion(ICLL cll, ISettings settings) {
		super(cll, settings);
	}

	@Override
    public String getName() {
		return "printFlexVersion";
	}

	@Override
    public String getOneLineDesc() {
		return "Print version string from FNP Library";
	}

	/**
	 * Runs without consulting the parent's problem checks.
	 */
	@Override
    public boolean canExecute() {
		return true;
	}

	@Override
	public int execute() {
		System.out.println("PrintFlexVersion.execute() \n");
		super.getCll().printFlexVersion();
		return 0;
	}

}
