/*
 * Records one core id of an SDK and appends it to the parent element's comma-separated "cores"
 * attribute. It creates no child element and returns the parent itself.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.CoreSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A core the SDK supports. Written as the "cores" attribute of the sdk element (comma-separated when several).
 */
public class CoreSdkDescriptorImplementation extends AbstractSdkReference implements CoreSdkDescriptor {

	public static final String ATTRIBUTE = "cores"; //$NON-NLS-1$

	private final String coreId;

	public CoreSdkDescriptorImplementation(String sdkId, String coreId) {
		super(sdkId);
		this.coreId = coreId;
	}

	@Override
	public String getSourceId() {
		return coreId;
	}

	@Override
	public String getCoreId() {
		return coreId;
	}

	@Override
	public String getHardwareParameter() {
		return "com.ralvelor.s32ds.cle.runtime.hardware.registry.core.id"; //$NON-NLS-1$
	}

	public Element convertToXml(Document document, Element parentElement) {
		// getAttribute returns "" when the attribute is absent, so the first core is written
		// alone. With cores="c1", adding "c2" yields "c1,c2".
		String ids = parentElement.getAttribute(ATTRIBUTE);
		parentElement.setAttribute(ATTRIBUTE, ids.isEmpty() ? coreId : ids + "," + coreId); //$NON-NLS-1$
		return parentElement;
	}
}
