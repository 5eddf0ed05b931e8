// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): a stream record; getCString() is the decoded C string.
package org.eclipse.cdt.dsf.mi.service.command.output;

public abstract class MIStreamRecord extends MIOOBRecord {
	private final String fCString;

	protected MIStreamRecord(String cstring) {
		fCString = cstring;
	}

	public String getCString() {
		return fCString;
	}

	public String getString() {
		return fCString;
	}
}
