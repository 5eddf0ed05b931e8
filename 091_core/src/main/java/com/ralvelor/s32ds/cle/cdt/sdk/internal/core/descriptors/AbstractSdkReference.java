package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

/**
 * Base of the reference descriptors: the source id is the referenced entity, the target id is the
 * SDK id, as the SDK registries index them.
 */
abstract class AbstractSdkReference {

	protected final String sdkId;

	protected AbstractSdkReference(String sdkId) {
		this.sdkId = sdkId;
	}

	public String getSdkId() {
		return sdkId;
	}

	public String getTargetId() {
		return sdkId;
	}

	public abstract String getSourceId();
}
