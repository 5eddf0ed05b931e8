package com.elnerix.s32ds.cross.core.model.data;

/**
 * A node of the hardware model of the project wizard: an id, a tag naming its kind and its parent
 * node.
 */
public class ConfigurationData {

	private final String id;
	private final String tag;
	private final ConfigurationData parent;

	public ConfigurationData(String id, String tag, ConfigurationData parent) {
		this.id = id;
		this.tag = tag;
		this.parent = parent;
	}

	public String getId() {
		return id;
	}

	public String getTag() {
		return tag;
	}

	public ConfigurationData getParent() {
		return parent;
	}
}
