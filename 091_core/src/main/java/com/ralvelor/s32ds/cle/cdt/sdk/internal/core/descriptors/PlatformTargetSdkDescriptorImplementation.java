/*
 * Records one target platform id of an SDK and appends it to the comma-separated "platformTarget"
 * attribute of the parent element. getPlatformParameter returns a fixed parameter key, and the id
 * serves as the source id.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformTargetSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A target platform the SDK is built for. Written as the "platformTarget" attribute of the sdk element (comma-separated when several).
 */
public class PlatformTargetSdkDescriptorImplementation extends AbstractSdkReference implements PlatformTargetSdkDescriptor {

	public static final String ATTRIBUTE = "platformTarget"; //$NON-NLS-1$

	private final String platformTargetId;

	public PlatformTargetSdkDescriptorImplementation(String sdkId, String platformTargetId) {
		super(sdkId);
		this.platformTargetId = platformTargetId;
	}

	@Override
	public String getSourceId() {
		return platformTargetId;
	}

	@Override
	public String getPlatformTargetId() {
		return platformTargetId;
	}

	@Override
	public String getPlatformParameter() {
		return "com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.target"; //$NON-NLS-1$
	}

	@Override
	public Element convertToXml(Document document, Element parentElement) {
		// An unset attribute reads as "", so the first id is written alone. Each later id is added
		// after a comma in call order, giving "t1" and then "t1,t2".
		String ids = parentElement.getAttribute(ATTRIBUTE);
		parentElement.setAttribute(ATTRIBUTE, ids.isEmpty() ? platformTargetId : ids + "," + platformTargetId); //$NON-NLS-1$
		return parentElement;
	}
}
