/*
 * Stores module-to-SDK descriptors in two in-memory indexes, one keyed by module id and one by SDK
 * id, as an OSGi component built by Declarative Services from @Component. Queries pass the single
 * matching index to a BaseRegistry helper. Adding and removing pass both indexes at once, so a
 * descriptor is entered into or dropped from each side in one call. Bulk removal by SDK id reads
 * the SDK index and then removes one descriptor at a time.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.module;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.module.ModuleSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * {@link ModuleSdkRegistry} implementation
 *
 */
@Component
public class ModuleSdkRegistryImplementation extends BaseRegistry implements ModuleSdkRegistry {
	/**
	 * Module-id index; listing all descriptors flattens only this map.
	 */
	private final Map<String, Collection<ModuleSdkDescriptor>> module2moduleSdkDescriptors = new HashMap<>();
	/**
	 * SDK-id index, the source for removal of all descriptors of one SDK.
	 */
	private final Map<String, Collection<ModuleSdkDescriptor>> sdk2moduleSdkDescriptors = new HashMap<>();

	/**
	 * Constructor
	 */
	public ModuleSdkRegistryImplementation() {
	}

	@Override
	public List<ModuleSdkDescriptor> getModuleSdkDescriptorsByModuleId(String moduleId) {
		return getReferenceDescriptorsBySourceId(moduleId, module2moduleSdkDescriptors, ModuleSdkDescriptor.class);
	}

	@Override
	public List<ModuleSdkDescriptor> getModuleSdkDescriptorsBySdkId(String sdkId) {
		return getReferenceDescriptorsByTargetId(sdkId, sdk2moduleSdkDescriptors, ModuleSdkDescriptor.class);
	}

	@Override
	public void addModuleSdkDescriptor(ModuleSdkDescriptor descriptor) {
		// Both maps are given together so the module and SDK views stay consistent.
		addReferenceDescriptor(descriptor, module2moduleSdkDescriptors, sdk2moduleSdkDescriptors, ModuleSdkDescriptor.class);
	}

	@Override
	public void removeModuleSdkDescriptor(ModuleSdkDescriptor descriptor) {
		removeReferenceDescriptor(descriptor, module2moduleSdkDescriptors, sdk2moduleSdkDescriptors, ModuleSdkDescriptor.class);
	}

	@Override
	public void removeModuleSdkDescriptorsBySdkId(String sdkId) {
		// No entry for the id yields null and the call does nothing.
		Collection<ModuleSdkDescriptor> collection = sdk2moduleSdkDescriptors.get(sdkId);
		if (collection != null) {
	        // Walking a copy keeps iteration apart from the removals, which may edit this same
	        // collection.
	        List<ModuleSdkDescriptor> descriptors = new ArrayList<>(collection);
	        descriptors.forEach(this::removeModuleSdkDescriptor);
	        descriptors.clear();		    
		}
	}

	@Override
	public List<ModuleSdkDescriptor> getModuleSdkDescriptors() {
		List<ModuleSdkDescriptor> result = new ArrayList<>();
		// Order follows HashMap iteration over module ids and is not fixed.
		module2moduleSdkDescriptors.values().stream().flatMap(Collection::stream).forEach(result::add);
		return result;
	}

}
