// Part of the CDT stand-in (no CDT type of this name): the link from a configuration description
// to the managed-build data that the managed-build stand-in keeps for it.
package org.eclipse.cdt.internal.core.settings.model;

import org.w3c.dom.Element;

/** Build data attached to a configuration description; written into it before each save. */
public interface IConfigurationBuildData {
	/** Writes the build data into the (emptied) build module element of the configuration. */
	void store(Element buildModule);
}
