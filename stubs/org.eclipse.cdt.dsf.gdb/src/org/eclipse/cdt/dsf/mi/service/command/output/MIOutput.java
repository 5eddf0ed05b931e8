// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): a command's complete output: its result record and the out-of-band records
// GDB printed while running it.
package org.eclipse.cdt.dsf.mi.service.command.output;

public class MIOutput {
	private final MIResultRecord fResultRecord;
	private final MIOOBRecord[] fOOBRecords;

	public MIOutput(MIResultRecord resultRecord, MIOOBRecord[] oobRecords) {
		fResultRecord = resultRecord;
		fOOBRecords = oobRecords != null ? oobRecords : new MIOOBRecord[0];
	}

	public MIResultRecord getMIResultRecord() {
		return fResultRecord;
	}

	public MIOOBRecord[] getMIOOBRecords() {
		return fOOBRecords;
	}
}
