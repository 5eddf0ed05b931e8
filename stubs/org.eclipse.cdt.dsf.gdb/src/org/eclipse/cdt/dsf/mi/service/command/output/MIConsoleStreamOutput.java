// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the console stream record (~"...").
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIConsoleStreamOutput extends MIStreamRecord {
	public MIConsoleStreamOutput(String cstring) {
		super(cstring);
	}

	@Override
	public String toString() {
		return "~" + getCString(); //$NON-NLS-1$
	}
}
