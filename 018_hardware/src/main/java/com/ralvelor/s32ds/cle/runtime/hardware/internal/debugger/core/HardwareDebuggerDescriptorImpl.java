/*
 * Parses one hardware configuration element into its device and family attributes, plus a rank and
 * a list of conditions for each debugger child. Each conditions child becomes one
 * DebuggerConditionImpl, built from attributes of named sub-elements and an optional contributor
 * object. All parsing happens in the constructor. The getters hand out the internal maps
 * themselves, so callers share these instances.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.debugger.core;

import com.ralvelor.s32ds.cle.runtime.hardware.debugger.DebuggerCondition;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.HardwareDebuggerDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.debugger.core.DebuggerConditionContributor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;

public class HardwareDebuggerDescriptorImpl implements HardwareDebuggerDescriptor {

	/**
	 * Either field may be null when the attribute is absent. The getters map null to an empty
	 * string.
	 */
	private String device;
	private String family;
	/**
	 * Keyed by debugger id. A debugger with no conditions children gets a rank entry but no entry
	 * here.
	 */
	private Map<String, List<DebuggerCondition>> debuggerConditions = new HashMap<String, List<DebuggerCondition>>();
	private Map<String, Integer> debuggerRanks = new HashMap<String, Integer>();
	/**
	 * Used when the rank attribute is missing, empty or not an integer.
	 */
	public static final int DEFAULT_RANK_VALUE = 5;

	public HardwareDebuggerDescriptorImpl(IConfigurationElement configuarationElement) {
		this.device = configuarationElement.getAttribute("device"); //$NON-NLS-1$
		this.family = configuarationElement.getAttribute("family"); //$NON-NLS-1$

		IConfigurationElement[] debuggerElementArray = configuarationElement.getChildren("debugger"); //$NON-NLS-1$
		for (IConfigurationElement debuggerElements : debuggerElementArray) {
			String debugger = debuggerElements.getAttribute("id"); //$NON-NLS-1$
			// If a debugger id repeats, the later rank overwrites the earlier one, while
			// conditions from both are appended to one list.
			debuggerRanks.put(debugger, getRank(debuggerElements));

			IConfigurationElement[] conditionsElementArray = debuggerElements.getChildren("conditions"); //$NON-NLS-1$

			for (IConfigurationElement conditionsElements : conditionsElementArray) {
				// A missing condition sub-element yields an empty string, and a present one
				// without the attribute yields null. For example, no toolchainCondition child
				// gives "".
				String conditionByToolChain = getAttributeByElement(conditionsElements, "toolchainCondition", //$NON-NLS-1$
						"toolchain"); //$NON-NLS-1$
				String conditionByHardware = getAttributeByElement(conditionsElements, "coreCondition", //$NON-NLS-1$
						"core");//$NON-NLS-1$
				String conditionByPlatform = getAttributeByElement(conditionsElements, "platformCondition", //$NON-NLS-1$
						"platform");//$NON-NLS-1$
				String conditionByRevision = getAttributeByElement(conditionsElements, "revisionCondition", //$NON-NLS-1$
						"revision");//$NON-NLS-1$
				String conditionByDeviceCore = getAttributeByElement(conditionsElements, "deviceCoreCondition", //$NON-NLS-1$
						"deviceCore");//$NON-NLS-1$
				
				String pluginIdCondition = getAttributeByElement(conditionsElements, "pluginCondition", //$NON-NLS-1$
						"pluginId");//$NON-NLS-1$
				
				DebuggerConditionContributor contributedCondition = null;
				// A CoreException is logged and leaves the contributor null. An object that is not
				// a DebuggerConditionContributor is also dropped as null.
				try {
					Object executableExtension = getExecutableByElement(conditionsElements, "conditionContributor", //$NON-NLS-1$
							"contributor");//$NON-NLS-1$
					if (executableExtension instanceof DebuggerConditionContributor) {
						contributedCondition = (DebuggerConditionContributor) executableExtension;
					}
				} catch (CoreException e) {
					// Relies on the activator having been started, since getInstance is null
					// otherwise.
					HardwareDebuggerCoreActivator.getInstance().log(e.getStatus());
				}

				DebuggerCondition condition = new DebuggerConditionImpl(conditionByHardware, conditionByToolChain,
						conditionByPlatform, conditionByRevision, conditionByDeviceCore, contributedCondition, pluginIdCondition);

				// Get-or-create. Putting the list back is needed only for a newly created list but
				// does no harm otherwise.
				List<DebuggerCondition> conditions = debuggerConditions.get(debugger);
				if (conditions == null) {
					conditions = new ArrayList<DebuggerCondition>();
				}
				conditions.add(condition);
				debuggerConditions.put(debugger, conditions);
			}
		}
	}

	/**
	 * Reads only the first child with the given name. Returns "" when there is no such child.
	 */
	private static String getAttributeByElement(IConfigurationElement configuration, String element,
			String attribute) {
		IConfigurationElement[] children = configuration.getChildren(element);
		if (children.length > 0) {
			return children[0].getAttribute(attribute);
		}

		return ""; //$NON-NLS-1$
	}

	/**
	 * Returns null when there is no such child. Creating the object may throw CoreException.
	 */
	private static Object getExecutableByElement(IConfigurationElement configuration, String element, String attribute)
			throws CoreException {
		IConfigurationElement[] children = configuration.getChildren(element);
		if (children.length > 0) {
			return children[0].createExecutableExtension(attribute);
		}

		return null;
	}

	@Override
	public String getDevice() {
		return device != null ? device : ""; //$NON-NLS-1$
	}

	@Override
	public String getFamily() {
		return family != null ? family : ""; //$NON-NLS-1$
	}

	/**
	 * Returns null for a debugger id that has no conditions.
	 */
	public List<DebuggerCondition> getConditionsByDebugger(String debugger) {
		return debuggerConditions.get(debugger);
	}

	@Override
	public Map<String, List<DebuggerCondition>> getDebuggersConditions() {
		return debuggerConditions;
	}

	@Override
	public Map<String, Integer> getDebuggersRanks() {
		return debuggerRanks;
	}

	/**
	 * Parses the rank as a signed decimal integer, so "3" gives 3, "-1" gives -1, and "" or "high"
	 * give 5.
	 */
	private int getRank(IConfigurationElement debuggerElements) {
		String rank = debuggerElements.getAttribute(HardwareDebuggerCoreActivator.DEVICECORES_EXTENSION_POINT_RANK);
		if (rank == null || rank.isEmpty()) {
			return DEFAULT_RANK_VALUE;
		}
		try {
			return Integer.parseInt(rank);
		} catch (NumberFormatException e) {
			return DEFAULT_RANK_VALUE;
		}
	}
}
