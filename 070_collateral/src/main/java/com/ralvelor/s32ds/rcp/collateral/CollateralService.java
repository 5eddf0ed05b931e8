package com.ralvelor.s32ds.rcp.collateral;

/**
 * OSGi service giving access to the collateral registry.
 */
public interface CollateralService {

	CollateralRegistry getCollateralRegistry();
}
