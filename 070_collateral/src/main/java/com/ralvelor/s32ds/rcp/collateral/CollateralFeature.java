package com.ralvelor.s32ds.rcp.collateral;

import java.util.ArrayList;
import java.util.List;

/**
 * A feature of a collateral pack; holds the pack's resources.
 */
public class CollateralFeature {

	private final CollateralPack pack;
	private final List<CollateralResource> resources = new ArrayList<>();

	public CollateralFeature(CollateralPack pack) {
		this.pack = pack;
	}

	public CollateralPack getPack() {
		return pack;
	}

	public List<CollateralResource> getResources() {
		return resources;
	}
}
