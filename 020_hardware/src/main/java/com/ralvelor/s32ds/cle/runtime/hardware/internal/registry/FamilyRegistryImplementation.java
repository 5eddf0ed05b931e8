/*
 * Holds the hardware family catalogue in memory: family descriptors looked up by id, plus two
 * kinds of links that tie families to devices and to flashes. Each add or remove forwards the
 * descriptor and the matching maps to a helper inherited from BaseRegistry. Reads use the same
 * maps: single-family lookups first pass through an alias table, and link lookups read one index
 * for each side of the link. All state sits in plain HashMaps that live as long as the component.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyDeviceDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyFlashDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FamilyRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class FamilyRegistryImplementation extends BaseRegistry implements FamilyRegistry {

	/**
	 * Family descriptors that getFamilyDescriptor reads by id and getFamilyDescriptors lists; the
	 * inherited entity helpers fill and empty it.
	 */
	private final Map<String, FamilyDescriptor> familyDescriptors = new HashMap<>();
	/**
	 * Alias table from a requested family id to the id actually stored, filled only through
	 * addFamilySubstitution.
	 */
	private final Map<String, String> familySubstitution = new HashMap<>();

	/**
	 * Family-device links are indexed twice: by family id here and by device id in the next map.
	 * Each add or remove passes both maps to one helper call, and each lookup reads only one of
	 * them.
	 */
	private final Map<String, Collection<FamilyDeviceDescriptor>> family2familyDeviceDescriptors = new HashMap<>();
	private final Map<String, Collection<FamilyDeviceDescriptor>> device2familyDeviceDescriptors = new HashMap<>();

	/**
	 * Same two-index layout as the device links, for family-flash links: by family id here and by
	 * flash id in the next map.
	 */
	private final Map<String, Collection<FamilyFlashDescriptor>> family2familyFlashDescriptors = new HashMap<>();
	private final Map<String, Collection<FamilyFlashDescriptor>> flash2familyFlashDescriptors = new HashMap<>();
	
	@Override
	public List<FamilyDescriptor> getFamilyDescriptors() {
		// Returns a fresh list on each call, so callers can change it without touching the
		// registry; order follows HashMap iteration and is unspecified.
		return new ArrayList<>(familyDescriptors.values());
	}

	@Override
	public FamilyDescriptor getFamilyDescriptor(String id) {
		// Resolves at most one alias hop. After addFamilySubstitution("A", "B"), a request for "A"
		// looks up "B", and ids with no alias are looked up unchanged. If "B" is itself aliased to
		// "C", "A" still stops at "B". The link lookups below never consult this table.
		String familyId = familySubstitution.getOrDefault(id, id);
		return familyDescriptors.get(familyId);
	}

	@Override
	public void addFamilyDescriptor(FamilyDescriptor descriptor) {
		addEntityDescriptor(descriptor, familyDescriptors, FamilyDescriptor.class);
	}

	@Override
	public void removeFamilyDescriptor(FamilyDescriptor descriptor) {
		removeEntityDescriptor(descriptor, familyDescriptors, FamilyDescriptor.class);
	}

	@Override
	public List<FamilyDeviceDescriptor> getFamilyDeviceDescriptorsByFamilyId(String familyId) {
		return getReferenceDescriptorsBySourceId(familyId, family2familyDeviceDescriptors,
				FamilyDeviceDescriptor.class);
	}

	@Override
	public List<FamilyDeviceDescriptor> getFamilyDeviceDescriptorsByDeviceId(String deviceId) {
		return getReferenceDescriptorsByTargetId(deviceId, device2familyDeviceDescriptors,
				FamilyDeviceDescriptor.class);
	}

	@Override
	public void addFamilyDeviceDescriptor(FamilyDeviceDescriptor descriptor) {
		// The source-side map goes first and the target-side map second, the same order the remove
		// call and the by-id getters rely on.
		addReferenceDescriptor(descriptor, family2familyDeviceDescriptors, device2familyDeviceDescriptors,
				FamilyDeviceDescriptor.class);
	}

	@Override
	public void removeFamilyDeviceDescriptor(FamilyDeviceDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, family2familyDeviceDescriptors, device2familyDeviceDescriptors,
				FamilyDeviceDescriptor.class);
	}

	@Override
	public List<FamilyFlashDescriptor> getFamilyFlashDescriptorsByFamilyId(String familyId) {
		return getReferenceDescriptorsBySourceId(familyId, family2familyFlashDescriptors, FamilyFlashDescriptor.class);
	}

	@Override
	public List<FamilyFlashDescriptor> getFamilyFlashDescriptorsByFlashId(String flashId) {
		return getReferenceDescriptorsByTargetId(flashId, flash2familyFlashDescriptors, FamilyFlashDescriptor.class);
	}

	@Override
	public void addFamilyFlashDescriptor(FamilyFlashDescriptor descriptor) {
		addReferenceDescriptor(descriptor, family2familyFlashDescriptors, flash2familyFlashDescriptors,
				FamilyFlashDescriptor.class);
	}

	@Override
	public void removeFamilyFlashDescriptor(FamilyFlashDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, family2familyFlashDescriptors, flash2familyFlashDescriptors,
				FamilyFlashDescriptor.class);
	}

	@Override
	public void addFamilySubstitution(String key, String value) {
		// A second call with the same key replaces the earlier alias; aliases are never removed.
		familySubstitution.put(key, value);
	}
}
