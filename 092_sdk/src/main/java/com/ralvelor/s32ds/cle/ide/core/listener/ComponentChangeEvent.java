package com.ralvelor.s32ds.cle.ide.core.listener;

import java.util.Collections;
import java.util.Map;

/**
 * A project component (for example an SDK component) changed: which component, the component it
 * targets, its archetype and archetype group, and free data.
 */
public class ComponentChangeEvent {

	private final String targetComponentId;
	private final String componentId;
	private final String archetype;
	private final String groupId;
	private final Map<String, String> data;

	public ComponentChangeEvent(String targetComponentId, String componentId, String archetype, String groupId,
			Map<String, String> data) {
		this.targetComponentId = targetComponentId;
		this.componentId = componentId;
		this.archetype = archetype;
		this.groupId = groupId;
		this.data = data == null ? Collections.emptyMap() : Collections.unmodifiableMap(data);
	}

	public String getTargetComponentId() {
		return targetComponentId;
	}

	public String getComponentId() {
		return componentId;
	}

	public String getArchetype() {
		return archetype;
	}

	public String getGroupId() {
		return groupId;
	}

	public Map<String, String> getData() {
		return data;
	}
}
