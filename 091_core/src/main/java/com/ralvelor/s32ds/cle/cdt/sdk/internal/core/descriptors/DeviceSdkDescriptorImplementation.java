/*
 * Records a device id with an optional revision and appends it to the "devices" attribute of the
 * parent element. The device id alone serves as the source id.
 */
package com.ralvelor.s32ds.cle.cdt.sdk.internal.core.descriptors;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceSdkDescriptor;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * A device the SDK supports, with an optional revision. Written as "device" or
 * "device:revision" in the "devices" attribute of the sdk element.
 */
public class DeviceSdkDescriptorImplementation extends AbstractSdkReference implements DeviceSdkDescriptor {

	public static final String ATTRIBUTE = "devices"; //$NON-NLS-1$

	private final String deviceId;
	private final String deviceRevisionId;

	public DeviceSdkDescriptorImplementation(String sdkId, String deviceId, String deviceRevisionId) {
		super(sdkId);
		this.deviceId = deviceId;
		// A null revision becomes "", so convertToXml can test isEmpty without a null check.
		this.deviceRevisionId = deviceRevisionId == null ? "" : deviceRevisionId; //$NON-NLS-1$
	}

	@Override
	public String getSourceId() {
		return deviceId;
	}

	@Override
	public String getDeviceId() {
		return deviceId;
	}

	@Override
	public String getDeviceRevisionId() {
		return deviceRevisionId;
	}

	@Override
	public String getHardwareParameter() {
		return "com.ralvelor.s32ds.cle.runtime.hardware.registry.device.id"; //$NON-NLS-1$
	}

	public Element convertToXml(Document document, Element parentElement) {
		// Device "d1" with revision "r2" is written as "d1:r2"; without a revision it is just
		// "d1". If devices="d0" is already set, the result is "d0,d1:r2".
		String value = deviceRevisionId.isEmpty() ? deviceId : deviceId + ":" + deviceRevisionId; //$NON-NLS-1$
		String ids = parentElement.getAttribute(ATTRIBUTE);
		parentElement.setAttribute(ATTRIBUTE, ids.isEmpty() ? value : ids + "," + value); //$NON-NLS-1$
		return parentElement;
	}
}
