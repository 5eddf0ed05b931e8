// Stands in for CDT's OptionCategory: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.IOptionCategory;
import org.eclipse.core.runtime.IConfigurationElement;

/** A defined option category. */
public class OptionCategory extends BuildObject implements IOptionCategory {
	OptionCategory(ManagedBuildModel model, IConfigurationElement element) {
		super(element);
		model.categories.put(id, this);
	}

	@Override
	protected BuildObject superObject() {
		return null;
	}
}
