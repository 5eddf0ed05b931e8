// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): an async record (*exec, +status, =notify) with its class and results text.
package org.eclipse.cdt.dsf.mi.service.command.output;

public abstract class MIAsyncRecord extends MIOOBRecord {
	private final int fToken;
	private final String fAsyncClass;
	private final String fResults;

	protected MIAsyncRecord(int token, String asyncClass, String results) {
		fToken = token;
		fAsyncClass = asyncClass;
		fResults = results;
	}

	public int getToken() {
		return fToken;
	}

	public String getAsyncClass() {
		return fAsyncClass;
	}

	/** The raw results text after the class, e.g. reason="breakpoint-hit",thread-id="1". */
	public String getResults() {
		return fResults;
	}

	/** The decoded value of a key="..." result, or null. */
	public String getValue(String key) {
		return MIResultRecord.findValue(fResults, key);
	}
}
