/*
 * Reports an SDK as usable only when it is registered and its resolved location is an existing
 * directory. Both failures map to the same ERROR_SDK_MISSED state.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.core.checkers;

import com.ralvelor.s32ds.cle.cdt.sdk.core.attach.SdkAttachStatuses;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkCore;

import java.io.File;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Whether an SDK can be used: it is registered and its location exists.
 */
public class SdkAvailabilityChecker {

	private SdkAvailabilityChecker() {
	}

	/**
	 * @return OK, or {@link SdkAttachStatuses#ERROR_SDK_MISSED}
	 */
	public static IStatus checkAvailability(String sdkId) {
		if (SdkDescriptors.getSdkDescriptor(sdkId) == null) {
			return SdkAttachStatuses.ERROR_SDK_MISSED;
		}
		org.eclipse.core.runtime.IPath location = EnvironmentSdkCore.getResolvedSdkPath(sdkId);
		// A null path fails, and so does a path to a plain file or to nothing, e.g. a registered
		// SDK whose folder was deleted.
		if (location == null || !location.toFile().isDirectory()) {
			return SdkAttachStatuses.ERROR_SDK_MISSED;
		}
		return Status.OK_STATUS;
	}
}
