package com.ralvelor.s32ds.cle.cdt.core;

import com.ralvelor.s32ds.cle.ide.core.listener.ComponentChangeEvent;
import com.ralvelor.s32ds.cle.ide.core.listener.ComponentChangeListener;
import com.ralvelor.s32ds.cle.ide.core.listener.builder.ComponentChangeEventParser;
import com.ralvelor.s32ds.cle.ide.core.listener.builder.ComponentChangePayload;

/**
 * Parses the {@link ComponentChangeEvent} to minimize clutter in implementations.
 */
public class ComponentChangeEventHandler implements ComponentChangeListener {
	/**
	 * Set only by onComponentChange, like the fields below.
	 */
	protected String targetComponentId;

	// the component which has changed
	protected String componentId;

	// specified for the component
	protected String archetype;

	// ID of the archetype base
	protected String groupId;

	/**
	 * Taken from the parser as is and replaced on every event.
	 */
	protected ComponentChangePayload payload;

	/**
	 * Default constructor
	 */
	public ComponentChangeEventHandler() {

	}

	/**
	 * Overwrites all five fields from each event, so the getters reflect only the latest event and
	 * return null before the first one. An override must call this before reading the getters.
	 */
	@Override
	public void onComponentChange(ComponentChangeEvent event) {
		ComponentChangeEventParser parser = new ComponentChangeEventParser(event);

		targetComponentId = parser.getTargetComponentId();
		componentId = parser.getComponentId();
		archetype = parser.getArchetype();
		groupId = parser.getGroupId();
		payload = parser.getPayload();
	}

	/**
	 * Get targetComponentId
	 * 
	 * @return targetComponentId
	 */
	protected final String getTargetComponentId() {
		return targetComponentId;
	}

	/**
	 * Get componentId
	 * 
	 * @return componentId
	 */
	protected final String getComponentId() {
		return componentId;
	}

	/**
	 * Get archetype
	 * 
	 * @return archetype
	 */
	protected final String getArchetype() {
		return archetype;
	}

	/**
	 * Get groupId
	 * 
	 * @return groupId
	 */
	protected final String getGroupId() {
		return groupId;
	}

	/**
	 * Get payload
	 * 
	 * @return payload
	 */
	protected final ComponentChangePayload getPayload() {
		return payload;
	}
}
