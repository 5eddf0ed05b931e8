/*
 * Keeps string attribute values in a map keyed by field name, and subclasses describe those fields
 * through getFields. Values set through setStringValue are marked as touched and announced to
 * PropertyChangeSupport listeners. setStringValueInitial only fills a key nobody has touched yet,
 * so an initial value never overwrites one set earlier through setStringValue.
 */
package com.ralvelor.s32ds.ext.rcp.databinding;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Simple model that allows to provide some basic information about what fields model contains
 * and values for this fields
 */
public abstract class SimpleBean {
	/** Attribute values by key */
	private final Map<String, String> attributes = new HashMap<>();
	/** Attributes that user has touched */
	private final Map<String, Boolean> touchedAttributes = new HashMap<>();
	/**
	 * Fires events with this bean as the source and the attribute key as the property name.
	 */
	private final PropertyChangeSupport changeSupport = new PropertyChangeSupport(this);

	public void addPropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.addPropertyChangeListener(listener);
	}

	public void removePropertyChangeListener(PropertyChangeListener listener) {
		changeSupport.removePropertyChangeListener(listener);
	}

	protected void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		changeSupport.firePropertyChange(propertyName, oldValue, newValue);
	}

	public abstract List<BeanFieldDescriptor> getFields();

	public String getStringValue(String key) {
		if (key != null) {
			return attributes.get(key);
		}
		return null;
	}

	/**
	 * Stores quietly: the key is not marked as touched and no change event fires.
	 */
	public void setValue(String key, String value) {
		if (key != null) {
			attributes.put(key, value);
		}
	}

	public void setStringValue(String key, String value) {
		if (key != null) {
			touchedAttributes.put(key, true);
			String old = attributes.put(key, value);
			// PropertyChangeSupport skips the event when the old and new values are equal and
			// non-null, e.g. setting "a" over "a".
			firePropertyChange(key, old, value);
		}
	}

	public void setStringValueInitial(String key, String value) {
		// Once setStringValue has run for a key, later calls for that key return here; a null key
		// passes this check and is then ignored below.
		Boolean touched = touchedAttributes.get(key);
		if (touched != null) {
			return;
		}
		if (key != null) {
			String old = attributes.put(key, value);
			firePropertyChange(key, old, value);
		}
	}
}
