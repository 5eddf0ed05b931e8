// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the kind of GDB session.
package org.eclipse.cdt.dsf.gdb.service;

public enum SessionType {
	LOCAL, REMOTE, CORE
}
