package com.ralvelor.s32ds.cle.runtime.sdk.registry;

/**
 * Contract for services that register SDK implementations / adapters.
 */
public interface SdkContributor {

	/**
	 * Registers this contributor's entries on the given registry.
	 */
	void contribute(SdkRegistry registry);
}
