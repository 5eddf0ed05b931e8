/*
 * Entity descriptor for one validator; createValidator builds a String validator and throws
 * CoreException when creation fails.
 */
package com.ralvelor.s32ds.ext.rcp.databinding.validation.registry;

import com.ralvelor.s32ds.ext.rcp.registry.EntityDescriptor;

import org.eclipse.core.databinding.validation.IValidator;
import org.eclipse.core.runtime.CoreException;

public interface ValidationDescriptor extends EntityDescriptor {

	public IValidator<String> createValidator() throws CoreException;
}
