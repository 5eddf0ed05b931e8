/*
 * Mutable record of one template registration: the device and core ids, an optional SDK id, a
 * template path relative to the data directory, and a flag saying whether the template is
 * restricted by SDK. UctCore.init builds one per extension element. equals is not overridden, so
 * UctDescriptors compares instances by identity.
 */
package com.ralvelor.s32ds.cle.uct.core;

/*
 * contains description of a specific uct template
 */
public class UctDescriptor {
    private String deviceId;
    private String coreId;
    private String templatePath;
    private String sdkId;
    private boolean restrictBySdk = false;

    public UctDescriptor(String deviceId, String coreId, String sdkId, String templatePath, boolean restrictBySdk) {
		super();
		this.deviceId = deviceId;
		this.coreId = coreId;
		this.sdkId = sdkId;
		this.templatePath = templatePath;
		this.restrictBySdk = restrictBySdk;
	}

    
	public String getDeviceId() {
		return deviceId;
	}

	public void setDeviceId(String deviceId) {
		this.deviceId = deviceId;
	}

	public String getCoreId() {
		return coreId;
	}

	public void setCoreId(String coreId) {
		this.coreId = coreId;
	}

	public String getTemplatePath() {
		return templatePath;
	}

	public void setTemplatePath(String templatePath) {
		this.templatePath = templatePath;
	}


	public boolean isRestrictBySdk() {
		return restrictBySdk;
	}


	public void setRestrictBySdk(boolean restrictBySdk) {
		this.restrictBySdk = restrictBySdk;
	}


	public String getSdkId() {
		return sdkId;
	}
	

	public void setSdkId(String sdkId) {
		this.sdkId = sdkId;
	}
	

}
