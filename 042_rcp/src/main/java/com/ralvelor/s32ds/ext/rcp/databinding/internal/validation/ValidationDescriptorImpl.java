/*
 * Validator descriptor backed by a configuration element. createValidator creates the element's
 * executable extension and hands it back as a string validator, or returns null when the created
 * object is not an IValidator.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.internal.validation;

import com.ralvelor.s32ds.ext.rcp.databinding.validation.registry.ValidationDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Implementation of {@link ValidationDescriptor} that is based on configuration element
 */
public class ValidationDescriptorImpl extends ConfigurationElementDescriptor implements ValidationDescriptor {
	public ValidationDescriptorImpl(IConfigurationElement configurationElement) {
		super(configurationElement);
	}

	@Override
	public IValidator<String> createValidator() throws CoreException {
		// Only IValidator itself is checked; its type argument is erased at runtime, so String
		// input is assumed.
		Object instance = createExecutableExtension();
		if (instance instanceof IValidator<?>) {
			return (IValidator<String>) instance;
		} else {
			return null;
		}
	}
}
