package com.ralvelor.s32ds.rcp.collateral;

/**
 * Told once, when the collateral registry has read all contributions.
 */
@FunctionalInterface
public interface CollateralListener {

	void registryCompleted();
}
