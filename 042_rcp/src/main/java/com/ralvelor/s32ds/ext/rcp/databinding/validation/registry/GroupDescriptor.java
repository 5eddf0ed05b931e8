/*
 * Entity descriptor for a validation group, plus the id strings of the known groups.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

public interface GroupDescriptor extends EntityDescriptor {
	/**
	 * Group id strings; each one names a set of validators.
	 */
	String GROUP_PROJECT_NAME = "project.name.validators";
	String GROUP_PROJECT_PATH = "project.path.validators";
	String GROUP_LAUNCH_CONFIGURATION_NAME = "launch.configuration.name.validators";
	String GROUP_PROJECT_NON_DEFAULT_PATH = "project.path.nondefault.location.validators";
	
}
