// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the notify async record (=class,...).
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MINotifyAsyncOutput extends MIAsyncRecord {
	public MINotifyAsyncOutput(int token, String asyncClass, String results) {
		super(token, asyncClass, results);
	}
}
