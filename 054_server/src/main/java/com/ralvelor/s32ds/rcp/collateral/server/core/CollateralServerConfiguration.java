/*
 * Declares one accessor through which an implementation supplies the resource path.
 */
package com.ralvelor.s32ds.rcp.collateral.server.core;

public interface CollateralServerConfiguration {
	public String getResourcePath();
}
