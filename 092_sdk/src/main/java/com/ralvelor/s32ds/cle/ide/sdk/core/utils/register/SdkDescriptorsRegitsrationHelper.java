/*
 * Spreads one SDK's descriptors over separate registries. The SDK header goes to the SDK registry,
 * and each part goes to the registry that matches its descriptor type. Unregistering needs only
 * the SDK id: each part registry drops what it holds under that id, then the header and the
 * project owner record are removed. registerSdkDescriptors adds no project owner record, while
 * unregisterSdkDescriptors removes one if present.
 */
package com.ralvelor.s32ds.cle.ide.sdk.core.utils.register;

import com.ralvelor.s32ds.cle.ide.sdk.core.ProjectSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep.BuildStepSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.buildstep.BuildStepSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.hardware.HardwareSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.lang.LangSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.module.ModuleSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.platform.PlatformSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.resource.ResourceSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.symbol.SymbolSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.toolchain.ToolChainSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.CoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceCoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.lang.LangSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformHostSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformTargetSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;

import java.util.Collection;

/**
 * Puts an SDK and all its parts into the SDK registries, or takes them all out by SDK id.
 */
public class SdkDescriptorsRegitsrationHelper {

	/**
	 * No instances are made; the class only offers static methods.
	 */
	private SdkDescriptorsRegitsrationHelper() {
	}

	/**
	 * Registers the SDK header and its parts (any mix of the SDK registries' descriptor types).
	 */
	public static void registerSdkDescriptors(SdkDescriptor sdk, Collection<?> parts) {
		// The header is added before its parts. A null parts collection fails on the next line
		// only after the header is already registered.
		SdkDescriptors.getSdkRegistry().addSdkDescriptor(sdk);
		parts.forEach(SdkDescriptorsRegitsrationHelper::registerPart);
	}

	/**
	 * The part goes to the registry of the first instanceof test that matches. An object that
	 * implements several descriptor interfaces lands only in the first matching registry in this
	 * order. An object of none of these types, including null, is skipped without notice.
	 */
	private static void registerPart(Object part) {
		if (part instanceof EnvironmentSdkDescriptor d) {
			EnvironmentSdkDescriptors.getEnvironmentSdkRegistry().addEnvironmentSdkDescriptor(d);
		} else if (part instanceof ResourceSdkDescriptor d) {
			ResourceSdkDescriptors.getResourceSdkRegistry().addResourceSdkDescriptor(d);
		} else if (part instanceof SymbolSdkDescriptor d) {
			SymbolSdkDescriptors.getSymbolSdkRegistry().addSymbolSdkDescriptor(d);
		} else if (part instanceof ToolChainSdkDescriptor d) {
			ToolChainSdkDescriptors.getToolChainSdkRegistry().addToolChainSdkDescriptor(d);
		} else if (part instanceof ModuleSdkDescriptor d) {
			ModuleSdkDescriptors.getModuleSdkRegistry().addModuleSdkDescriptor(d);
		} else if (part instanceof BuildStepSdkDescriptor d) {
			BuildStepSdkDescriptors.getBuildStepSdkRegistry().addBuildStepSdkDescriptor(d);
		} else if (part instanceof LangSdkDescriptor d) {
			LangSdkDescriptors.getLangSdkRegistry().addLangSdkDescriptor(d);
		} else if (part instanceof DeviceSdkDescriptor d) {
			// Devices, cores and device cores each have their own registry under
			// HardwareSdkDescriptors, yet removal below reaches them through one removeBySdkId
			// call on that class.
			HardwareSdkDescriptors.getDeviceSdkRegistry().addDeviceSdkDescriptor(d);
		} else if (part instanceof CoreSdkDescriptor d) {
			HardwareSdkDescriptors.getCoreSdkRegistry().addCoreSdkDescriptor(d);
		} else if (part instanceof DeviceCoreSdkDescriptor d) {
			HardwareSdkDescriptors.getDeviceCoreSdkRegistry().addDeviceCoreSdkDescriptor(d);
		} else if (part instanceof PlatformTargetSdkDescriptor d) {
			// Platform targets and hosts also have separate registries here but share a single
			// removal call on PlatformSdkDescriptors.
			PlatformSdkDescriptors.getPlatformTargetSdkRegistry().addPlatformTargetSdkDescriptor(d);
		} else if (part instanceof PlatformHostSdkDescriptor d) {
			PlatformSdkDescriptors.getPlatformHostSdkRegistry().addPlatformHostSdkDescriptor(d);
		}
	}

	/**
	 * Removes the SDK and every part registered under its id, and its project owner record.
	 */
	public static void unregisterSdkDescriptors(String sdkId) {
		// Each part registry is cleared by SDK id, so removal needs no list of the parts that were
		// registered. The id is passed to every call as given.
		EnvironmentSdkDescriptors.removeBySdkId(sdkId);
		ResourceSdkDescriptors.removeBySdkId(sdkId);
		SymbolSdkDescriptors.removeBySdkId(sdkId);
		ToolChainSdkDescriptors.removeBySdkId(sdkId);
		ModuleSdkDescriptors.removeBySdkId(sdkId);
		BuildStepSdkDescriptors.removeBySdkId(sdkId);
		LangSdkDescriptors.removeBySdkId(sdkId);
		HardwareSdkDescriptors.removeBySdkId(sdkId);
		PlatformSdkDescriptors.removeBySdkId(sdkId);
		// The SDK header is removed after all of its parts.
		SdkDescriptors.getSdkRegistry().removeSdkDescriptorBySdkId(sdkId);
		// The owner record goes last. ProjectSdkDescriptors ignores a null id here, unlike the
		// registries above.
		ProjectSdkDescriptors.removeProjectSdkDescriptorBySdkId(sdkId);
	}
}
