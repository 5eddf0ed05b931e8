package com.ralvelor.s32ds.cle.ide.core.listener;

/**
 * Told when a project component changes.
 */
public interface ComponentChangeListener {

	void onComponentChange(ComponentChangeEvent event);
}
