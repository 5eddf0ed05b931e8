/*
 * Keeps flashes, flash algorithms and two kinds of links in memory: flash-protocol links and
 * flash-algorithm links. Flash and algorithm descriptors are stored by id for direct lookup. Links
 * are stored in two maps each, one for each end. A flash algorithm is both an entity and a link,
 * so adding or removing one updates its id map and its two link maps in one call. The storage work
 * is done by helpers inherited from BaseRegistry.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashAlgorithmDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashProtocolDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.FlashRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class FlashRegistryImplementation extends BaseRegistry implements FlashRegistry {
	
	/**
	 * Flash descriptors read by getFlashDescriptor and listed by getFlashDescriptors.
	 */
	private final Map<String, FlashDescriptor> flashDescriptors = new HashMap<>();
	/**
	 * Algorithm descriptors read by id; the same objects also appear in the two algorithm link
	 * maps below.
	 */
	private final Map<String, FlashAlgorithmDescriptor> flashAlgorithmDescriptors = new HashMap<>();

	/**
	 * Flash-protocol links indexed by flash id here and by protocol id in the next map; each add
	 * or remove hands both maps to one helper call.
	 */
	private final Map<String, Collection<FlashProtocolDescriptor>> flash2flashProtocolDescriptors = new HashMap<>();
	private final Map<String, Collection<FlashProtocolDescriptor>> protocol2flashProtocolDescriptors = new HashMap<>();

	/**
	 * Algorithm links indexed by flash id here and, in the next map, by the algorithm's target id,
	 * which the algorithm descriptor takes from its deviceId attribute.
	 */
	private final Map<String, Collection<FlashAlgorithmDescriptor>> flash2flashAlgorithmDescriptors = new HashMap<>();
	private final Map<String, Collection<FlashAlgorithmDescriptor>> deviceCore2flashAlgorithmDescriptors = new HashMap<>();

	@Override
	public List<FlashDescriptor> getFlashDescriptors() {
		// Fresh list on each call, in unspecified HashMap order.
		return new ArrayList<>(flashDescriptors.values());
	}

	@Override
	public FlashDescriptor getFlashDescriptor(String id) {
		return flashDescriptors.get(id);
	}

	@Override
	public void addFlashDescriptor(FlashDescriptor descriptor) {
		addEntityDescriptor(descriptor, flashDescriptors, FlashDescriptor.class);
	}

	@Override
	public void removeFlashDescriptor(FlashDescriptor descriptor) {
		removeEntityDescriptor(descriptor, flashDescriptors, FlashDescriptor.class);
	}

	@Override
	public List<FlashProtocolDescriptor> getFlashProtocolDescriptorsByFlashId(String flashId) {
		return getReferenceDescriptorsBySourceId(flashId, flash2flashProtocolDescriptors, FlashProtocolDescriptor.class);
	}

	@Override
	public List<FlashProtocolDescriptor> getFlashProtocolDescriptorsByProtocolId(String protocolId) {
		return getReferenceDescriptorsByTargetId(protocolId, protocol2flashProtocolDescriptors, FlashProtocolDescriptor.class);
	}

	@Override
	public void addFlashProtocolDescriptor(FlashProtocolDescriptor descriptor) {
		addReferenceDescriptor(descriptor, flash2flashProtocolDescriptors, protocol2flashProtocolDescriptors, FlashProtocolDescriptor.class);
	}

	@Override
	public void removeFlashProtocolDescriptor(FlashProtocolDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, flash2flashProtocolDescriptors, protocol2flashProtocolDescriptors, FlashProtocolDescriptor.class);
	}

	@Override
	public List<FlashAlgorithmDescriptor> getFlashAlgorithmDescriptors() {
		return new ArrayList<>(flashAlgorithmDescriptors.values());
	}

	@Override
	public FlashAlgorithmDescriptor getFlashAlgorithmDescriptor(String flashAlgorithmId) {
		return flashAlgorithmDescriptors.get(flashAlgorithmId);
	}

	@Override
	public void addFlashAlgorithmDescriptor(FlashAlgorithmDescriptor descriptor) {
		addEntityDescriptor(descriptor, flashAlgorithmDescriptors, FlashAlgorithmDescriptor.class);
		// The entity call comes first, then the link call, so an algorithm is both reachable by
		// its own id and listed under its flash and device.
		addReferenceDescriptor(descriptor, flash2flashAlgorithmDescriptors, deviceCore2flashAlgorithmDescriptors, FlashAlgorithmDescriptor.class);
	}

	@Override
	public void removeFlashAlgorithmDescriptor(FlashAlgorithmDescriptor descriptor) {
		removeEntityDescriptor(descriptor, flashAlgorithmDescriptors, FlashAlgorithmDescriptor.class);
		// Removal mirrors the add, clearing the id entry and then both link indexes.
		removeReferenceDescriptor(descriptor, flash2flashAlgorithmDescriptors, deviceCore2flashAlgorithmDescriptors, FlashAlgorithmDescriptor.class);
	}

	@Override
	public List<FlashAlgorithmDescriptor> getFlashAlgorithmDescriptorsByFlashId(String flashId) {
		return getReferenceDescriptorsBySourceId(flashId, flash2flashAlgorithmDescriptors, FlashAlgorithmDescriptor.class);
	}

	@Override
	public List<FlashAlgorithmDescriptor> getFlashAlgorithmDescriptorsByDeviceId(String deviceId) {
		// Reads the index filled from the descriptor's target id, so the device id here matches
		// the algorithm's deviceId attribute.
		return getReferenceDescriptorsByTargetId(deviceId, deviceCore2flashAlgorithmDescriptors, FlashAlgorithmDescriptor.class);
	}
}
