package com.ralvelor.s32ds.ext.rcp.runtime.ui.memento;

import com.ralvelor.s32ds.ext.rcp.runtime.Log;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;

import org.eclipse.jface.preference.IPreferenceStore;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

/**
 * Saves the state of an object as an XML memento in a preference store, under the key
 * {@code prefix + id}, and restores it from there.
 *
 * @param <T> the type of the object whose state is kept
 */
public abstract class RcpMementos<T> {

	private static final String ROOT = "memento"; //$NON-NLS-1$

	private final String key;

	public RcpMementos(String prefix, String id) {
		this.key = prefix + id;
	}

	/**
	 * @return the store that keeps the mementos
	 */
	protected abstract IPreferenceStore getPreferenceStore();

	/**
	 * Writes the state of the object into the memento.
	 */
	protected abstract void saveToMemento(IMemento memento, T object);

	/**
	 * Sets the state stored in the memento on the object.
	 *
	 * @return the restored object
	 */
	protected abstract T restoreFromMemento(IMemento memento, T object);

	/**
	 * Stores the state of the object, replacing the state stored before.
	 */
	public void saveToMemento(T object) {
		XMLMemento memento = XMLMemento.createWriteRoot(ROOT);
		saveToMemento(memento, object);
		StringWriter writer = new StringWriter();
		try {
			memento.save(writer);
			getPreferenceStore().setValue(key, writer.toString());
		} catch (IOException e) {
			Log.log(e.getMessage(), e);
		}
	}

	/**
	 * Sets the stored state on the object. Without a stored state, or when it cannot be read, the
	 * object is returned unchanged.
	 */
	public T restoreFromMemento(T object) {
		String text = getPreferenceStore().getString(key);
		if (text == null || text.isEmpty()) {
			return object;
		}
		try {
			return restoreFromMemento(XMLMemento.createReadRoot(new StringReader(text)), object);
		} catch (WorkbenchException e) {
			Log.log(e.getStatus());
			return object;
		}
	}
}
