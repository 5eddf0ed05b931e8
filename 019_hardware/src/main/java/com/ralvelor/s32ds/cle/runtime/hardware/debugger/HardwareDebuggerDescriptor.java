/*
 * For one device and family, gives each debugger id's list of conditions and each debugger's rank,
 * both keyed by debugger id.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.debugger;

import java.util.List;
import java.util.Map;

public interface HardwareDebuggerDescriptor {
	String getDevice();
	String getFamily();
	public List<DebuggerCondition> getConditionsByDebugger(String debuggerId);
	Map<String, List<DebuggerCondition>> getDebuggersConditions();
	Map<String, Integer> getDebuggersRanks();
}
