package com.ralvelor.s32ds.cle.cdt.sdk.filtering;

import java.util.Set;

/**
 * What a filter asks of an SDK: tool chains, hardware, language and platforms. Empty means any.
 */
public interface FilterOptions {

	Set<String> getToolChainsIds();

	/**
	 * @return the tool chain ids joined by commas, "" when none
	 */
	default String getToolChainsIdsString() {
		return String.join(",", getToolChainsIds()); //$NON-NLS-1$
	}

	Set<String> getDevicesIds();

	Set<String> getDeviceCoresIds();

	Set<String> getCoresIds();

	String getLangs();

	String getPlatformTarget();

	String getPlatformHost();

	boolean isEmpty();
}
