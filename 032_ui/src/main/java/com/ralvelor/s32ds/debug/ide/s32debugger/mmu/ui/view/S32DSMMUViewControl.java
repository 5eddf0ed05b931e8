/*
 * Eclipse debug view that shows Armv8 MMU entries for the debug session selected in the debug
 * context. The constructor registers it with the input provider singleton. Context changes,
 * becoming visible, refresh and resume all go through requestInput, which asks the provider for
 * entries at the exception level held by the select-EL action. The result arrives through
 * setInput: saveState decides whether it replaces currentInput, and the table viewer is then
 * redrawn on the UI thread. A suspend flag freezes the view, and per-session error messages are
 * kept until that session stops being active.
 */
package com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.view;

import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.ExceptionLevelType;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUActivator;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUMessages;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUUtils;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions.S32DSMMUPauseViewAction;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions.S32DSMMUSelectElAction;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.actions.S32DSMMUTranslateAddressAction;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUArmv8EntryJson;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUArmv8Json;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInfo;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.model.S32DSMMUInputListener;
import com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.sessions.listeners.S32DSMMUInputProvider;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.eclipse.cdt.dsf.concurrent.ThreadSafe;
import org.eclipse.cdt.dsf.gdb.launching.GdbLaunch;
import org.eclipse.cdt.dsf.service.DsfSession;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.ILaunch;
import org.eclipse.debug.ui.AbstractDebugView;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.debug.ui.contexts.DebugContextEvent;
import org.eclipse.debug.ui.contexts.IDebugContextListener;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IWorkbenchPartSite;

public class S32DSMMUViewControl 
                extends AbstractDebugView 
                implements S32DSMMUInputListener, IDebugContextListener
{
	/**
	 * Table page of the page book; handleEvent swaps it with progressBarViewer while a fetch runs.
	 */
	private S32DSMMUTableViewer 				viewer;
	private S32DSMMUContentViewer 				progressBarViewer;
	/**
	 * Null means nothing is loaded, and becomesVisible refetches only in that case; while
	 * suspended it holds dummyMMU instead.
	 */
	private S32DSMMUArmv8Json 					currentInput; //saves data
	/**
	 * Session whose data is shown; while it is set, saveState rejects input from any other
	 * session.
	 */
	private DsfSession							currentDSfSession;
	/**
	 * Atomic because it is read and written both inside and outside the synchronized blocks.
	 */
	private AtomicBoolean						suspend = new AtomicBoolean(false);
	/**
	 * Keyed by session id; an entry stays until a later saveState call for that session finds it
	 * inactive.
	 */
	private final HashMap<String, String> 		session2lastError = new HashMap<String, String>();
	/**
	 * Non-null placeholder used while suspended, so becomesVisible does not refetch and the table
	 * shows no rows.
	 */
	private final S32DSMMUArmv8Json 			dummyMMU =  new S32DSMMUArmv8Json()
	{

		public List<S32DSMMUArmv8EntryJson> getMmuEntries()
		{
			return Collections.emptyList();
		}
		

		public int getEl()
		{
			return ExceptionLevelType.UNKNOWN_EXCEPTION_LEVEL.getValueFromEnum();
		}
		
	
		// Always false, so the equality check in saveState never drops real data that arrives
		// after a suspension.
		public boolean equals(Object object)
		{
			return false;
		}
		};	
	//------------------------------------------------------------------------------------------		
	public S32DSMMUViewControl()
	{		
		// Matched by the removal in dispose; from here on the provider may call setInput and
		// handleEvent.
		registerListenerForInput();
	}

	@Override
	protected void configureToolBar(IToolBarManager tbm) 
	{
		// These ids must match the ones registered in createActions, or getAction returns nothing
		// to add.
		tbm.add(getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id"));
		tbm.add(getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id"));
		tbm.add(getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id"));		
	}
	

	@Override
	protected void createActions() 
	{
		IAction selectElAction = new S32DSMMUSelectElAction(this);
		
		setAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id", selectElAction);
		getViewSite().getActionBars().setGlobalActionHandler("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id", selectElAction);
		
		IAction suspendViewAction = new S32DSMMUPauseViewAction(this);
		
		setAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id", suspendViewAction);
		getViewSite().getActionBars().setGlobalActionHandler("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id", suspendViewAction);
		
		IAction translateViewAction = new S32DSMMUTranslateAddressAction(this);
		
		setAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id", translateViewAction);
		getViewSite().getActionBars().setGlobalActionHandler("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id", translateViewAction);
		
		// All three stay disabled until setInput sees a non-null currentInput while the view is
		// not suspended.
		selectElAction.setEnabled(false);
		suspendViewAction.setEnabled(false);
		translateViewAction.setEnabled(false);
	}

	@Override
	protected Viewer createViewer(Composite composite) 
	{
		// Both viewers are built on the same composite so the page book can switch between table
		// and progress pages.
		viewer = new S32DSMMUTableViewer(composite, this);
		progressBarViewer = new S32DSMMUContentViewer(composite);
		
		return viewer;	
	}

	@Override
	protected String getHelpContextId() 
	{
		return "com.ralvelor.s32ds.debug.ide.s32debugger.mmu.uiS32DSMMUViewControl.help.id";
	}

	@Override
	protected void becomesHidden() 
	{
		// When not suspended, clearing the input makes the next becomesVisible fetch fresh data;
		// when suspended, the placeholder is kept so nothing is fetched.
		if(!suspend.get())
		{
			this.currentInput = null;
		}
		super.becomesHidden();
	}

	@Override
	protected void setSite(IWorkbenchPartSite site) 
	{
		super.setSite(site);
		// getSite only returns the site after super.setSite has stored it.
		DebugUITools.addPartDebugContextListener(getSite(), this);
	}

	@Override
	protected void becomesVisible() 
	{
		synchronized (this) 
		{
			// Data or the suspension placeholder is already held, so this returns without fetching
			// and without calling super.becomesVisible.
			if(currentInput != null)
			{
				return;
			}
		}
		
		requestInput();
		
		super.becomesVisible();
	}
	
	@Override
	@ThreadSafe
	public synchronized void setInput(DsfSession session, S32DSMMUInfo mmu)
	{
		// saveState both filters the call and updates currentInput; false means nothing is
		// redrawn.
		if(!saveState(session, mmu))
		{
			return;
		}

		// When suspended and the input is non-null, the action states are left as they are.
		if(currentInput == null)
		{
			getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id").setEnabled(false);
			getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id").setEnabled(false);
			getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id").setEnabled(false);
		}
		else if(!suspend.get())
		{
			getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id").setEnabled(true);			
			getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id").setEnabled(true);					
			getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id").setEnabled(true);					
		}
		
		// setInput is marked thread safe and can be called off the UI thread, so all widget work
		// is posted with asyncExec.
		if(!viewer.getControl().isDisposed())
		{
			asyncExec(() ->
			{
				showMessage("");
				getPageBook().showPage(viewer.getControl());
				showViewer();
				viewer.setInput(currentInput);
			});
		}
	}
	
	
	/**
	 * Returns true when the view should redraw. The error is stored before the session filter, so
	 * a failure from a non-shown session is still remembered for later.
	 */
	private boolean saveState(DsfSession session, S32DSMMUInfo mmu)
	{
		if(session == null)
		{
			return false;
		}

		// While suspended only active sessions are ignored, so the end of a session still clears
		// its error and may reset the suspension.
		if(suspend.get() && session.isActive())
		{
			return false;
		}

		if(mmu != null && !mmu.getStatus().isOK())
		{
			session2lastError.put(session.getId(), mmu.getStatus().getMessage());
		}

		if(currentDSfSession != null && session != currentDSfSession)
		{
			return false;
		}

		// A stored error blocks data for the session: while it is active its message is shown and
		// the actions are disabled; once inactive the error is dropped and the table emptied.
		if(session2lastError.containsKey(session.getId()))
		{
			if(!session.isActive())
			{
				session2lastError.remove(session.getId());
				
				Display.getDefault().asyncExec(() ->
				{
					viewer.setInput(null);
					showMessage("");	
					showViewer();					
				});
			
			}
			else
			{
				final String lastError = session2lastError.get(session.getId());
				Display.getDefault().asyncExec(() ->
				{
					showMessage(lastError);	
					
					getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id").setEnabled(false);
					getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id").setEnabled(false);					
					getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id").setEnabled(false);										
				});
			}
			
			this.currentInput = null;
			
			// With no sessions left the suspension is lifted and true is returned, so setInput
			// disables all actions because currentInput is null.
			if( DsfSession.getActiveSessions().length == 0)
			{
				suspend.set(false);
				getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id").setChecked(false);
				return true;
			}
			return false;
		}

		// Null data, e.g. when requestInput finds no session id, clears the view and returns true
		// so setInput disables the actions.
		if(mmu == null)
		{
			this.currentInput = null;
			if( DsfSession.getActiveSessions().length == 0)
			{
				suspend.set(false);
				getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUPauseViewAction.id").setChecked(false);
			}
			return true;
		}

		// The same object is already shown, so a redraw is skipped.
		if(this.currentInput == mmu.getMmu())
		{
			return false;
		}

		if(this.currentInput == mmu.getMmu())
		{
			return false;
		}

		// Equal data is dropped to avoid redrawing the table; the table page replaces the fetch progress.
		if(this.currentInput != null && this.currentInput.equals(mmu.getMmu()))
		{
			asyncExec(() -> getPageBook().showPage(viewer.getControl()));
			return false;
		}
		
		// New data for the shown session; setInput then enables the actions and redraws.
		this.currentInput = mmu.getMmu();
		return true;
	}

	@Override
	public void dispose() 
	{
		// Unregisters from the provider before the widgets are disposed.
		S32DSMMUInputProvider.getInstance().removeInputListeren(this);
		
		super.dispose();
	}


	public void registerListenerForInput()
	{
		S32DSMMUInputProvider.getInstance().registerInputListener(this);	
	}
	
	public void removeListenerForInput()
	{
		S32DSMMUInputProvider.getInstance().removeInputListeren(this);		
	}
	

	/**
	 * Only ACTIVATED events whose first selected element adapts to a GdbLaunch that differs from
	 * the launch of the current session trigger a fetch.
	 */
	public void debugContextChanged(DebugContextEvent event) 
	{
		synchronized (this) 
		{
			if(!isVisible()|| !isAvailable())
			{
				return;					
			}
		}
		
		//Get the selected debug context
		ISelection selection =  event.getContext();

		if(!(selection instanceof TreeSelection))
		{
			return;
		}

		ILaunch currentLaunch = null;

		if(currentDSfSession != null)
		{
			currentLaunch = (ILaunch)currentDSfSession.getModelAdapter(ILaunch.class);
		}

		ILaunch selectedLaunch;
		if(!selection.isEmpty() && selection instanceof TreeSelection)
		{
			selectedLaunch = ((IAdaptable)((TreeSelection)selection).getFirstElement()).getAdapter(ILaunch.class);
			if(!(selectedLaunch instanceof GdbLaunch))
			{
				return;
			}

			// The flags form a bit mask, so ACTIVATED is tested with a bitwise and.
			if((event.getFlags() & DebugContextEvent.ACTIVATED) > 0)
			{		
				if(currentLaunch != selectedLaunch)
				{
					// Stored before requestInput so that, if no session id is found,
					// setInput(currentDSfSession, null) clears against the newly selected session.
					this.currentDSfSession = ((GdbLaunch)selectedLaunch).getSession();
					requestInput();					
				}
			}
		}
		
	}


	/**
	 * Does nothing while suspended. Otherwise it either clears the view through setInput with null
	 * or asks the provider for entries of the chosen session and exception level, passing this
	 * view as the listener.
	 */
	private void requestInput() 
	{
		if(suspend.get())
		{
			return;
		}

		String sessionsId = S32DSMMUUtils.getCurrentSessionId(this);
		if(sessionsId == null || sessionsId.isEmpty())
		{
			setInput(currentDSfSession, null);
		}
		else
		{
			S32DSMMUSelectElAction action =(S32DSMMUSelectElAction)getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id");
			// Overwrites any session stored by debugContextChanged with the one resolved from the
			// id.
			this.currentDSfSession = DsfSession.getSession(sessionsId);
			S32DSMMUInputProvider.getInstance().requestMmuInput(currentDSfSession
															   ,this 
			 												   ,action.getEl());
		}
	}
	
	
	
	public void refresh()
	{
		requestInput();		
	}
	

	/**
	 * The pause action stays enabled so the user can resume. The session is cleared so saveState
	 * accepts input from any session once resumed.
	 */
	public void suspendView() 
	{
		getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id").setEnabled(false);
		getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id").setEnabled(false);
		
		this.suspend.set(true);
		synchronized (this) 
		{
			this.currentDSfSession = null;
			this.currentInput = dummyMMU;
		}
		
		Display.getDefault().asyncExec(()->
		 {
			 showMessage("");
			 showViewer();
			 viewer.setInput(null);
		 });	
	}


	/**
	 * The flag must be cleared before requestInput, which returns at once while suspended.
	 */
	public void resumeView() 
	{
		getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUTranslateAddressAction.id").setEnabled(true);
		getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id").setEnabled(true);
		this.suspend.set(false);		
		requestInput();		
	}
	
	/**
	 * Tells callers whether this view wants MMU data; it does not while suspended.
	 */
	public boolean isNeedMmu()
	{
		return !this.suspend.get();
	}


	public ExceptionLevelType getNeedEl()
	{
		return ((S32DSMMUSelectElAction)getAction("com.ralvelor.s32ds.debug.ide.s32debugger.mmu.ui.S32DSMMUSelectElAction.id")).getEl();
	}
	
	@Override
	protected void fillContextMenu( IMenuManager menu )
	{
		menu.add(new Action(S32DSMMUMessages.S32DSMMUViewControl_Resize_column_to_fit_content)
		{
			@Override
			public void run() 
			{
				viewer.resizeToFitContent();
			}
		});
	}


	/**
	 * Events for any session other than the shown one are ignored. A fetch start shows the
	 * progress page; a fetch with no result restores the table page; any other event type is
	 * logged as an error.
	 */
	public void handleEvent(DsfSession session, S32DSMMUEventType event)
	{
		synchronized (this) 
		{
			if(this.currentDSfSession != session)
			{
				return;
			}	
		}
		
		switch (event)
		{
		
		case FETCH_INPUT_START:
			asyncExec(()->
			{
				getPageBook().showPage(progressBarViewer.getControl());
			});
			break;
			
		case FETCH_INPUT_ENDED_WITHOUT_INPUT:
			asyncExec(()->
			{
				getPageBook().showPage(viewer.getControl());
				showViewer();
			});
			break;
		default:
			S32DSMMUActivator.getInstance().logError(
												     String.format(S32DSMMUMessages.S32DSMMUError_Unknown_event_type, 
												     getClass().toString()));
		}
	}
}
