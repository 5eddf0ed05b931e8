/*
 * Holds a collateral resource's fixed values, the feature it belongs to and a mutable list of
 * tags.
 */
package com.ralvelor.s32ds.rcp.collateral;

import java.util.ArrayList;
import java.util.List;

/**
 * A collateral resource (document, example, link) of a pack feature.
 */
public class CollateralResource {

	private final String id;
	private final String name;
	private final String urlLink;
	private final CollateralFeature feature;
	/**
	 * Filled after construction; ExtensionCollateralRegistry.readPack adds one entry per known tag
	 * id.
	 */
	private final List<CollateralTag> tags = new ArrayList<>();

	public CollateralResource(String id, String name, String urlLink, CollateralFeature feature) {
		this.id = id;
		this.name = name;
		this.urlLink = urlLink;
		this.feature = feature;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUrlLink() {
		return urlLink;
	}

	public List<CollateralTag> getTags() {
		// Returns the live list, which getResourcesByTag reads.
		return tags;
	}

	public CollateralFeature getFeature() {
		return feature;
	}
}
