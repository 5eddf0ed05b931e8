// Stands in for CDT's ToolSettingsPrefStore: written from the project's callers, not from CDT.
package org.eclipse.cdt.managedbuilder.ui.properties;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IHoldsOptions;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.jface.preference.PreferenceStore;

/**
 * The preference store of a configuration's tool settings: each preference name stands for an
 * option of a holder (tool or tool chain).
 */
public class ToolSettingsPrefStore extends PreferenceStore {
	private final IConfiguration config;
	private final Map<String, Object[]> options = new HashMap<>();

	public ToolSettingsPrefStore(IConfiguration config) {
		this.config = config;
	}

	/** Lets the preference name stand for the option of that holder. */
	public void putOption(String preferenceName, IHoldsOptions holder, IOption option) {
		options.put(preferenceName, new Object[] { holder, option });
	}

	/** {holder, option} for the preference name, or null. */
	public Object[] getOption(String preferenceName) {
		return options.get(preferenceName);
	}

	public IConfiguration getSelectedConfig() {
		return config;
	}
}
