// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): an MI command: the text sent to GDB for a context, and the result object
// made from its output.
package org.eclipse.cdt.dsf.mi.service.command.commands;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.command.ICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.mi.service.command.output.MIOutput;

public class MICommand<V extends MIInfo> implements ICommand<V> {
	private final IDMContext fContext;
	private final String fOperation;
	private final String[] fParameters;

	public MICommand(IDMContext ctx, String operation) {
		this(ctx, operation, new String[0]);
	}

	public MICommand(IDMContext ctx, String operation, String[] params) {
		fContext = ctx;
		fOperation = operation;
		fParameters = params != null ? params : new String[0];
	}

	@Override
	public IDMContext getContext() {
		return fContext;
	}

	public String getOperation() {
		return fOperation;
	}

	public String[] getParameters() {
		return fParameters;
	}

	public String constructCommand() {
		StringBuilder sb = new StringBuilder(fOperation);
		for (String p : fParameters) {
			sb.append(' ');
			// Only wraps a spaced parameter in quotes and leaves inner quotes and backslashes
			// unescaped, unlike CDT's MICommand, which escapes them.
			sb.append(p.indexOf(' ') >= 0 && !p.startsWith("\"") ? '"' + p + '"' : p); //$NON-NLS-1$
		}
		return sb.toString();
	}

	public MIInfo getResult(MIOutput out) {
		return new MIInfo(out);
	}

	@Override
	public String toString() {
		return constructCommand();
	}
}
