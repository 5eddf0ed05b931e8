// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the log stream record (&"...").
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MILogStreamOutput extends MIStreamRecord {
	public MILogStreamOutput(String cstring) {
		super(cstring);
	}

	@Override
	public String toString() {
		return "&" + getCString(); //$NON-NLS-1$
	}
}
