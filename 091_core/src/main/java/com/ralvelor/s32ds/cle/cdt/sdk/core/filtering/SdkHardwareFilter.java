package com.ralvelor.s32ds.cle.cdt.sdk.core.filtering;

import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.hardware.HardwareSdkDescriptors;

import java.util.Map;
import java.util.Set;

/**
 * Accepts the SDKs made for the given device, device core and core; a null id asks nothing, and an
 * SDK that names no hardware of a kind fits any of that kind.
 */
public class SdkHardwareFilter implements SdkFilter {

	private final String deviceId;
	private final String deviceCoreId;
	private final String coreId;

	public SdkHardwareFilter(String deviceId, String deviceCoreId, String coreId) {
		this.deviceId = deviceId;
		this.deviceCoreId = deviceCoreId;
		this.coreId = coreId;
	}

	@Override
	public boolean accept(SdkDescriptor sdk) {
		Map<String, Set<String>> ids = HardwareSdkDescriptors.getHardwareSdkDescriptorsIds(sdk.getId());
		return fits(ids.get(HardwareSdkDescriptors.DEVICE_ID), deviceId)
				&& fits(ids.get(HardwareSdkDescriptors.DEVICE_CORE_ID), deviceCoreId)
				&& fits(ids.get(HardwareSdkDescriptors.CORE_ID), coreId);
	}

	private static boolean fits(Set<String> sdkIds, String id) {
		return id == null || sdkIds == null || sdkIds.isEmpty() || sdkIds.stream().anyMatch(id::equalsIgnoreCase);
	}
}
