// Stands in for CDT's ICStorageElement: written from the project's callers, not from CDT.
package org.eclipse.cdt.core.settings.model;

/** A named node of the settings storage kept in the project's .cproject file. */
public interface ICStorageElement {
	String getName();

	String getValue();

	void setValue(String value);

	ICStorageElement[] getChildren();

	ICStorageElement[] getChildrenByName(String name);

	ICStorageElement createChild(String name);

	String getAttribute(String name);

	void setAttribute(String name, String value);
}
