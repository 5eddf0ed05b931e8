package com.ralvelor.s32ds.debug.ide.core;

import java.util.ArrayList;

import org.eclipse.cdt.dsf.debug.service.IRunControl;
import org.eclipse.cdt.dsf.service.DsfServiceEventHandler;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.Realm;
import org.eclipse.core.databinding.observable.list.WritableList;
import org.eclipse.debug.core.ILaunch;

/**
 * Listens to the run control events of started DSF sessions for tracking which S32DS launches are
 * suspended.
 */
public class S32DSGdbLaunchStateListener implements DsfSession.SessionStartedListener {

	/** Singleton instance */
	private static S32DSGdbLaunchStateListener instance;

	/** List of suspended debug launches */
	private final static WritableList<S32DSGdbLaunch> suspendedLaunches = new WritableList<>(new Realm() { @Override public boolean isCurrent() { return true; } }, new ArrayList<>(), S32DSGdbLaunch.class);

	/**
	 * getInstance keeps a single instance, so this registration happens only once.
	 */
	private S32DSGdbLaunchStateListener() {
		DsfSession.addSessionStartedListener(this);
	}

	/**
	 * Created on first call; S32DSGdbServerProcess.getInstance makes that call when the server
	 * starts.
	 */
	public static S32DSGdbLaunchStateListener getInstance() {
		if (instance == null) {
			instance = new S32DSGdbLaunchStateListener();
		}
		return instance;
	}

	/**
	 * Marks the launch as suspended and adds it to the suspended launches list
	 * 
	 * @param event
	 */
	@DsfServiceEventHandler
	public void handleSuspendEvent(IRunControl.ISuspendedDMEvent event) {
		IRunControl.IExecutionDMContext context = event.getDMContext();
		// If the context has no ILaunch adapter, the instanceof test fails and the event is
		// ignored.
		ILaunch launch = context.getAdapter(ILaunch.class);
		if (launch instanceof S32DSGdbLaunch && !S32DSGdbLaunch.isShutdowned(launch)) {
			((S32DSGdbLaunch) launch).setSuspended(true);
			// WritableList changes must run in its realm; this also notifies listeners added
			// through addSuspendedListListener. A repeated suspend does not add the launch again.
			synchronized (suspendedLaunches) {
				suspendedLaunches.getRealm().exec(() -> {
					if (!suspendedLaunches.contains(launch)) {
						suspendedLaunches.add((S32DSGdbLaunch) launch);
					}
				});
			}
		}
	}

	/**
	 * Marks the launch as resumed and removes it from the suspended launches list
	 * 
	 * @param event
	 */
	@DsfServiceEventHandler
	public void handleResumeEvent(IRunControl.IResumedDMEvent event) {
		IRunControl.IExecutionDMContext context = event.getDMContext();
		ILaunch launch = context.getAdapter(ILaunch.class);
		if (launch instanceof S32DSGdbLaunch && !S32DSGdbLaunch.isShutdowned(launch)) {
			((S32DSGdbLaunch) launch).setSuspended(false);
			synchronized (suspendedLaunches) {
				suspendedLaunches.getRealm().exec(() -> suspendedLaunches.remove((S32DSGdbLaunch) launch));
			}
		}
	}

	/**
	 * Remove launch from suspended launches list even if it was not successfully removed in handleResumeEvent method
	 * 
	 * @param launch
	 */
	protected static void forceRemovefromSuspendedList(S32DSGdbLaunch launch) {
		// Called from shutdownSession after the launch has left allLaunches, when
		// handleResumeEvent would skip it.
		synchronized (suspendedLaunches) {
			suspendedLaunches.getRealm().exec(() -> suspendedLaunches.remove(launch));
		}
	}

	@Override
	public void sessionStarted(DsfSession session) {
		// A null filter delivers all service events of the session; only the annotated handlers
		// matching an event type are called.
		session.addServiceEventListener(this, null);
	}

	public static void addSuspendedListListener(IChangeListener listener) {
		suspendedLaunches.addChangeListener(listener);
	}

}
