package com.ralvelor.s32ds.cle.cdt.sdk.core.module;

import com.ralvelor.s32ds.cle.cdt.sdk.filtering.SdkFilter;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module.ModuleSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkDescriptor;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Module SDKs: an SDK whose modules refer to other (module) SDKs.
 */
public class SdkModulesHelper {

	private SdkModulesHelper() {
	}

	/**
	 * @return the registered SDKs the modules of the SDK refer to
	 */
	public static List<SdkDescriptor> getRefModulesSdksDescriptors(String sdkId) {
		return getRefModulesSdksDescriptors(sdkId, sdk -> true);
	}

	public static List<SdkDescriptor> getRefModulesSdksDescriptors(String sdkId, SdkFilter filter) {
		return ModuleSdkDescriptors.getModuleSdkDescriptorsBySdkId(sdkId).stream()
				.map(ModuleSdkDescriptor::getModuleSdkId).map(SdkDescriptors::getSdkDescriptor)
				.filter(Objects::nonNull).filter(filter::accept).distinct().collect(Collectors.toList());
	}

	/**
	 * @return the SDKs that have a module referring to the SDK
	 */
	public static Collection<SdkDescriptor> getReferringModuleSdks(String sdkId) {
		return SdkDescriptors.getSdkDescriptors().stream().filter(sdk -> isSdkContainsRefModuleSdk(sdk.getId(), sdkId))
				.collect(Collectors.toList());
	}

	public static boolean isSdkContainsRefModuleSdk(String sdkId, String moduleSdkId) {
		return ModuleSdkDescriptors.getModuleSdkDescriptorsBySdkId(sdkId).stream()
				.anyMatch(module -> Objects.equals(module.getModuleSdkId(), moduleSdkId));
	}
}
