// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): creates the MI commands the services send.
package org.eclipse.cdt.dsf.mi.service.command;

import java.math.BigInteger;

import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.mi.service.command.commands.MICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;

public class CommandFactory {
	public MICommand<MIInfo> createMIGDBExit(IDMContext ctx) {
		return new MICommand<>(ctx, "-gdb-exit"); //$NON-NLS-1$
	}

	public MICommand<MIInfo> createMIGDBSet(IDMContext ctx, String[] params) {
		return new MICommand<>(ctx, "-gdb-set", params); //$NON-NLS-1$
	}

	public MICommand<MIInfo> createMIExecContinue(IDMContext ctx) {
		return new MICommand<>(ctx, "-exec-continue"); //$NON-NLS-1$
	}

	public MICommand<MIInfo> createMIExecInterrupt(IDMContext ctx) {
		return new MICommand<>(ctx, "-exec-interrupt"); //$NON-NLS-1$
	}

	public MICommand<MIInfo> createMIFileExecAndSymbols(IDMContext ctx, String file) {
		return new MICommand<>(ctx, "-file-exec-and-symbols", new String[] { file }); //$NON-NLS-1$
	}

	/**
	 * Yields a command with a plain MIInfo result, whereas CDT's factory gives this command a
	 * typed result class.
	 */
	public MICommand<MIInfo> createMIDataReadMemoryBytes(IDMContext ctx, BigInteger address, int count) {
		return new MICommand<>(ctx, "-data-read-memory-bytes", new String[] { "0x" + address.toString(16), Integer.toString(count) }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public MICommand<MIInfo> createMIDataWriteMemoryBytes(IDMContext ctx, BigInteger address, String hexContents) {
		return new MICommand<>(ctx, "-data-write-memory-bytes", new String[] { "0x" + address.toString(16), hexContents }); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * Plain MIInfo result here, while CDT's factory returns a typed info for expression
	 * evaluation.
	 */
	public MICommand<MIInfo> createMIDataEvaluateExpression(IDMContext ctx, String expression) {
		return new MICommand<>(ctx, "-data-evaluate-expression", new String[] { expression }); //$NON-NLS-1$
	}

	public CLICommand<MIInfo> createCLICommand(IDMContext ctx, String command) {
		return new CLICommand<>(ctx, command);
	}
}
