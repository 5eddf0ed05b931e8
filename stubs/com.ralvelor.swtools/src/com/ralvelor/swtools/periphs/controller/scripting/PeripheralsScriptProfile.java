// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.periphs.controller.scripting;

import com.ralvelor.swtools.periphs.model.config.PeriphsProfile;
import com.ralvelor.swtools.periphs.model.data.mcu.IMcu;

/** The object a code generator script works on; subclasses add the script's API. */
public class PeripheralsScriptProfile {
	private final IMcu mcu;
	private final PeriphsProfile profile;

	public PeripheralsScriptProfile(IMcu mcu, PeriphsProfile profile) {
		this.mcu = mcu;
		this.profile = profile;
	}

	public IMcu getMcu() {
		return mcu;
	}

	public PeriphsProfile getProfile() {
		return profile;
	}

	/**
	 * Applies what the script asked for beyond the profile's own settings. The peripherals profile
	 * records nothing of that kind here; subclasses that record requests apply them.
	 */
	public void applyDependencies() {
	}
}
