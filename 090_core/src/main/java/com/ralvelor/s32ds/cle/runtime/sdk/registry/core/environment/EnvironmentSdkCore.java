package com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment;

import com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.core.SdkRegistryCoreActivator;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.SdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.variables.VariablesPlugin;

/**
 * Resolves the location of an SDK: its environment variable value, else its base path, with
 * ${...} variables substituted.
 */
public class EnvironmentSdkCore {

	private EnvironmentSdkCore() {
	}

	/**
	 * @return the resolved SDK location, or null when the SDK has neither an environment value nor a
	 *         base path
	 */
	public static IPath getResolvedSdkPath(String sdkId) {
		EnvironmentSdkDescriptor environment = EnvironmentSdkDescriptors.getEnvironmentSdkDescriptorBySdkId(sdkId);
		String path = environment != null ? environment.getValue() : null;
		if (path == null || path.trim().isEmpty()) {
			SdkDescriptor sdk = SdkDescriptors.getSdkDescriptor(sdkId);
			path = sdk != null ? sdk.getBasePath() : null;
		}
		if (path == null || path.trim().isEmpty()) {
			return null;
		}
		try {
			return IPath.fromOSString(VariablesPlugin.getDefault().getStringVariableManager().performStringSubstitution(path, false));
		} catch (CoreException e) {
			SdkRegistryCoreActivator.getInstance().logError("Unable to resolve SDK path " + path, e); //$NON-NLS-1$
			return IPath.fromOSString(path);
		}
	}
}
