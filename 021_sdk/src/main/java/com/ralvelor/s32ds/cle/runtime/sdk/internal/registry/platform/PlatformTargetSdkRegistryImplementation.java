/*
 * Maintains platform target-to-SDK descriptors in memory, with one map keyed by platform target id
 * and another by SDK id, and runs as an OSGi Declarative Services component via @Component. Lookup
 * methods choose which map to pass to the inherited BaseRegistry query helper. Add and remove hand
 * over both maps so every change touches both keys. Removing by SDK id snapshots that SDK's
 * descriptors and feeds each one to the single-descriptor remove.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.platform;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformTargetSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformTargetSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * {@link PlatformTargetSdkRegistry} implementation
 *
 */
@Component
public class PlatformTargetSdkRegistryImplementation extends BaseRegistry implements PlatformTargetSdkRegistry {
	/**
	 * Keyed by platform target id; the only map flattened when every descriptor is returned.
	 */
	private final Map<String, Collection<PlatformTargetSdkDescriptor>> platform2PlatformSdkDescriptors = new HashMap<>();
	/**
	 * Keyed by SDK id; read by SDK queries and by removal of a whole SDK.
	 */
	private final Map<String, Collection<PlatformTargetSdkDescriptor>> sdk2PlatformSdkDescriptors = new HashMap<>();

	/**
	 * Constructor
	 */
	public PlatformTargetSdkRegistryImplementation() {
	}

	@Override
	public List<PlatformTargetSdkDescriptor> getPlatformTargetSdkDescriptorsByTargetId(String langId) {
		// The langId parameter is used as the platform target key into the source-side map.
		return getReferenceDescriptorsBySourceId(langId, platform2PlatformSdkDescriptors, PlatformTargetSdkDescriptor.class);
	}

	@Override
	public List<PlatformTargetSdkDescriptor> getPlatformTargetSdkDescriptorsBySdkId(String sdkId) {
		// Looks up the SDK-keyed map through the target-side helper of the base class.
		return getReferenceDescriptorsByTargetId(sdkId, sdk2PlatformSdkDescriptors, PlatformTargetSdkDescriptor.class);
	}

	@Override
	public void addPlatformTargetSdkDescriptor(PlatformTargetSdkDescriptor descriptor) {
		addReferenceDescriptor(descriptor, platform2PlatformSdkDescriptors, sdk2PlatformSdkDescriptors, PlatformTargetSdkDescriptor.class);
	}

	@Override
	public void removePlatformTargetSdkDescriptor(PlatformTargetSdkDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, platform2PlatformSdkDescriptors, sdk2PlatformSdkDescriptors, PlatformTargetSdkDescriptor.class);
	}

	@Override
	public void removePlatformTargetSdkDescriptorsBySdkId(String sdkId) {
		// A null collection means no descriptors for this SDK id, so there is nothing to remove.
		Collection<PlatformTargetSdkDescriptor> collection = sdk2PlatformSdkDescriptors.get(sdkId);
		if (collection != null) {
	        // Copying avoids iterating a collection that the following removals, which use this
	        // same map, may alter.
	        List<PlatformTargetSdkDescriptor> descriptors = new ArrayList<>(collection);
	        descriptors.forEach(this::removePlatformTargetSdkDescriptor);
	        descriptors.clear();		    
		}
	}

	@Override
	public List<PlatformTargetSdkDescriptor> getPlatformTargetSdkDescriptors() {
		List<PlatformTargetSdkDescriptor> result = new ArrayList<>();
		// Gathered into a new list whose order depends on HashMap iteration.
		platform2PlatformSdkDescriptors.values().stream().flatMap(Collection::stream).forEach(result::add);
		return result;
	}

}
