// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the back-end service owning the GDB process and its MI streams.
package org.eclipse.cdt.dsf.mi.service;

import java.io.InputStream;
import java.io.OutputStream;

import org.eclipse.cdt.dsf.service.IDsfService;

public interface IMIBackend extends IDsfService {
	enum State {
		NOT_INITIALIZED, STARTED, TERMINATED
	}

	OutputStream getMIOutputStream();

	InputStream getMIInputStream();

	State getState();

	void interrupt();

	void destroy();
}
