/*
 * Immutable value holding filter options: four sets of ids and three strings. The constructor
 * copies each collection into an insertion-ordered set behind an unmodifiable view, so later
 * changes to the caller's collections do not show here. It also turns null strings into empty
 * ones. isEmpty is true only when all seven parts are empty, and createFilter builds an instance
 * from wizard parameters.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.filtering;

import com.ralvelor.s32ds.cle.cdt.sdk.filtering.FilterOptions;
import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilteringParameters;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Plain filter options.
 */
public class FilterOptionsImplementation implements FilterOptions {

	/** Options that ask nothing. */
	public static final FilterOptions EMPTY_FILTER = new FilterOptionsImplementation(Collections.emptySet(),
			Collections.emptySet(), Collections.emptySet(), Collections.emptySet(), "", "", ""); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	/**
	 * Each set keeps the caller's order without duplicates; getters hand out these unmodifiable
	 * views directly.
	 */
	private final Set<String> toolChainsIds;
	private final Set<String> devicesIds;
	private final Set<String> deviceCoresIds;
	private final Set<String> coresIds;
	private final String langs;
	private final String platformTarget;
	private final String platformHost;

	public FilterOptionsImplementation(Collection<String> toolChainsIds, Collection<String> devicesIds,
			Collection<String> deviceCoresIds, Collection<String> coresIds, String langs, String platformTarget,
			String platformHost) {
		// The collections must not be null, since the LinkedHashSet copy constructor throws
		// NullPointerException for null.
		this.toolChainsIds = Collections.unmodifiableSet(new LinkedHashSet<>(toolChainsIds));
		this.devicesIds = Collections.unmodifiableSet(new LinkedHashSet<>(devicesIds));
		this.deviceCoresIds = Collections.unmodifiableSet(new LinkedHashSet<>(deviceCoresIds));
		this.coresIds = Collections.unmodifiableSet(new LinkedHashSet<>(coresIds));
		// Normalizing to empty lets isEmpty and callers use the strings without null checks.
		this.langs = langs == null ? "" : langs; //$NON-NLS-1$
		this.platformTarget = platformTarget == null ? "" : platformTarget; //$NON-NLS-1$
		this.platformHost = platformHost == null ? "" : platformHost; //$NON-NLS-1$
	}

	/**
	 * @return the options of the wizard parameters, {@link #EMPTY_FILTER} for null
	 */
	public static FilterOptions createFilter(SdkFilteringParameters parameters) {
		// Every null request shares the single EMPTY_FILTER instance.
		if (parameters == null) {
			return EMPTY_FILTER;
		}
		// Whatever the parameter getters return goes through the constructor, which copies the
		// sets and normalizes null strings.
		return new FilterOptionsImplementation(parameters.getToolChainsIds(), parameters.getDevicesIds(),
				parameters.getDeviceCoresIds(), parameters.getCoresIds(), parameters.getLangs(),
				parameters.getPlatformTarget(), parameters.getPlatformHost());
	}

	@Override
	public Set<String> getToolChainsIds() {
		return toolChainsIds;
	}

	@Override
	public Set<String> getDevicesIds() {
		return devicesIds;
	}

	@Override
	public Set<String> getDeviceCoresIds() {
		return deviceCoresIds;
	}

	@Override
	public Set<String> getCoresIds() {
		return coresIds;
	}

	@Override
	public String getLangs() {
		return langs;
	}

	@Override
	public String getPlatformTarget() {
		return platformTarget;
	}

	@Override
	public String getPlatformHost() {
		return platformHost;
	}

	@Override
	public boolean isEmpty() {
		// For example, options holding only langs "C" are not empty, while EMPTY_FILTER is.
		return toolChainsIds.isEmpty() && devicesIds.isEmpty() && deviceCoresIds.isEmpty() && coresIds.isEmpty()
				&& langs.isEmpty() && platformTarget.isEmpty() && platformHost.isEmpty();
	}
}
