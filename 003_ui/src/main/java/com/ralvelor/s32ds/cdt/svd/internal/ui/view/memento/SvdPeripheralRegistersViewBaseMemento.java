/*
 * Saves and restores the checked state of a registers view's check-box and radio-button actions in
 * an ACTIONS_STATE child, keyed by each action's key in the view's actions map. Actions of any
 * other style are skipped on both save and restore.
 */
package com.ralvelor.s32ds.cdt.svd.internal.ui.view.memento;

import com.ralvelor.s32ds.cdt.svd.internal.ui.view.SvdRegistersViewBase;

import java.util.Map;

import org.eclipse.jface.action.IAction;
import org.eclipse.ui.IMemento;

public class SvdPeripheralRegistersViewBaseMemento extends SvdMementos<SvdRegistersViewBase> {
	private static final String ACTIONS_STATE = "ACTIONS_STATE"; //$NON-NLS-1$
	
	public SvdPeripheralRegistersViewBaseMemento(String mementoId) {
		super("SvdPeripheralRegistersViewBaseMemento." + mementoId); //$NON-NLS-1$
	}
	
	@Override
	protected void saveToMemento(IMemento memento, SvdRegistersViewBase view) {
		// An existing ACTIONS_STATE child is reused, so saving twice into the same memento
		// overwrites the boolean attributes for the same keys.
		IMemento actionsState = memento.getChild(ACTIONS_STATE);
		if(actionsState == null)
			actionsState = memento.createChild(ACTIONS_STATE);
		
		for(Map.Entry<String, IAction> entry : view.getActionsMap().entrySet()) {
			final IAction action = entry.getValue();
			if(isCheckable(action.getStyle()))
				actionsState.putBoolean(entry.getKey(), action.isChecked());
		}
			
	}
	
	@Override
	protected SvdRegistersViewBase restoreFromMemento(IMemento memento, SvdRegistersViewBase view) {
		
		IMemento node = memento.getChild(ACTIONS_STATE);
		if(node != null) {
			for(Map.Entry<String, IAction> entry : view.getActionsMap().entrySet()) {
				final IAction action = entry.getValue();
				if(isCheckable(action.getStyle())) {
					// A key with no stored value gives null, and that action keeps its current
					// checked state.
					final Boolean value = node.getBoolean(entry.getKey());
					if(value != null)
						action.setChecked(value.booleanValue());
				}
			}
		}
		return view;
	}
	
	private static boolean isCheckable(final int style) {
		switch(style) {
			case IAction.AS_CHECK_BOX:
			case IAction.AS_RADIO_BUTTON:
				return true;
			default:
				return false;
		}
	}

}
