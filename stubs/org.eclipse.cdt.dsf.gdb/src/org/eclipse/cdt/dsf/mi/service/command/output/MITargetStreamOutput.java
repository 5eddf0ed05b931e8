// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the target stream record (@"...").
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MITargetStreamOutput extends MIStreamRecord {
	public MITargetStreamOutput(String cstring) {
		super(cstring);
	}

	@Override
	public String toString() {
		return "@" + getCString(); //$NON-NLS-1$
	}
}
