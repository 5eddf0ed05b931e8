// Stands in for CDT's IProjectType: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

import org.eclipse.cdt.managedbuilder.buildproperties.IBuildPropertyValue;

/** A kind of project (executable, library...) with its configurations. */
public interface IProjectType extends IBuildObject {
	IConfiguration[] getConfigurations();

	/** The build artefact type (attribute buildArtefactType), or null. */
	IBuildPropertyValue getBuildArtefactType();
}
