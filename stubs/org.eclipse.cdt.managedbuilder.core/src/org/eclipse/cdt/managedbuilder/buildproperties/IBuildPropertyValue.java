// Stands in for CDT's IBuildPropertyValue: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.buildproperties;

/** A value of a build property, such as the build artefact type. */
public interface IBuildPropertyValue {
	String getId();

	String getName();
}
