// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the base result of an MI command.
package org.eclipse.cdt.dsf.mi.service.command.output;

import org.eclipse.cdt.dsf.debug.service.command.ICommandResult;

public class MIInfo implements ICommandResult {
	private final MIOutput fMIOutput;

	public MIInfo(MIOutput record) {
		fMIOutput = record;
	}

	public MIOutput getMIOutput() {
		return fMIOutput;
	}

	public boolean isDone() {
		return isResultClass(MIResultRecord.DONE);
	}

	public boolean isRunning() {
		return isResultClass(MIResultRecord.RUNNING);
	}

	public boolean isExit() {
		return isResultClass(MIResultRecord.EXIT);
	}

	public boolean isError() {
		return isResultClass(MIResultRecord.ERROR);
	}

	boolean isResultClass(String resultClass) {
		return fMIOutput != null && fMIOutput.getMIResultRecord() != null
				&& resultClass.equals(fMIOutput.getMIResultRecord().getResultClass());
	}

	/** The msg="..." of an ^error record, or "" when there is none. */
	public String getErrorMsg() {
		if (fMIOutput == null || fMIOutput.getMIResultRecord() == null) {
			return ""; //$NON-NLS-1$
		}
		String msg = fMIOutput.getMIResultRecord().getValue("msg"); //$NON-NLS-1$
		return msg != null ? msg : ""; //$NON-NLS-1$
	}

	@Override
	public String toString() {
		return fMIOutput != null && fMIOutput.getMIResultRecord() != null ? fMIOutput.getMIResultRecord().toString() : ""; //$NON-NLS-1$
	}
}
