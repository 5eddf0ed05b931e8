/*
 * Holds validator descriptors, the validator instance created for each one, and group membership
 * descriptors indexed two ways. A descriptor is registered only if its validator can be created,
 * and removing it drops both the descriptor and its validator. Membership descriptors go through
 * the BaseRegistry reference helpers and are queried by group id.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.internal.validation;

import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationGroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationRegistry;
import com.ralvelor.s32ds.ext.rcp.internal.databinding.DatabindingActivator;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.CoreException;

/**
 * Implementation of {@link ValidationRegistry} that operates on descriptor implementations that
 * are based on configuration elements
 */
public class ValidationRegistryImpl extends BaseRegistry implements ValidationRegistry {
	/**
	 * Only descriptors that produced a validator, filled through addEntityDescriptor.
	 */
	private final Map<String, ValidationDescriptor> validatorDescriptors;
	/**
	 * Membership index for the validator side, handed to the base helpers together with the group
	 * index; nothing in this class reads it directly.
	 */
	private final Map<String, Collection<ValidationGroupDescriptor>> validator2validatorDescriptors;
	private final Map<String, Collection<ValidationGroupDescriptor>> group2validatorDescriptors;
	/**
	 * One validator per descriptor, so every lookup returns the same instance rather than creating
	 * a new one.
	 */
	private final Map<ValidationDescriptor, IValidator<String>> descriptor2validator;
	
	public ValidationRegistryImpl() {
	    validatorDescriptors = new HashMap<>();
	    validator2validatorDescriptors = new HashMap<>();
	    group2validatorDescriptors = new HashMap<>();
	    descriptor2validator = new HashMap<>();
	}

	@Override
	public void addValidationDescriptor(ValidationDescriptor descriptor) {
		try {
			// The validator is created once, here at registration; a CoreException is logged and
			// the descriptor is kept out of both maps.
			IValidator<String> validator = descriptor.createValidator();
			// A null result, as from an extension that is not an IValidator, also leaves the
			// descriptor unregistered.
			if (validator != null) {
				addEntityDescriptor(descriptor, validatorDescriptors, ValidationDescriptor.class);
				descriptor2validator.put(descriptor, validator);
			}
		} catch (CoreException e) {
			DatabindingActivator.getInstance().log(e.getStatus());
		}
	}

	@Override
	public void addValidationGroupDescriptor(ValidationGroupDescriptor descriptor) {
		addReferenceDescriptor(descriptor, validator2validatorDescriptors, group2validatorDescriptors,
			ValidationGroupDescriptor.class);
	}

	@Override
	public Collection<ValidationGroupDescriptor> getValidatorGroupDescriptorByGroupId(String groupId) {
		return getReferenceDescriptorsByTargetId(groupId, group2validatorDescriptors, ValidationGroupDescriptor.class);
	}

	@Override
	public IValidator<String> getValidatorByDescriptor(ValidationDescriptor descriptor) {
		return descriptor2validator.get(descriptor);
	}

	@Override
	public IValidator<String> addValidatorByDescriptor(ValidationDescriptor descriptor, IValidator<String> validator) {
		// Replaces any existing validator and returns the previous one, or null; the descriptor
		// does not have to be in validatorDescriptors.
		return descriptor2validator.put(descriptor, validator);
	}

	@Override
	public void removeValidationDescriptor(ValidationDescriptor descriptor) {
		removeEntityDescriptor(descriptor, validatorDescriptors, ValidationDescriptor.class);
		descriptor2validator.remove(descriptor);
	}

	@Override
	public void removeValidationGroupDescriptor(ValidationGroupDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, validator2validatorDescriptors, group2validatorDescriptors,
			ValidationGroupDescriptor.class);
	}

	@Override
	public List<ValidationDescriptor> getValidationDescriptors() {
		// Copy of the current descriptors, in unspecified order.
		return new ArrayList<>(validatorDescriptors.values());
	}
}
