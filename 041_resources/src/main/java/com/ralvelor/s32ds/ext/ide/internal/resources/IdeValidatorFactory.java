/*
 * Maps the name written after the colon of an extension contribution to a validator taken from
 * that validator's static accessor. The platform first calls setInitializationData, which keeps
 * the name, and then create, which switches over it. Any name the switch does not list, and a
 * missing name, ends in a CoreException that names it.
 */
package com.ralvelor.s32ds.ext.ide.internal.resources;

import com.ralvelor.s32ds.ext.ide.resources.AbsolutePathValidator;
import com.ralvelor.s32ds.ext.ide.resources.EmptyPathValidator;
import com.ralvelor.s32ds.ext.ide.resources.PathLengthValidator;
import com.ralvelor.s32ds.ext.ide.resources.PathSpaceCharacterValidator;
import com.ralvelor.s32ds.ext.ide.resources.ProjectDirectoryFileSystemValidator;
import com.ralvelor.s32ds.ext.ide.resources.ProjectEmptyNameValidator;
import com.ralvelor.s32ds.ext.ide.resources.ProjectNameNullValidator;
import com.ralvelor.s32ds.ext.ide.resources.ResourceNameDollarSignValidator;
import com.ralvelor.s32ds.ext.ide.resources.ResourceNameValidator;
import com.ralvelor.s32ds.ext.ide.resources.ResourcesActivator;
import com.ralvelor.s32ds.ext.ide.resources.ValidPathValidator;
import com.ralvelor.s32ds.ext.ide.resources.WorkspaceProjectNameValidator;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExecutableExtension;
import org.eclipse.core.runtime.IExecutableExtensionFactory;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Gives the shared validator instances to the validations extension point. The contribution names
 * the validator after a colon, e.g. {@code class="...IdeValidatorFactory:EmptyPathValidator"}.
 */
public class IdeValidatorFactory implements IExecutableExtensionFactory, IExecutableExtension {

	/**
	 * Validator name from the contribution data; null when that data was not a String.
	 */
	private String name;

	@Override
	public void setInitializationData(IConfigurationElement config, String propertyName, Object data) {
		// The data is the text after the colon in the class attribute. Data of any other kind
		// leaves the name null, and create then rejects it.
		name = data instanceof String ? (String) data : null;
	}

	@Override
	public Object create() throws CoreException {
		// Compares exact, case-sensitive names; for a null name the switch is skipped, because
		// switching on a null String throws NullPointerException.
		if (name != null) {
			switch (name) {
			case "ProjectNameNullValidator": //$NON-NLS-1$
				return ProjectNameNullValidator.getInstance();
			case "ProjectEmptyNameValidator": //$NON-NLS-1$
				return ProjectEmptyNameValidator.getInstance();
			case "ResourceNameValidator": //$NON-NLS-1$
				// Project names are checked with the project variant of the resource name
				// validator.
				return ResourceNameValidator.project();
			case "ResourceNameDollarSignValidator": //$NON-NLS-1$
				return ResourceNameDollarSignValidator.getInstance();
			case "WorkspaceProjectNameValidator": //$NON-NLS-1$
				return WorkspaceProjectNameValidator.getInstance();
			case "EmptyPathValidator": //$NON-NLS-1$
				return EmptyPathValidator.getInstance();
			case "ValidPathValidator": //$NON-NLS-1$
				return ValidPathValidator.getInstance();
			case "PathLengthValidator": //$NON-NLS-1$
				return PathLengthValidator.getInstance();
			case "PathSpaceCharacterValidator": //$NON-NLS-1$
				return PathSpaceCharacterValidator.getInstance();
			case "AbsolutePathValidator": //$NON-NLS-1$
				return AbsolutePathValidator.getInstance();
			case "ProjectDirectoryFileSystemValidator": //$NON-NLS-1$
				return ProjectDirectoryFileSystemValidator.getInstance();
			default:
				break;
			}
		}
		// Unknown and null names both end here, so the message can read "Unknown validator: null".
		throw new CoreException(new Status(IStatus.ERROR, ResourcesActivator.BUNDLE_ID, "Unknown validator: " + name)); //$NON-NLS-1$
	}
}
