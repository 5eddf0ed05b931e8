/*
 * Links one validator to one group, both read from the configuration element.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.internal.validation;

import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationGroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

public class ValidationGroupDescriptorImpl extends ConfigurationElementDescriptor implements ValidationGroupDescriptor {
	public static final String VALIDATOR_GROUP_VALIDATOR_ID_ATTRIBUTE = "validatorId";
	public static final String VALIDATOR_GROUP_GROUP_ID_ATTRIBUTE = "groupId";

	public ValidationGroupDescriptorImpl(IConfigurationElement configurationElement) {
		super(configurationElement);
		// getValidatorId and getGroupId return getSourceId and getTargetId, which are paired here
		// with the validatorId and groupId attribute names.
		addSubstitution("sourceId", VALIDATOR_GROUP_VALIDATOR_ID_ATTRIBUTE);
		addSubstitution("targetId", VALIDATOR_GROUP_GROUP_ID_ATTRIBUTE);
	}

	@Override
	public String getGroupId() {
		return getTargetId();
	}

	@Override
	public String getValidatorId() {
		return getSourceId();
	}
}
