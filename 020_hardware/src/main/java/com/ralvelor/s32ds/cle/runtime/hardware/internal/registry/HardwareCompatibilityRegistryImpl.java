/*
 * Groups hardware compatibility entries by their component name, one list for each component.
 * Entries are appended in the order they are added, and nothing here removes them. Lookups return
 * a component's list, the first entry in it whose source matches a given value, or every entry
 * across all components.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareCompatibilityDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.HardwareCompatibilityRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Collectors;

public class HardwareCompatibilityRegistryImpl extends BaseRegistry implements HardwareCompatibilityRegistry {

	/**
	 * Component name to its entries in insertion order, created on first add for that component.
	 */
	private Map<String, List<HardwareCompatibilityDescriptor>> descriptors = new HashMap<String, List<HardwareCompatibilityDescriptor>>();

	@Override
	public List<HardwareCompatibilityDescriptor> getHardwareCompatibilityDescriptors(String component) {
		// an unknown component yields an empty list without registering it
		return descriptors.getOrDefault(component, Collections.emptyList());
	}

	@Override
	public HardwareCompatibilityDescriptor getCompatibleHardwareByComponent(String component, String source) {
		// Scans the component's list in insertion order and returns the first entry whose source
		// equals the request. For example, if [X→Y, X→Z] was added, asking for X gives the X→Y
		// entry. The method returns null when the component is unknown or nothing matches.
		Optional<HardwareCompatibilityDescriptor> optDecsriptor = getHardwareCompatibilityDescriptors(component)
				.stream().filter((d) -> d.getHardwareSource().equals(source)).findFirst();
		if (optDecsriptor.isPresent()) {
			return optDecsriptor.get();
		}
		return null;
	}

	@Override
	public void addHardwareCompatiblityDescriptor(HardwareCompatibilityDescriptor descriptor) {
		// A component gets a new list on its first entry; later entries are appended, and
		// duplicates are kept.
		descriptors.computeIfAbsent(descriptor.getComponent(), d -> new ArrayList<>()).add(descriptor);
	}

	@Override
	public List<HardwareCompatibilityDescriptor> getHardwareCompatibilityDescriptors() {
		// Flattens all lists into one new list. Entries of one component keep their insertion
		// order, but the order of components follows HashMap iteration.
		return descriptors.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
	}

}
