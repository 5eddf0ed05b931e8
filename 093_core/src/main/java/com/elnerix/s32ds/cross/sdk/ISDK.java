package com.elnerix.s32ds.cross.sdk;

import com.elnerix.s32ds.cross.core.model.IModelSDK;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;

import org.eclipse.core.resources.IProject;

/**
 * An SDK as the project wizard and the project tools see it.
 */
public interface ISDK extends IModelSDK {

	String getName();

	String getVersion();

	String getExternalId();

	ISDKHeader getHeader();

	SdkDescriptor getDescriptor();

	/**
	 * @return true for a peripheral-expert SDK (tagged "pex")
	 */
	default boolean isPex() {
		return getDescriptor().getTags().contains("pex"); //$NON-NLS-1$
	}

	/**
	 * Adjusts a project the SDK was attached to, when the project is generated; nothing by default.
	 */
	default void apply(IProject project) {
	}
}
