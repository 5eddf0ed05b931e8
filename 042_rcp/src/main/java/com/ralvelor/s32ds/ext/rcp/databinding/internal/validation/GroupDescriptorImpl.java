/*
 * Group descriptor read from an extension's configuration element; all of its behaviour comes from
 * ConfigurationElementDescriptor.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.internal.validation;

import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.GroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Implementation of {@link GroupDescriptor} that is based on configuration element
 */
public class GroupDescriptorImpl extends ConfigurationElementDescriptor implements GroupDescriptor {
	public GroupDescriptorImpl(IConfigurationElement configurationElement) {
		super(configurationElement);
	}
}
