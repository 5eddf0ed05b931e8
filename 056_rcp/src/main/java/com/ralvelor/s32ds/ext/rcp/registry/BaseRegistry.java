package com.ralvelor.s32ds.ext.rcp.registry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Helpers for registries that keep entity descriptors by id and reference descriptors by source id
 * and by target id.
 */
public abstract class BaseRegistry {

	/**
	 * Stores the descriptor under its id; a descriptor with the same id is replaced.
	 */
	protected <T extends EntityDescriptor> void addEntityDescriptor(T descriptor, Map<String, T> descriptors,
			Class<T> clazz) {
		if (descriptor == null) {
			return;
		}
		descriptors.put(descriptor.getId(), clazz.cast(descriptor));
	}

	/**
	 * Removes the descriptor stored under its id, if it is that descriptor.
	 */
	protected <T extends EntityDescriptor> void removeEntityDescriptor(T descriptor, Map<String, T> descriptors,
			Class<T> clazz) {
		if (descriptor == null) {
			return;
		}
		descriptors.remove(descriptor.getId(), descriptor);
	}

	/**
	 * Adds the descriptor to the collection under its source id and to the one under its target id.
	 */
	protected <T extends ReferenceDescriptor> void addReferenceDescriptor(T descriptor,
			Map<String, Collection<T>> bySourceId, Map<String, Collection<T>> byTargetId, Class<T> clazz) {
		if (descriptor == null) {
			return;
		}
		T typed = clazz.cast(descriptor);
		bySourceId.computeIfAbsent(descriptor.getSourceId(), k -> new ArrayList<>()).add(typed);
		byTargetId.computeIfAbsent(descriptor.getTargetId(), k -> new ArrayList<>()).add(typed);
	}

	/**
	 * Removes the descriptor from both indexes; a key left without descriptors is dropped.
	 */
	protected <T extends ReferenceDescriptor> void removeReferenceDescriptor(T descriptor,
			Map<String, Collection<T>> bySourceId, Map<String, Collection<T>> byTargetId, Class<T> clazz) {
		if (descriptor == null) {
			return;
		}
		remove(descriptor, descriptor.getSourceId(), bySourceId);
		remove(descriptor, descriptor.getTargetId(), byTargetId);
	}

	private static <T> void remove(T descriptor, String key, Map<String, Collection<T>> map) {
		Collection<T> descriptors = map.get(key);
		if (descriptors != null) {
			descriptors.remove(descriptor);
			if (descriptors.isEmpty()) {
				map.remove(key);
			}
		}
	}

	/**
	 * @return a new list of the descriptors with that source id; empty, never null, when none
	 */
	protected <T extends ReferenceDescriptor> List<T> getReferenceDescriptorsBySourceId(String sourceId,
			Map<String, Collection<T>> bySourceId, Class<T> clazz) {
		return copy(bySourceId.get(sourceId));
	}

	/**
	 * @return a new list of the descriptors with that target id; empty, never null, when none
	 */
	protected <T extends ReferenceDescriptor> List<T> getReferenceDescriptorsByTargetId(String targetId,
			Map<String, Collection<T>> byTargetId, Class<T> clazz) {
		return copy(byTargetId.get(targetId));
	}

	private static <T> List<T> copy(Collection<T> descriptors) {
		return descriptors == null ? new ArrayList<>() : new ArrayList<>(descriptors);
	}
}
