/*
 * Immutable tag value whose id, name and description are all fixed at construction.
 */
package com.ralvelor.s32ds.rcp.collateral;

/**
 * A tag that groups collateral resources.
 */
public class CollateralTag {

	private final String id;
	private final String name;
	private final String description;

	/**
	 * ExtensionCollateralRegistry replaces a missing description before calling this; name is
	 * stored as given.
	 */
	public CollateralTag(String id, String name, String description) {
		this.id = id;
		this.name = name;
		this.description = description;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}
}
