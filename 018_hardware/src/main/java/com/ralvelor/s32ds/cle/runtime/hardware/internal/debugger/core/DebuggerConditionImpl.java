package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DebuggerCondition;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.DebuggerConditionContributor;

/**
 * Implementation for DebuggerCondition interface
 */
public class DebuggerConditionImpl implements DebuggerCondition {
	private final String coreCondition;
	private final String deviceCoreCondition;
	private final String toolChainCondition;
	private final String platformCondition;
	private final String revisionCondition;
	private final DebuggerConditionContributor conditionContributor;
	/**
	 * Holds the plugin ID given to the constructor, exposed as the plugin condition.
	 */
	private final String pluginCondition;
	
	/**
	 * Constructor for DebuggerConditionImpl class
	 * 
	 * @param  coreCondition - condition for connected core
	 * @param  toolChainCondition - condition for toolchain used
	 * @param  platformCondition - condition for platform used
	 * @param  revisionCondition - condition for device revision
	 * @param  deviceCoreCondition - condition for connected device core
	 * @param  conditionContributor - conditionContributor handle that can return an additional condition
	 * @param  pluginId - id of the plugin that added this debugger descriptor
	 */
	public DebuggerConditionImpl(final String coreCondition, final String toolChainCondition,
			final String platformCondition, final String revisionCondition, final String deviceCoreCondition,
			final DebuggerConditionContributor conditionContributor, final String pluginId) {
		// Values are stored as given; a null condition is returned unchanged by its getter.
		this.coreCondition = coreCondition;
		this.toolChainCondition = toolChainCondition;
		this.platformCondition = platformCondition;
		this.revisionCondition = revisionCondition;
		this.deviceCoreCondition = deviceCoreCondition;
		this.conditionContributor = conditionContributor;
		this.pluginCondition = pluginId;
	}
	
	/**
	 * Constructor for DebuggerConditionImpl class
	 * 
	 * @param  coreCondition - condition for connected core
	 * @param  toolChainCondition - condition for toolchain used
	 * @param  platformCondition - condition for platform used
	 * @param  revisionCondition - condition for device revision
	 * @param  deviceCoreCondition - condition for connected device core
	 * @param  conditionContributor - conditionContributor handle that can return an additional condition
	 */
	public DebuggerConditionImpl(final String coreCondition, final String toolChainCondition,
			final String platformCondition, final String revisionCondition, final String deviceCoreCondition,
			final DebuggerConditionContributor conditionContributor) {
		// Without a plugin ID the plugin condition is the empty string, not null.
		this(coreCondition, toolChainCondition, platformCondition, revisionCondition, deviceCoreCondition, conditionContributor, "");
	}


	@Override
	public String getCoreCondition() {
		return coreCondition;
	}

	@Override
	public String getToolChainCondition() {
		return toolChainCondition;
	}

	@Override
	public String getPlatformCondition() {
		return platformCondition;
	}
	
	
	@Override
	public String getContributedCondition() {
		// With no contributor the contributed condition is the empty string. Otherwise the
		// contributor is asked again on every call and its result is not cached.
		if (conditionContributor != null) {
			return conditionContributor.getDebuggerCondition();
		} else {
			return "";
		}
	}

	@Override
	public String getRevisionCondition() {
		return revisionCondition;
	}
	
	@Override
	public String getDeviceCoreCondition() {
		return deviceCoreCondition;
	}
	
	@Override
	public String getPluginIdCondition() {
		return pluginCondition;
	}
}
