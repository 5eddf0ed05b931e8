/*
 * Wraps one component change event and returns its identifiers unchanged. getPayload builds a new
 * payload object on each call, over the event's own data map.
 */
package com.ralvelor.s32ds.cle.ide.core.listener.builder;

import com.ralvelor.s32ds.cle.ide.core.listener.ComponentChangeEvent;

/**
 * Reads the parts of a component change event.
 */
public class ComponentChangeEventParser {

	private final ComponentChangeEvent event;

	public ComponentChangeEventParser(ComponentChangeEvent event) {
		this.event = event;
	}

	public String getTargetComponentId() {
		return event.getTargetComponentId();
	}

	public String getComponentId() {
		return event.getComponentId();
	}

	public String getArchetype() {
		return event.getArchetype();
	}

	public String getGroupId() {
		return event.getGroupId();
	}

	public ComponentChangePayload getPayload() {
		return new ComponentChangePayload(event.getData());
	}
}
