// Stands in for CDT's ProjectType: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.internal.core;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.cdt.managedbuilder.buildproperties.IBuildPropertyValue;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IProjectType;
import org.eclipse.core.runtime.IConfigurationElement;

/** A defined project type (attributes id, name, superClass, isAbstract, buildArtefactType). */
public class ProjectType extends BuildObject implements IProjectType {
	private final ManagedBuildModel model;
	private final List<Configuration> configurations = new ArrayList<>();

	ProjectType(ManagedBuildModel model, IConfigurationElement element) {
		super(element);
		this.model = model;
		for (IConfigurationElement child : element.getChildren("configuration")) //$NON-NLS-1$
			configurations.add(new Configuration(model, child, this));
		model.projectTypes.put(id, this);
	}

	@Override
	protected BuildObject superObject() {
		String sup = element.getAttribute("superClass"); //$NON-NLS-1$
		return sup == null ? null : model.getProjectType(sup);
	}

	@Override
	public IConfiguration[] getConfigurations() {
		if (configurations.isEmpty() && superObject() instanceof ProjectType sup)
			return sup.getConfigurations();
		return configurations.toArray(new IConfiguration[0]);
	}

	@Override
	public IBuildPropertyValue getBuildArtefactType() {
		String type = attribute("buildArtefactType"); //$NON-NLS-1$
		if (type == null)
			return null;
		// The name here only repeats the id. CDT's ProjectType looks the id up among the defined
		// build property values, whose name is a separate display name.
		return new IBuildPropertyValue() {
			@Override
			public String getId() {
				return type;
			}

			@Override
			public String getName() {
				return type;
			}
		};
	}

	public boolean isAbstract() {
		return Boolean.parseBoolean(element.getAttribute("isAbstract")); //$NON-NLS-1$
	}
}
