// Stand-in for the EEF runtime type org.eclipse.emf.eef.runtime.impl.notify.PropertiesEditionEvent. Kind codes follow the EMF Notification
// kinds (SET 1, ADD 3, ...), as the callers pass 1/3/9 and 10/11/12 literally beside the named constants.
package org.eclipse.emf.eef.runtime.impl.notify;

import org.eclipse.emf.eef.runtime.api.notify.IPropertiesEditionEvent;

public class PropertiesEditionEvent implements IPropertiesEditionEvent {

	/** States. */
	public static final int CHANGE = 0;
	public static final int COMMIT = 1;
	public static final int FOCUS_CHANGED = 10;

	/** Kinds. */
	public static final int SET = 1;
	public static final int UNSET = 2;
	public static final int ADD = 3;
	public static final int REMOVE = 4;
	public static final int ADD_MANY = 5;
	public static final int REMOVE_MANY = 6;
	public static final int MOVE = 7;
	public static final int SELECTION_CHANGED = 8;
	public static final int EDIT = 9;
	public static final int FOCUS_LOST = 11;
	public static final int FOCUS_GAINED = 12;

	private final Object source;
	private final Object affectedEditor;
	private final int state;
	private final int kind;
	private final Object oldValue;
	private final Object newValue;

	public PropertiesEditionEvent(Object source, Object affectedEditor, int state, int kind, Object oldValue, Object newValue) {
		this.source = source;
		this.affectedEditor = affectedEditor;
		this.state = state;
		this.kind = kind;
		this.oldValue = oldValue;
		this.newValue = newValue;
	}

	public Object getSource() { return source; }
	public Object getAffectedEditor() { return affectedEditor; }
	public int getState() { return state; }
	public int getKind() { return kind; }
	public Object getOldValue() { return oldValue; }
	public Object getNewValue() { return newValue; }

	@Override
	public String toString() {
		return "PropertiesEditionEvent[" + affectedEditor + ", state=" + state + ", kind=" + kind + ", new=" + newValue + "]"; //$NON-NLS-1$
	}
}
