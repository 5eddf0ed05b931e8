/*
 * Records one device core id of an SDK and appends it to the "deviceCores" list attribute of the
 * parent element. It returns the parent rather than a new element.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceCoreSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A device core the SDK supports. Written as the "deviceCores" attribute of the sdk element (comma-separated when several).
 */
public class DeviceCoreSdkDescriptorImplementation extends AbstractSdkReference implements DeviceCoreSdkDescriptor {

	public static final String ATTRIBUTE = "deviceCores"; //$NON-NLS-1$

	private final String deviceCoreId;

	public DeviceCoreSdkDescriptorImplementation(String sdkId, String deviceCoreId) {
		super(sdkId);
		this.deviceCoreId = deviceCoreId;
	}

	@Override
	public String getSourceId() {
		return deviceCoreId;
	}

	@Override
	public String getDeviceCoreId() {
		return deviceCoreId;
	}

	@Override
	public String getHardwareParameter() {
		return "com.ralvelor.s32ds.cle.runtime.hardware.registry.deviceCore.id"; //$NON-NLS-1$
	}

	public Element convertToXml(Document document, Element parentElement) {
		// An absent attribute reads as "", so the first id is written without a comma. Later calls
		// append ",id" after the existing ids, in call order.
		String ids = parentElement.getAttribute(ATTRIBUTE);
		parentElement.setAttribute(ATTRIBUTE, ids.isEmpty() ? deviceCoreId : ids + "," + deviceCoreId); //$NON-NLS-1$
		return parentElement;
	}
}
