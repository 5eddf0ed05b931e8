package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.lang;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkDescriptor;

import java.util.List;


/**
 * Static access to the LangSdkRegistry service.
 */
public class LangSdkDescriptors {

	private LangSdkDescriptors() {
	}

	public static LangSdkRegistry getLangSdkRegistry() {
		return SdkRegistryCoreActivator.registry(LangSdkRegistry.class);
	}

	public static List<LangSdkDescriptor> getLangSdkDescriptors() {
		return getLangSdkRegistry().getLangSdkDescriptors();
	}

	/**
	 * @return the descriptors of the SDK, empty when none
	 */
	public static List<LangSdkDescriptor> getLangSdkDescriptorsBySdkId(String sdkId) {
		return getLangSdkRegistry().getLangSdkDescriptorsBySdkId(sdkId);
	}

	public static void removeBySdkId(String sdkId) {
		getLangSdkRegistry().removeLangSdkDescriptorsBySdkId(sdkId);
	}

	/**
	 * @return the first language descriptor of the SDK, or null when it has none
	 */
	public static LangSdkDescriptor getLangSdkDescriptorBySdkId(String sdkId) {
		List<LangSdkDescriptor> descriptors = getLangSdkDescriptorsBySdkId(sdkId);
		return descriptors.isEmpty() ? null : descriptors.get(0);
	}
}
