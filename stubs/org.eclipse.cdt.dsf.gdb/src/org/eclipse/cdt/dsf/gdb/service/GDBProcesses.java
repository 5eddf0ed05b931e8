// Stand-in for CDT DSF-GDB (org.eclipse.cdt.dsf.gdb): the processes service: GDB thread-group and thread contexts. A thread-group
// context is also the memory and breakpoints-target context, as in GDB.
package org.eclipse.cdt.dsf.gdb.service;

import java.util.Hashtable;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.ImmediateRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.RequestMonitor;
import org.eclipse.cdt.dsf.datamodel.AbstractDMContext;
import org.eclipse.cdt.dsf.datamodel.DMContexts;
import org.eclipse.cdt.dsf.datamodel.IDMContext;
import org.eclipse.cdt.dsf.debug.service.IBreakpoints.IBreakpointsTargetDMContext;
import org.eclipse.cdt.dsf.debug.service.IMemory.IMemoryDMContext;
import org.eclipse.cdt.dsf.debug.service.IProcesses;
import org.eclipse.cdt.dsf.debug.service.command.ICommandControlService.ICommandControlDMContext;
import org.eclipse.cdt.dsf.gdb.internal.GdbPlugin;
import org.eclipse.cdt.dsf.mi.service.IMIContainerDMContext;
import org.eclipse.cdt.dsf.mi.service.IMIExecutionDMContext;
import org.eclipse.cdt.dsf.mi.service.IMIProcesses;
import org.eclipse.cdt.dsf.service.AbstractDsfService;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.osgi.framework.BundleContext;

public class GDBProcesses extends AbstractDsfService implements IMIProcesses {

	public static class MIContainerDMC extends AbstractDMContext
			implements IMIContainerDMContext, IMemoryDMContext, IBreakpointsTargetDMContext, IProcesses.IProcessDMContext {
		private final String fGroupId;

		public MIContainerDMC(String sessionId, IDMContext parent, String groupId) {
			super(sessionId, parent == null ? new IDMContext[0] : new IDMContext[] { parent });
			fGroupId = groupId;
		}

		@Override
		public String getGroupId() {
			return fGroupId;
		}

		@Override
		public boolean equals(Object obj) {
			return baseEquals(obj) && fGroupId.equals(((MIContainerDMC) obj).fGroupId);
		}

		@Override
		public int hashCode() {
			return baseHashCode() ^ fGroupId.hashCode();
		}

		@Override
		public String toString() {
			return "container[" + fGroupId + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	public static class MIExecutionDMC extends AbstractDMContext implements IMIExecutionDMContext, IProcesses.IThreadDMContext {
		private final String fThreadId;

		public MIExecutionDMC(String sessionId, IMIContainerDMContext container, String threadId) {
			super(sessionId, new IDMContext[] { container });
			fThreadId = threadId;
		}

		@Override
		public String getThreadId() {
			return fThreadId;
		}

		@Override
		public boolean equals(Object obj) {
			return baseEquals(obj) && fThreadId.equals(((MIExecutionDMC) obj).fThreadId);
		}

		@Override
		public int hashCode() {
			return baseHashCode() ^ fThreadId.hashCode();
		}

		@Override
		public String toString() {
			return "thread[" + fThreadId + "]"; //$NON-NLS-1$ //$NON-NLS-2$
		}
	}

	private record ThreadData(String getId, String getName) implements IThreadDMData {
		@Override
		public boolean isDebuggerAttached() {
			return true;
		}
	}

	public GDBProcesses(DsfSession session) {
		super(session);
	}

	@Override
	protected BundleContext getBundleContext() {
		return GdbPlugin.getBundleContext();
	}

	@Override
	public void initialize(final RequestMonitor rm) {
		super.initialize(new ImmediateRequestMonitor(rm) {
			@Override
			protected void handleSuccess() {
				register(new String[] { IProcesses.class.getName(), IMIProcesses.class.getName() }, new Hashtable<String, String>());
				rm.done();
			}
		});
	}

	@Override
	public IMIContainerDMContext createContainerContextFromGroupId(ICommandControlDMContext controlDmc, String groupId) {
		return new MIContainerDMC(getSession().getId(), controlDmc, groupId);
	}

	@Override
	public IMIExecutionDMContext createExecutionContext(IMIContainerDMContext container, String threadId) {
		return new MIExecutionDMC(getSession().getId(), container, threadId);
	}

	@Override
	public void getExecutionData(IThreadDMContext dmc, DataRequestMonitor<IThreadDMData> rm) {
		IMIExecutionDMContext exec = DMContexts.getAncestorOfType(dmc, IMIExecutionDMContext.class);
		if (exec != null) {
			// The thread name is made up from the id and the debugger always counts as attached;
			// CDT asks GDB for the thread's details.
			rm.setData(new ThreadData(exec.getThreadId(), "Thread " + exec.getThreadId())); //$NON-NLS-1$
		} else {
			IMIContainerDMContext container = DMContexts.getAncestorOfType(dmc, IMIContainerDMContext.class);
			String id = container != null ? container.getGroupId() : ""; //$NON-NLS-1$
			rm.setData(new ThreadData(id, id));
		}
		rm.done();
	}
}
