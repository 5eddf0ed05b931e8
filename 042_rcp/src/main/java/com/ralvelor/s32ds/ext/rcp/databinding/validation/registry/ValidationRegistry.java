/*
 * Registry of validator descriptors and group references, where callers find a group's references
 * by group id and keep one validator instance per descriptor.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation.registry;

import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;

public interface ValidationRegistry {

	public void addValidationDescriptor(ValidationDescriptor descriptor);

	public void addValidationGroupDescriptor(ValidationGroupDescriptor descriptor);
	
	
	public void removeValidationDescriptor(ValidationDescriptor descriptor);

	public void removeValidationGroupDescriptor(ValidationGroupDescriptor descriptor);

	/**
	 * One group id can have several references, so a Collection is returned.
	 */
	public Collection<ValidationGroupDescriptor> getValidatorGroupDescriptorByGroupId(String groupId);

	public List<ValidationDescriptor> getValidationDescriptors();
	
	public IValidator<String> getValidatorByDescriptor(ValidationDescriptor descriptor);
	
	public IValidator<String> addValidatorByDescriptor(ValidationDescriptor descriptor, IValidator<String> validator);
}
