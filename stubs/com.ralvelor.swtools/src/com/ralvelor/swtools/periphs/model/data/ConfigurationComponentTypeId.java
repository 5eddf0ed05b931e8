// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.periphs.model.data;

/** Identifies a configuration component by its type id (the name of its folder). */
public class ConfigurationComponentTypeId {
	private final String typeId;

	public ConfigurationComponentTypeId(String typeId) {
		this.typeId = typeId;
	}

	public String getTypeId() {
		return typeId;
	}

	@Override
	public String toString() {
		return typeId;
	}
}
