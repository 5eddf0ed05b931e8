// Stands in for CDT's IOptionContextData: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.macros;

import org.eclipse.cdt.managedbuilder.core.IBuildObject;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.IOptionCategory;

/** The option context of a macro resolution. */
public interface IOptionContextData {
	IOption getOption();

	IOptionCategory getOptionCategory();

	/** The holder of the option (a tool or tool chain). */
	IBuildObject getParent();
}
