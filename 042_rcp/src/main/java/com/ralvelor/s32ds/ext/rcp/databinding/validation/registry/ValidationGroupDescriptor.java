/*
 * Reference that ties one validator id to one group id.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation.registry;

import com.ralvelor.s32ds.ext.rcp.registry.ReferenceDescriptor;

public interface ValidationGroupDescriptor extends ReferenceDescriptor {
	public String getGroupId();

	public String getValidatorId();
}
