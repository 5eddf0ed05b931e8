/*
 * Holds the tool chain, device, device core and core ids, plus the language and platform strings,
 * that a project's SDK choice is filtered by. The sets keep insertion order and the strings are
 * never null.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.filtering;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * What the new-project wizard knows about the project its SDKs are chosen for.
 */
public class SdkFilteringParameters {

	/**
	 * Getters return these sets themselves, so callers can add to them or clear them directly.
	 */
	private final Set<String> toolChainsIds = new LinkedHashSet<>();
	private final Set<String> devicesIds = new LinkedHashSet<>();
	private final Set<String> deviceCoresIds = new LinkedHashSet<>();
	private final Set<String> coresIds = new LinkedHashSet<>();
	/**
	 * Strings start empty, and every setter turns null into an empty string.
	 */
	private String langs = ""; //$NON-NLS-1$
	private String platformTarget = ""; //$NON-NLS-1$
	private String platformHost = ""; //$NON-NLS-1$

	public SdkFilteringParameters() {
	}

	/**
	 * Each single id is added only when it is non-null and non-empty, so passing null for deviceId
	 * leaves devicesIds empty. toolChainsIds itself must not be null, since addAll is called on
	 * it.
	 */
	public SdkFilteringParameters(Collection<String> toolChainsIds, String deviceId, String deviceCoreId,
			String coreId, String langs) {
		this.toolChainsIds.addAll(toolChainsIds);
		add(devicesIds, deviceId);
		add(deviceCoresIds, deviceCoreId);
		add(coresIds, coreId);
		setLangs(langs);
	}

	private static void add(Set<String> set, String value) {
		if (value != null && !value.isEmpty()) {
			set.add(value);
		}
	}

	public Set<String> getToolChainsIds() {
		return toolChainsIds;
	}

	public Set<String> getDevicesIds() {
		return devicesIds;
	}

	public Set<String> getDeviceCoresIds() {
		return deviceCoresIds;
	}

	public Set<String> getCoresIds() {
		return coresIds;
	}

	public String getLangs() {
		return langs;
	}

	public void setLangs(String langs) {
		this.langs = langs == null ? "" : langs; //$NON-NLS-1$
	}

	public String getPlatformTarget() {
		return platformTarget;
	}

	public void setPlatformTarget(String platformTarget) {
		this.platformTarget = platformTarget == null ? "" : platformTarget; //$NON-NLS-1$
	}

	public String getPlatformHost() {
		return platformHost;
	}

	public void setPlatformHost(String platformHost) {
		this.platformHost = platformHost == null ? "" : platformHost; //$NON-NLS-1$
	}
}
