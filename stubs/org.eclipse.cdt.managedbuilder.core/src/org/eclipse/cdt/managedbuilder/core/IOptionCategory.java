// Stands in for CDT's IOptionCategory: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** A group of options. */
public interface IOptionCategory extends IBuildObject {
}
