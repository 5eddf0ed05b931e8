/*
 * Registry of package descriptors kept in a map keyed by string. Adding and removing are delegated
 * to BaseRegistry's generic helpers, with the descriptor interface passed as the entity type.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class SoftwareManagerPackageRegistryImplementation extends BaseRegistry implements SoftwareManagerPackageRegistry {
	private final Map<String, SoftwareManagerPackageDescriptor> swPackageDescriptors = new HashMap<>();

	public Set<SoftwareManagerPackageDescriptor> getSwPackageDescriptors() {
		// Builds a new set from the map values, so later registry changes do not show through it;
		// descriptors with equal ids collapse into one entry.
		return new HashSet<>(swPackageDescriptors.values());
	}

	public SoftwareManagerPackageDescriptor getSwPackageDescriptor(String swPackageId) {
		// Plain map lookup, which yields null when nothing is stored under the id.
		return swPackageDescriptors.get(swPackageId);
	}

	@Override
	public void addSwPackageDescriptor(SoftwareManagerPackageDescriptor descriptor) {
		addEntityDescriptor(descriptor, swPackageDescriptors, SoftwareManagerPackageDescriptor.class);
	}

	public void removeSwPackageDescriptor(SoftwareManagerPackageDescriptor descriptor) {
		removeEntityDescriptor(descriptor, swPackageDescriptors, SoftwareManagerPackageDescriptor.class);
	}
}
