/*
 * Records resource-to-SDK descriptors in memory under two keys, resource id and SDK id, as an OSGi
 * component that Declarative Services sets up from @Component. Each read passes one of the two
 * maps to an inherited BaseRegistry query. Each add or remove passes both maps, so the two views
 * change together. Clearing an SDK loops over a copy of its descriptors and removes them one by
 * one through the same path as a single removal.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.resource;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.resource.ResourceSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * {@link ResourceSdkRegistry} implementation
 *
 */
@Component
public class ResourceSdkRegistryImplementation extends BaseRegistry implements ResourceSdkRegistry {
	/**
	 * Resource-id map; this map alone feeds the full descriptor list.
	 */
	private final Map<String, Collection<ResourceSdkDescriptor>> resource2resourceSdkDescriptors = new HashMap<>();
	/**
	 * SDK-id map, read for SDK queries and for dropping all descriptors of one SDK.
	 */
	private final Map<String, Collection<ResourceSdkDescriptor>> sdk2resourceSdkDescriptors = new HashMap<>();

	/**
	 * Constructor
	 */
	public ResourceSdkRegistryImplementation() {
	}

	@Override
	public List<ResourceSdkDescriptor> getResourceSdkDescriptorsByResourceId(String resourceId) {
		return getReferenceDescriptorsBySourceId(resourceId, resource2resourceSdkDescriptors, ResourceSdkDescriptor.class);
	}

	@Override
	public List<ResourceSdkDescriptor> getResourceSdkDescriptorsBySdkId(String sdkId) {
		return getReferenceDescriptorsByTargetId(sdkId, sdk2resourceSdkDescriptors, ResourceSdkDescriptor.class);
	}

	@Override
	public void addResourceSdkDescriptor(ResourceSdkDescriptor descriptor) {
		addReferenceDescriptor(descriptor, resource2resourceSdkDescriptors, sdk2resourceSdkDescriptors, ResourceSdkDescriptor.class);
	}

	@Override
	public void removeResourceSdkDescriptor(ResourceSdkDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, resource2resourceSdkDescriptors, sdk2resourceSdkDescriptors, ResourceSdkDescriptor.class);
	}

	@Override
	public void removeResourceSdkDescriptorsBySdkId(String sdkId) {
		// An SDK id with no entry yields null, leaving the registry unchanged.
		Collection<ResourceSdkDescriptor> collection = sdk2resourceSdkDescriptors.get(sdkId);
		if (collection != null) {
	        // The copy is walked because each removal can change the collection stored under this
	        // SDK id.
	        List<ResourceSdkDescriptor> descriptors = new ArrayList<>(collection);
	        descriptors.forEach(this::removeResourceSdkDescriptor);
	        descriptors.clear();		    
		}
	}

	@Override
	public List<ResourceSdkDescriptor> getResourceSdkDescriptors() {
		List<ResourceSdkDescriptor> result = new ArrayList<>();
		// The lambda works the same way as Collection::stream; the result is a new list, empty
		// when nothing is registered.
		resource2resourceSdkDescriptors.values().stream().flatMap(v -> v.stream()).forEach(result::add);
		return result;
	}

}
