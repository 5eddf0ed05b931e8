/*
 * Tracks every DSF debug session and turns suspend events and explicit requests into asynchronous
 * MMU info fetches, whose results are pushed to registered input listeners. One lazily created
 * instance registers for session start and end notices and, when constructed, for sessions that
 * are already active, keeping a services tracker per session id; destroy undoes those
 * registrations and disposes the trackers. On a suspend, the listeners that need MMU data are
 * grouped by exception level and one fetch is issued per distinct level. Listeners get a
 * FETCH_INPUT_START event, then an end event if the fetch fails, and then their input. A session
 * whose fetch fails goes into sessionsIdBlackList and receives only null input until it ends.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.sessions.listeners;

import static com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInputListener.S32DSMMUEventType.FETCH_INPUT_ENDED_WITHOUT_INPUT;
import static com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInputListener.S32DSMMUEventType.FETCH_INPUT_START;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.ExceptionLevelType;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.gdb.S32DSMMUService;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInputListener;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInputListener.S32DSMMUEventType;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUTranslateAddressInfo;

import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.stream.Collectors;

import org.eclipse.cdt.dsf.concurrent.DataRequestMonitor;
import org.eclipse.cdt.dsf.concurrent.Query;
import org.eclipse.cdt.dsf.debug.service.IRunControl.ISuspendedDMEvent;
import org.eclipse.cdt.dsf.service.DsfServiceEventHandler;
import org.eclipse.cdt.dsf.service.DsfServicesTracker;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.cdt.dsf.service.DsfSession.SessionEndedListener;
import org.eclipse.cdt.dsf.service.DsfSession.SessionStartedListener;

public class S32DSMMUInputProvider implements SessionStartedListener, SessionEndedListener {
	
	/**
	 * Session id to the session and its tracker; an entry is added when a session starts or is
	 * found active at construction, and removed when it ends.
	 */
	private final Map<String, AbstractMap.SimpleEntry<DsfSession,DsfServicesTracker>> sessionId2DsfServiceTracker;
	/**
	 * Kept in registration order; every notify and update walks the whole list.
	 */
	private final List<S32DSMMUInputListener> inputListeners;
	/**
	 * Set on the first getInstance call and cleared by destroy, so a later getInstance builds a
	 * fresh provider that registers again.
	 */
	private static S32DSMMUInputProvider instance = null;

	
	// Sessions whose MMU request failed; they are not queried again until the session ends.
	private final List<String> sessionsIdBlackList = new CopyOnWriteArrayList<>();
	
	/**
	 * Listener registration comes before the scan of active sessions, so the start and end notices
	 * and the existing sessions are both covered.
	 */
	private S32DSMMUInputProvider() {
		
		sessionId2DsfServiceTracker = new HashMap<>();
		DsfSession.addSessionStartedListener(this);
		DsfSession.addSessionEndedListener(this);
		inputListeners = new ArrayList<>();
		
		DsfSession activeSessions[] = DsfSession.getActiveSessions();
		
		// With no active sessions there is nothing to register yet; later sessions arrive through
		// sessionStarted.
		if (activeSessions.length != 0) {
			registerListenerForAllExistingSessions(activeSessions);
		}
	}

	private void registerListenerForAllExistingSessions(DsfSession[] sessions) 
	{
		for (DsfSession session : sessions) {
			registerServiceEventListener(session);
		}
	}
	
	/**
	 * Subscribing this object lets DSF deliver suspend events to handleSuspendEvent, and the
	 * tracker lets later calls look up S32DSMMUService for this session id.
	 */
	private void registerServiceEventListener(DsfSession session) {
		
		session.addServiceEventListener(this, null);
		DsfServicesTracker dsfServicesTracker = new DsfServicesTracker(S32DSMMUActivator.getBundleContext(), session.getId());
		sessionId2DsfServiceTracker.put(session.getId(), new SimpleEntry<>(session, dsfServicesTracker));
	}
	
	/**
	 * The first call constructs the provider, which registers the DSF session listeners as a side
	 * effect.
	 */
	public static S32DSMMUInputProvider getInstance() {
		
		if (instance == null) {
			instance = new S32DSMMUInputProvider();
		}
		
		return instance;
	}
	
	/**
	 * Calling this with no instance only resets the field.
	 */
	public static void destroy() {
		if (instance != null) {
			DsfSession.removeSessionStartedListener(instance);
			DsfSession.removeSessionEndedListener(instance);
			for (SimpleEntry<DsfSession, DsfServicesTracker> entry : instance.sessionId2DsfServiceTracker.values()) {
				entry.getKey().removeServiceEventListener(instance);
				entry.getValue().dispose();
			}
			instance.sessionId2DsfServiceTracker.clear();
		}
		instance = null;
	}
	
	/**
	 * The annotation lets DSF dispatch ISuspendedDMEvent to this method for every session this
	 * object was added to.
	 */
	@DsfServiceEventHandler
	public void handleSuspendEvent(ISuspendedDMEvent event) {
		
		// no listeners need mmu or the session is blacklisted: update them all about current session and leave.
		List<S32DSMMUInputListener> listeners = inputListeners.stream()
				.filter(S32DSMMUInputListener::isNeedMmu)
				.collect(Collectors.toList());
		
		// Passing UNKNOWN_EXCEPTION_LEVEL makes updateInputForListeners give null input to every
		// listener, not only to those at one level.
		if (listeners.isEmpty() || sessionsIdBlackList.contains(event.getDMContext().getSessionId())) {
			updateInputForListeners(DsfSession.getSession(event.getDMContext().getSessionId()),
														 null, ExceptionLevelType.UNKNOWN_EXCEPTION_LEVEL);
			return ;
		}
		
		// Distinct levels share a fetch; listeners needing EL1, EL1 and EL3 yield [EL1, EL3], so
		// two requests are sent.
		List<ExceptionLevelType> elList = listeners	.stream()
													.map(S32DSMMUInputListener::getNeedEl)
													.distinct()
													.collect(Collectors.toList());
			
		SimpleEntry<DsfSession, DsfServicesTracker> entry = sessionId2DsfServiceTracker.get(event.getDMContext().getSessionId());
		// A session that is not tracked gets no event and no input update.
		if (entry == null) {
			return; 
		}
		
		// The start event goes to all listeners, including those that do not need MMU data.
		notifyListenersFetch(entry.getKey(), FETCH_INPUT_START);
		DsfServicesTracker tracker = entry.getValue();
		
		S32DSMMUService mmuService = tracker.getService(S32DSMMUService.class);
		if (mmuService != null) {
			
			// request action from mmu service
			// Async
			for (ExceptionLevelType el : elList) {
				// Each callback captures its own el, so a result reaches only the listeners
				// waiting for that level; the callbacks run on the session executor.
				mmuService.getMmuInfo(new DataRequestMonitor<S32DSMMUInfo>(entry.getKey().getExecutor(), null) {
					@Override
					protected void handleSuccess() {
						S32DSMMUInfo info = getData();
						
						// A non-OK status blocks the session, yet the info is still passed on so
						// listeners can show its status.
						if (!info.getStatus().isOK()) {
							sessionsIdBlackList.add(event.getDMContext().getSessionId());
							notifyListenersFetch(entry.getKey(), FETCH_INPUT_ENDED_WITHOUT_INPUT);
						}
						
						updateInputForListeners(entry.getKey(), info, el);
					}
					
					@Override
					protected void handleErrorOrWarning() {
						// On error the session is blocked as well, and the data handed to
						// listeners may be null.
						sessionsIdBlackList.add(entry.getKey().getId());
						notifyListenersFetch(entry.getKey(), FETCH_INPUT_ENDED_WITHOUT_INPUT);
						updateInputForListeners(entry.getKey(), getData(), el);
					};
				}, el.getValueFromEnum());
			}	
		} else {
			// Without an MMU service the listeners get an end event but no input update.
			notifyListenersFetch(entry.getKey(), FETCH_INPUT_ENDED_WITHOUT_INPUT);
		}
	}
	
	/**
	 * Only the given listener receives the fetched info, but the start event, the no-service end
	 * event and the null input for blocked or untracked sessions go to every listener.
	 */
	public void requestMmuInput(DsfSession session, S32DSMMUInputListener listener, ExceptionLevelType el) {
	
		SimpleEntry<DsfSession, DsfServicesTracker> entry = sessionId2DsfServiceTracker.get(session.getId());
		if (entry == null || sessionsIdBlackList.contains(session.getId())) {
			updateInputForListeners(session, null, ExceptionLevelType.UNKNOWN_EXCEPTION_LEVEL);
			return ;
		}
		
		notifyListenersFetch(session, FETCH_INPUT_START);
		DsfServicesTracker tracker = entry.getValue();
		S32DSMMUService mmuService = tracker.getService(S32DSMMUService.class);
		
		if (mmuService != null) {

			// request action from mmu service
			// Async
			mmuService.getMmuInfo(new DataRequestMonitor<S32DSMMUInfo>(session.getExecutor(), null) {
				@Override
				protected void handleSuccess() {
					S32DSMMUInfo info = getData();
					
					// The same blocking rule as the suspend path applies: a non-OK status ends
					// further queries for this session.
					if (!info.getStatus().isOK()) {
						sessionsIdBlackList.add(session.getId());
						listener.handleEvent(session, FETCH_INPUT_ENDED_WITHOUT_INPUT);
					}
					
					listener.setInput(session, info);
					super.handleSuccess();
				}
				
				@Override
				protected void handleErrorOrWarning() {
					sessionsIdBlackList.add(session.getId());
					listener.handleEvent(session, FETCH_INPUT_ENDED_WITHOUT_INPUT);
					listener.setInput(entry.getKey(), getData());
					super.handleErrorOrWarning();
				}
			}, el.getValueFromEnum());
		} else {
			notifyListenersFetch(session, FETCH_INPUT_ENDED_WITHOUT_INPUT);
		}
	}

	@Override
	public void sessionStarted(DsfSession session) {
		registerServiceEventListener(session);
	}

	/**
	 * The session's tracker is disposed and its block-list entry is removed, and every listener is
	 * reset to null input.
	 */
	@Override
	public void sessionEnded(DsfSession session) {
		
		SimpleEntry<DsfSession, DsfServicesTracker> entry = sessionId2DsfServiceTracker.get(session.getId());
		if (entry != null) {
			entry.getValue().dispose();
			sessionId2DsfServiceTracker.remove(session.getId());
			sessionsIdBlackList.remove(session.getId());
			updateInputForListeners(session, null, ExceptionLevelType.UNKNOWN_EXCEPTION_LEVEL);
		}
	}
	
	private void notifyListenersFetch(DsfSession session, S32DSMMUEventType event) {
		for (S32DSMMUInputListener inputListener : inputListeners) {
			inputListener.handleEvent(session, event);
		}
	}
	
	private void updateInputForListeners(DsfSession session, S32DSMMUInfo input, ExceptionLevelType el) {
		
		for (S32DSMMUInputListener listener : inputListeners) {
			// UNKNOWN_EXCEPTION_LEVEL works as a wildcard that matches every listener; any other
			// level reaches only the listeners that need exactly that level.
			if (listener.getNeedEl() == el || el == ExceptionLevelType.UNKNOWN_EXCEPTION_LEVEL) {
				listener.setInput(session, input);
			}
		}
	}
	
	/**
	 * Blocks the caller for up to two seconds while the session executor runs the lookup. Returns
	 * null when the session is untracked, has no MMU service, is interrupted, fails or times out.
	 * The address argument is passed straight to getPhysicalAddress.
	 */
	public S32DSMMUTranslateAddressInfo translateVirtualAddress(DsfSession session, BigInteger physicalAddress, ExceptionLevelType el) {
		
		SimpleEntry<DsfSession, DsfServicesTracker> entry = sessionId2DsfServiceTracker.get(session.getId());
		if (entry == null) {
			return null;
		}
		
		DsfServicesTracker tracker = entry.getValue();
		S32DSMMUService mmuService = tracker.getService(S32DSMMUService.class);
		
		if (mmuService == null) {
			return null;
		}
		
		Query<S32DSMMUTranslateAddressInfo> query = new Query<S32DSMMUTranslateAddressInfo>() {
			@Override
			protected void execute( final DataRequestMonitor<S32DSMMUTranslateAddressInfo> rm ) {
				
				mmuService.getPhysicalAddress(physicalAddress, rm, el.getValueFromEnum());
			}
		};
		
		// The query's execute runs on the session executor, where the DSF service is called; the
		// calling thread only waits on the result.
		entry.getKey().getExecutor().execute(query);
		S32DSMMUTranslateAddressInfo addressInfo = null;
		try {
			addressInfo = query.get(2, TimeUnit.SECONDS);
		} catch (InterruptedException | ExecutionException | TimeoutException e) {
			return null;
		} 
		
		return addressInfo;
	}
	
	/**
	 * There is no duplicate check, so a listener registered twice receives each event twice.
	 */
	public void registerInputListener(S32DSMMUInputListener listener) {
		
		inputListeners.add(listener);
	}
	
	/**
	 * List.remove drops only the first occurrence of the listener.
	 */
	public void removeInputListeren(S32DSMMUInputListener listener) {
		
		inputListeners.remove(listener);
	}
}
