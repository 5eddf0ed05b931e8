/*
 * Holds validation group descriptors, which are added and removed one at a time, listed together,
 * or looked up by id.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation.registry;

import java.util.List;

public interface GroupRegistry {

	public List<GroupDescriptor> getValidationGroups();

	public GroupDescriptor getGroupDescriptorById(String id);
	
	public void addGroupDescriptor(GroupDescriptor descriptor);

	public void removeGroupDescriptor(GroupDescriptor descriptor);
}
