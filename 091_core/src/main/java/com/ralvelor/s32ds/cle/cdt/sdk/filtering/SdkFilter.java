package com.ralvelor.s32ds.cle.cdt.sdk.filtering;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

/**
 * Chooses SDKs; {@link #options()} tells what a new SDK made under this filter should support.
 */
@FunctionalInterface
public interface SdkFilter {

	boolean accept(SdkDescriptor sdk);

	/**
	 * @return the options of the filter, or null when it has none
	 */
	default FilterOptions options() {
		return null;
	}
}
