/*
 * Registry of validation groups kept in one map. Adding and removing go through the BaseRegistry
 * entity helpers, and reads either look the map up by group id or copy its values.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.internal.validation;

import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.GroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.GroupRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implementation of {@link GroupRegistry} that operates on descriptor implementations that
 * are based on configuration elements
 */
public class GroupRegistryImpl extends BaseRegistry implements GroupRegistry {
	/**
	 * Read by group id in getGroupDescriptorById, so the keys the base helpers store decide which
	 * ids resolve.
	 */
	private final Map<String, GroupDescriptor> groupDescriptors = new HashMap<>();

	@Override
	public List<GroupDescriptor> getValidationGroups() {
		// Returns a fresh list, so callers can change it without touching the registry; the order
		// is unspecified.
		return new ArrayList<>(groupDescriptors.values());
	}

	@Override
	public GroupDescriptor getGroupDescriptorById(String groupId) {
		return groupDescriptors.get(groupId);
	}

	@Override
	public void addGroupDescriptor(GroupDescriptor descriptor) {
		addEntityDescriptor(descriptor, groupDescriptors, GroupDescriptor.class);
	}

	@Override
	public void removeGroupDescriptor(GroupDescriptor descriptor) {
		removeEntityDescriptor(descriptor, groupDescriptors, GroupDescriptor.class);
	}
}
