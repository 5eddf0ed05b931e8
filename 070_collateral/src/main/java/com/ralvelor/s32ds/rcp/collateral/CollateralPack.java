/*
 * Holds a collateral pack's fixed values and its mutable list of features.
 */
package com.ralvelor.s32ds.rcp.collateral;

import java.util.ArrayList;
import java.util.List;

/**
 * A collateral pack: named group of features.
 */
public class CollateralPack {

	private final String id;
	private final String name;
	private final String description;
	private final String imagePath;
	/**
	 * Starts empty and is filled by whoever holds the pack; ExtensionCollateralRegistry.readPack
	 * appends one feature per feature element.
	 */
	private final List<CollateralFeature> features = new ArrayList<>();

	public CollateralPack(String id, String name, String description, String imagePath) {
		this.id = id;
		this.name = name;
		this.description = description;
		this.imagePath = imagePath;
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

	public String getImagePath() {
		return imagePath;
	}

	public List<CollateralFeature> getFeatures() {
		// Returns the live list, not a copy.
		return features;
	}
}
