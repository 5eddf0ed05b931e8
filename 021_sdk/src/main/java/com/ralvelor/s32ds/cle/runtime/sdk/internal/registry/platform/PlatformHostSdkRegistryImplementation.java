/*
 * Tracks which SDK descriptors apply to each platform host, holding them in two in-memory maps:
 * one from host id, one from SDK id. Declarative Services creates it as an OSGi component through
 * @Component. Reads hand one map to a BaseRegistry lookup helper, chosen by whether the key is a
 * host id or an SDK id. Writes hand both maps to the base add or remove helper, so a change
 * reaches both maps. Removing all descriptors for an SDK reuses the single-descriptor removal for
 * each entry found.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.platform;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformHostSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.platform.PlatformHostSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * {@link PlatformHostSdkRegistry} implementation
 *
 */
@Component
public class PlatformHostSdkRegistryImplementation extends BaseRegistry implements PlatformHostSdkRegistry {
	/**
	 * Map from host id; the list of all descriptors is built from this map alone.
	 */
	private final Map<String, Collection<PlatformHostSdkDescriptor>> platform2PlatformSdkDescriptors = new HashMap<>();
	/**
	 * Map from SDK id, used for SDK lookups and for clearing one SDK's entries.
	 */
	private final Map<String, Collection<PlatformHostSdkDescriptor>> sdk2PlatformSdkDescriptors = new HashMap<>();

	/**
	 * Constructor
	 */
	public PlatformHostSdkRegistryImplementation() {
	}

	@Override
	public List<PlatformHostSdkDescriptor> getPlatformHostSdkDescriptorsByHostId(String hostId) {
		return getReferenceDescriptorsBySourceId(hostId, platform2PlatformSdkDescriptors, PlatformHostSdkDescriptor.class);
	}

	@Override
	public List<PlatformHostSdkDescriptor> getPlatformHostSdkDescriptorsBySdkId(String sdkId) {
		return getReferenceDescriptorsByTargetId(sdkId, sdk2PlatformSdkDescriptors, PlatformHostSdkDescriptor.class);
	}

	@Override
	public void addPlatformHostSdkDescriptor(PlatformHostSdkDescriptor descriptor) {
		// Passing both maps lets the base helper place the descriptor under its host and its SDK.
		addReferenceDescriptor(descriptor, platform2PlatformSdkDescriptors, sdk2PlatformSdkDescriptors, PlatformHostSdkDescriptor.class);
	}

	@Override
	public void removePlatformHostSdkDescriptor(PlatformHostSdkDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, platform2PlatformSdkDescriptors, sdk2PlatformSdkDescriptors, PlatformHostSdkDescriptor.class);
	}

	@Override
	public void removePlatformHostSdkDescriptorsBySdkId(String sdkId) {
		// When the SDK id was never added the map returns null, so the call does nothing.
		Collection<PlatformHostSdkDescriptor> collection = sdk2PlatformSdkDescriptors.get(sdkId);
		if (collection != null) {
	        // A snapshot list is needed because each removal passes this SDK map back to the base
	        // class, which may shrink the collection mid-loop.
	        List<PlatformHostSdkDescriptor> descriptors = new ArrayList<>(collection);
	        descriptors.forEach(this::removePlatformHostSdkDescriptor);
	        descriptors.clear();		    
		}
	}

	@Override
	public List<PlatformHostSdkDescriptor> getPlatformHostSdkDescriptors() {
		List<PlatformHostSdkDescriptor> result = new ArrayList<>();
		// Each collection under a host id is streamed into one list; with no hosts the list is
		// empty.
		platform2PlatformSdkDescriptors.values().stream().flatMap(Collection::stream).forEach(result::add);
		return result;
	}

}
