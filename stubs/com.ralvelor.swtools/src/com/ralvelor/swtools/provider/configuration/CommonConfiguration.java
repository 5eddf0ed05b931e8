// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.provider.configuration;

import com.ralvelor.swtools.kex.selector.IMcuIdentification;

/** The common part of a configuration: MCU, package, SDK version and the core configured. */
public class CommonConfiguration implements IMcuIdentification {
	private String mcu;
	private String pkg;
	private String sdkVersion;
	private String coreId;

	@Override
	public String getMcu() {
		return mcu;
	}

	@Override
	public String getPackage() {
		return pkg;
	}

	public String getSdkVersion() {
		return sdkVersion;
	}

	public String getCoreId() {
		return coreId;
	}

	public IMcuIdentification getMcuIdentification() {
		return this;
	}

	public void set(String mcu, String pkg, String sdkVersion, String coreId) {
		this.mcu = mcu;
		this.pkg = pkg;
		this.sdkVersion = sdkVersion;
		this.coreId = coreId;
	}
}
