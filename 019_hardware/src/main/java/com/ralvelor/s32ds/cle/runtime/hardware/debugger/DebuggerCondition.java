/*
 * Exposes condition strings for toolchain, platform, core, device core, revision and contribution;
 * implementers may skip the plugin id condition because it has a default.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

public interface DebuggerCondition {
	public String getToolChainCondition();
	public String getPlatformCondition();
	public String getCoreCondition();
	public String getDeviceCoreCondition();
	public String getRevisionCondition();
	public String getContributedCondition();
	default String getPluginIdCondition() {
		return "";
	}
}
