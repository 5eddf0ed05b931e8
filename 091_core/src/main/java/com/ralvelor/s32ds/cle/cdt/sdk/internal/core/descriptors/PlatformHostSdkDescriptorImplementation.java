/*
 * Records one host platform id of an SDK and appends it to the comma-separated "platformHost"
 * attribute of the parent element, returning the parent. getPlatformParameter supplies a fixed
 * parameter key.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformHostSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A host platform the SDK runs on. Written as the "platformHost" attribute of the sdk element (comma-separated when several).
 */
public class PlatformHostSdkDescriptorImplementation extends AbstractSdkReference implements PlatformHostSdkDescriptor {

	public static final String ATTRIBUTE = "platformHost"; //$NON-NLS-1$

	private final String platformHostId;

	public PlatformHostSdkDescriptorImplementation(String sdkId, String platformHostId) {
		super(sdkId);
		this.platformHostId = platformHostId;
	}

	@Override
	public String getSourceId() {
		return platformHostId;
	}

	@Override
	public String getPlatformHostId() {
		return platformHostId;
	}

	@Override
	public String getPlatformParameter() {
		return "com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.host"; //$NON-NLS-1$
	}

	@Override
	public Element convertToXml(Document document, Element parentElement) {
		// The attribute reads as "" while unset, so the first id stands alone. With
		// platformHost="h1", adding "h2" gives "h1,h2".
		String ids = parentElement.getAttribute(ATTRIBUTE);
		parentElement.setAttribute(ATTRIBUTE, ids.isEmpty() ? platformHostId : ids + "," + platformHostId); //$NON-NLS-1$
		return parentElement;
	}
}
