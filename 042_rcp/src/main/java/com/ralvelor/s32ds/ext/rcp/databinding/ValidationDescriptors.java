/*
 * Static helpers that reach the validation registry held by the plug-in activator and look up
 * validators in it. Lookups by validator id scan the registry's descriptor list for a matching id.
 * The group lookup joins the group's membership descriptors to validator descriptors by validator
 * id, then fetches the validator the registry holds for each matching descriptor.
 */
package com.ralvelor.s32ds.ext.rcp.databinding;

import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationGroupDescriptor;
import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationRegistry;
import com.ralvelor.s32ds.ext.rcp.internal.databinding.DatabindingActivator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.validation.IValidator;

/**
 * Provides access to validation elements contained in extension point
 */
public class ValidationDescriptors {
	public static ValidationRegistry getValidationRegistry() {
		return (DatabindingActivator.getInstance().getRegistry());
	}
	
	public static List<ValidationDescriptor> getValidationDescriptors() {
		return getValidationRegistry().getValidationDescriptors();
	}
	
	/**
	 * Returns any descriptor whose id equals validatorId, or null when none does; validatorId must
	 * be non-null as soon as one descriptor is compared.
	 */
	public static ValidationDescriptor getValidatorDescriptorById(final String validatorId) {
	    ValidationRegistry registry = getValidationRegistry();
	    return registry.getValidationDescriptors()
	                                                     .stream()
	                                                     .filter(p -> validatorId.equals(p.getId()))
	                                                     .findAny()
	                                                     .orElse(null);
	}
	
	public static IValidator<String> getValidatorByValidatorId(final String validatorId) {
	    ValidationRegistry registry = getValidationRegistry();
	    ValidationDescriptor descriptor = registry.getValidationDescriptors()
	                                                                    .stream()
	                                                                    .filter(p -> validatorId.equals(p.getId()))
	                                                                    .findAny()
	                                                                    .orElse(null);
	    // When no id matches, the descriptor is null and is still passed on to the registry.
	    return (registry.getValidatorByDescriptor(descriptor));
	}
	
	/**
	 * Result order follows the group's membership entries, each expanded over every descriptor
	 * with a matching id. Each entry adds its own result, so repeated entries give repeated
	 * validators, and an id with no registered descriptor adds nothing.
	 */
	public static List<IValidator<String>> getValidatorDescriptorByGroupId(final String groupId) {
	    List<IValidator<String>> lstValidators = new ArrayList<IValidator<String>>();
        ValidationRegistry registry = getValidationRegistry();
        List<ValidationDescriptor> validationDescriptors = registry.getValidationDescriptors();
        
        Collection<ValidationGroupDescriptor> descriptors = registry.getValidatorGroupDescriptorByGroupId(groupId);
        descriptors.forEach(vGroupIter -> {
            validationDescriptors.forEach(vDescriptor -> {
                if (vGroupIter.getValidatorId().equals(vDescriptor.getId())) {
                    // May add null if the registry holds no validator for this descriptor.
                    IValidator<String> validator = registry.getValidatorByDescriptor(vDescriptor);
                    lstValidators.add(validator);
                }
            });
        });
      
        return (lstValidators);
	}
}
