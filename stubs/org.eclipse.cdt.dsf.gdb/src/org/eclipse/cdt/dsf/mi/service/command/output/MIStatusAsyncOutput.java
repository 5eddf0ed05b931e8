// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the status async record (+class,...).
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIStatusAsyncOutput extends MIAsyncRecord {
	public MIStatusAsyncOutput(int token, String asyncClass, String results) {
		super(token, asyncClass, results);
	}
}
