/*
 * Static access to the build-step SDK registry. Each method fetches the service anew through the
 * core activator, which reuses one tracker per registry type, and forwards the call to it. The
 * service must be published and the bundle started before any call, because the result is used
 * directly.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.buildstep;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep.BuildStepSdkRegistry;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep.BuildStepSdkDescriptor;

import java.util.List;


/**
 * Static access to the BuildStepSdkRegistry service.
 */
public class BuildStepSdkDescriptors {

	private BuildStepSdkDescriptors() {
	}

	public static BuildStepSdkRegistry getBuildStepSdkRegistry() {
		return SdkRegistryCoreActivator.registry(BuildStepSdkRegistry.class);
	}

	public static List<BuildStepSdkDescriptor> getBuildStepSdkDescriptors() {
		return getBuildStepSdkRegistry().getBuildStepSdkDescriptors();
	}

	/**
	 * @return the descriptors of the SDK, empty when none
	 */
	public static List<BuildStepSdkDescriptor> getBuildStepSdkDescriptorsBySdkId(String sdkId) {
		return getBuildStepSdkRegistry().getBuildStepSdkDescriptorsBySdkId(sdkId);
	}

	public static void removeBySdkId(String sdkId) {
		// Removes only this SDK's build-step descriptors; the other registries keep theirs.
		getBuildStepSdkRegistry().removeBuildStepSdkDescriptorsBySdkId(sdkId);
	}
}
