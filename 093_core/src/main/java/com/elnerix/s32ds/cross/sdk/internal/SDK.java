/*
 * Adapts a registered SDK descriptor to ISDK: id, name, version and external id are read straight
 * from the descriptor. The header exposes an Environment that looks up the SDK's location variable
 * in the registry by descriptor id on every call.
 */
package com.elnerix.s32ds.cross.sdk.internal;

import com.elnerix.s32ds.cross.sdk.ISDK;
import com.elnerix.s32ds.cross.sdk.ISDKHeader;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkCore;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.core.environment.EnvironmentSdkDescriptors;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;

import org.eclipse.core.runtime.IPath;

/**
 * An ISDK over a registered SDK descriptor.
 */
public class SDK implements ISDK {

	private final SdkDescriptor descriptor;

	public SDK(SdkDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	@Override
	public String getId() {
		return descriptor.getId();
	}

	@Override
	public String getName() {
		return descriptor.getName();
	}

	@Override
	public String getVersion() {
		return descriptor.getVersion();
	}

	@Override
	public String getExternalId() {
		return descriptor.getExternalId();
	}

	@Override
	public ISDKHeader getHeader() {
		// Each getEnv call builds a new Environment and nothing is cached, so later registry
		// changes are seen.
		return () -> new Environment();
	}

	@Override
	public SdkDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * The location variable of the SDK, resolved through the SDK registry.
	 */
	private class Environment implements IEnvironment {

		@Override
		public String getName() {
			EnvironmentSdkDescriptor env = EnvironmentSdkDescriptors.getEnvironmentSdkDescriptorBySdkId(descriptor.getId());
			// An SDK without an environment descriptor gets an empty name rather than null.
			return env != null ? env.getName() : ""; //$NON-NLS-1$
		}

		@Override
		public String getValue() {
			IPath path = EnvironmentSdkCore.getResolvedSdkPath(descriptor.getId());
			return path != null ? path.toOSString() : null;
		}

		@Override
		public boolean exists() {
			IPath path = EnvironmentSdkCore.getResolvedSdkPath(descriptor.getId());
			// True only when the path resolves and names an existing directory; a plain file gives
			// false.
			return path != null && path.toFile().isDirectory();
		}
	}
}
