// Stand-in for the PEmicro GDB JTAG plug-in for PowerPC (com.pemicro.debug.gdbjtag.ppc): the
// launch sequence of its hardware-debugging sessions. After GDB is configured and has loaded
// the program's symbols, the last group GROUP_JTAG connects to the GDB server named by the
// configuration (when a port is given) and loads the program (its file) into the target.
package com.pemicro.debug.gdbjtag.ppc;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitorWithProgress;
import org.eclipse.cdt.dsf.gdb.service.IGDBBackend;
import org.eclipse.cdt.dsf.gdb.service.command.IGDBControl;
import org.eclipse.cdt.dsf.mi.service.command.commands.CLICommand;
import org.eclipse.cdt.dsf.mi.service.command.output.MIInfo;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.IPath;

public class FinalLaunchSequence_7_2 extends org.eclipse.cdt.dsf.gdb.launching.FinalLaunchSequence_7_2 {

	public static final String GROUP_JTAG = "GROUP_JTAG"; //$NON-NLS-1$
	/** Host of the GDB server; "localhost" when not set. */
	public static final String ATTR_GDB_SERVER_HOST = Activator.PLUGIN_ID + ".gdbServerHost"; //$NON-NLS-1$
	/** Port of the GDB server (an int); no connection is made when not set. */
	public static final String ATTR_GDB_SERVER_PORT = Activator.PLUGIN_ID + ".gdbServerPort"; //$NON-NLS-1$

	public FinalLaunchSequence_7_2(DsfSession session, Map<String, Object> attributes, RequestMonitorWithProgress rm) {
		super(session, attributes, rm);
	}

	@Override
	protected String[] getExecutionOrder(String group) {
		if (GROUP_TOP_LEVEL.equals(group)) {
			List<String> order = new ArrayList<>(Arrays.asList(super.getExecutionOrder(group)));
			order.add(GROUP_JTAG);
			return order.toArray(new String[order.size()]);
		}
		if (GROUP_JTAG.equals(group)) {
			return new String[] { "stepConnectToTarget", "stepLoadImage" }; //$NON-NLS-1$ //$NON-NLS-2$
		}
		return super.getExecutionOrder(group);
	}

	private void send(String command, RequestMonitor rm) {
		DsfServicesTracker tracker = new DsfServicesTracker(Activator.getBundleContext(), getSession().getId());
		IGDBControl control = tracker.getService(IGDBControl.class);
		tracker.dispose();
		control.queueCommand(new CLICommand<MIInfo>(control.getContext(), command),
				new DataRequestMonitor<MIInfo>(getExecutor(), rm));
	}

	@Execute
	public void stepConnectToTarget(RequestMonitor rm) {
		Object port = getAttributes().get(ATTR_GDB_SERVER_PORT);
		if (!(port instanceof Integer)) {
			rm.done();
			return;
		}
		Object host = getAttributes().get(ATTR_GDB_SERVER_HOST);
		send("target remote " + (host instanceof String h && !h.isBlank() ? h : "localhost") + ":" + port, rm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}

	/** Loads (flashes) the program of the configuration into the target. */
	@Execute
	public void stepLoadImage(RequestMonitor rm) {
		DsfServicesTracker tracker = new DsfServicesTracker(Activator.getBundleContext(), getSession().getId());
		IGDBBackend backend = tracker.getService(IGDBBackend.class);
		tracker.dispose();
		IPath program = backend != null ? backend.getProgramPath() : null;
		if (program == null || program.isEmpty()) {
			rm.done();
			return;
		}
		send("load \"" + program.toOSString().replace("\\", "\\\\") + "\"", rm); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
