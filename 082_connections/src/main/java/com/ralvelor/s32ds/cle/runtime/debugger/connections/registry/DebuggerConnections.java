/*
 * Reads the debugger connection contributions from the extension registry once. Each descriptor
 * and its configuration element are kept by connection name in contribution order. Accessors are
 * built on demand from the element's accessor attribute and cached per name.
 */
package com.ralvelor.s32ds.cle.runtime.debugger.connections.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.ILog;
import org.eclipse.core.runtime.Platform;

/**
 * The debugger connections contributed to the extension point
 * com.ralvelor.s32ds.cle.runtime.debugger.connections.connections, read once.
 */
public final class DebuggerConnections {

	public static final String EXTENSION_POINT = "com.ralvelor.s32ds.cle.runtime.debugger.connections.connections"; //$NON-NLS-1$

	private static Map<String, DebuggerConnectionDescriptor> descriptors;
	private static Map<String, IConfigurationElement> elements;
	private static final Map<String, DebuggerConnectionAccessor> accessors = new LinkedHashMap<>();

	private DebuggerConnections() {
	}

	private static synchronized void load() {
		// Loaded state is never rebuilt: if the registry is absent on the first call, both maps
		// stay empty for the life of the class.
		if (descriptors != null) {
			return;
		}
		descriptors = new LinkedHashMap<>();
		elements = new LinkedHashMap<>();
		if (Platform.getExtensionRegistry() == null) {
			return;
		}
		for (IConfigurationElement element : Platform.getExtensionRegistry().getConfigurationElementsFor(EXTENSION_POINT)) {
			String name = element.getAttribute("name"); //$NON-NLS-1$
			// Elements without a name are skipped, and for a repeated name the first contribution
			// wins.
			if (name != null && !descriptors.containsKey(name)) {
				descriptors.put(name, new DebuggerConnectionDescriptor(name, element.getAttribute("type"), element.getAttribute("description"))); //$NON-NLS-1$ //$NON-NLS-2$
				elements.put(name, element);
			}
		}
	}

	public static List<DebuggerConnectionDescriptor> getDebuggerConnectionDeviceDescriptors() {
		load();
		// Returns a copy, so callers may change the list without touching the loaded map.
		return new ArrayList<>(descriptors.values());
	}

	public static DebuggerConnectionDescriptor getDebuggerConnectionDescriptorByConnectionName(String connectionName) {
		load();
		return connectionName == null ? null : descriptors.get(connectionName);
	}

	public static synchronized DebuggerConnectionAccessor getDebuggerConnectionAccessorByConnectionName(String connectionName) {
		load();
		if (connectionName == null || !elements.containsKey(connectionName)) {
			return null;
		}
		DebuggerConnectionAccessor accessor = accessors.get(connectionName);
		// A failed or wrongly typed creation is not cached; null is returned and the next call
		// tries again.
		if (accessor == null) {
			try {
				Object o = elements.get(connectionName).createExecutableExtension("accessor"); //$NON-NLS-1$
				if (o instanceof DebuggerConnectionAccessor a) {
					accessor = a;
					accessors.put(connectionName, accessor);
				}
			} catch (CoreException e) {
				ILog.of(DebuggerConnections.class).log(e.getStatus());
			}
		}
		return accessor;
	}
}
