// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the exec async record (*class,...).
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIExecAsyncOutput extends MIAsyncRecord {
	public MIExecAsyncOutput(int token, String asyncClass, String results) {
		super(token, asyncClass, results);
	}
}
