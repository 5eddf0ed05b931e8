// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): an out-of-band record of GDB/MI output (stream or async record).
package org.eclipse.cdt.dsf.mi.service.command.output;

public abstract class MIOOBRecord {
}
