// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.periphs.model.config;

import com.ralvelor.swtools.periphs.model.data.ConfigurationComponentTypeId;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The configuration components active in a profile. */
public class ActiveComponents {
	private final List<ConfigurationComponentTypeId> ids = new ArrayList<>();

	public ActiveComponents(Collection<ConfigurationComponentTypeId> ids) {
		this.ids.addAll(ids);
	}

	public Collection<ConfigurationComponentTypeId> getConfigCompTypeIds() {
		return ids;
	}
}
