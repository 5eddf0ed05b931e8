// Stand-in for the configuration tools (com.ralvelor.swtools), written from the callers in 026_uct.
package com.ralvelor.swtools.utils.scripting.api;

import com.ralvelor.swtools.periphs.controller.scripting.PeripheralsScriptProfile;

/** Gives a script thread the profile it works on. */
public interface IProfileProvider {
	PeripheralsScriptProfile getProfile(Thread thread);
}
