// Stands in for CDT's IManagedOptionValueHandler: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.core;

/** Reacts to option values (declared as an option's valueHandler). */
public interface IManagedOptionValueHandler {
	int EVENT_OPEN = 1;
	int EVENT_CLOSE = 2;
	int EVENT_SETDEFAULT = 3;
	int EVENT_APPLY = 4;
	int EVENT_LOAD = 5;

	/** Called with EVENT_APPLY after ManagedBuildManager.setOption set a value. */
	boolean handleValue(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument,
			int event);

	boolean isDefaultValue(IBuildObject configuration, IHoldsOptions holder, IOption option, String extraArgument);

	boolean isEnumValueAppropriate(IBuildObject configuration, IHoldsOptions holder, IOption option,
			String extraArgument, String enumValue);
}
