package com.ralvelor.s32ds.rcp.collateral;

import java.util.Collection;
import java.util.Set;

/**
 * The collateral packs and tags contributed to the IDE. The registry is filled once in the
 * background; until then it is not complete and its listeners wait.
 */
public interface CollateralRegistry {

	boolean isRegistryComplete();

	void addCollateralListener(CollateralListener listener);

	void removeCollateralListener(CollateralListener listener);

	Collection<CollateralPack> getAllPacks();

	/**
	 * @return the pack, or null if no pack has this id
	 */
	CollateralPack getPackById(String id);

	Collection<CollateralTag> getAllCollateralTag();

	/**
	 * @return the resources carrying the tag; empty for an unknown tag
	 */
	Set<CollateralResource> getResourcesByTag(String tagId);
}
