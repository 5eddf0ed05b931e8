/*
 * Holds core descriptors by id, plus a table of id substitutions that redirect one core id to
 * another at lookup time. Substitutions are stored apart from the descriptors and are not cleared
 * when a core is removed.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Core registry internal implementation
 * <p/>
 * Holds core descriptors and core id substitutions.
 */
@Component
public class CoreRegistryImplementation extends BaseRegistry implements CoreRegistry {

    private final Map<String, CoreDescriptor> coreDescriptors = new HashMap<String, CoreDescriptor>();

    private final Map<String, String> coreSubstitutionDescriptors = new HashMap<String, String>();

    public CoreRegistryImplementation() {
		super();
	}

	/**
     * Return the full list of core descriptors.
     * 
     * @return list copy of the internal list of cores, an empty list if no values
     */
    @Override
    public List<CoreDescriptor> getCoreDescriptors() {
        return new ArrayList<CoreDescriptor>(coreDescriptors.values());
    }
    
    @Override
    public CoreDescriptor getCoreDescriptor(String id) {
    	// Substitution is resolved one step only: after addCoreSubstitution("a", "b"), asking for
    	// "a" looks up "b" directly, even if "b" has its own substitution. An id with no entry is
    	// used as is, and an unknown target yields null.
    	String substituteCoreId = coreSubstitutionDescriptors.get(id);
    	if (substituteCoreId == null) {
    		substituteCoreId = id;
    	}
        return coreDescriptors.get(substituteCoreId);
    }
    
    @Override
	public void addCoreDescriptor(CoreDescriptor coreDescriptor) {
    	addEntityDescriptor(coreDescriptor, coreDescriptors, CoreDescriptor.class);
	}
   
    @Override
	public void removeCoreDescriptor(CoreDescriptor coreDescriptor) {
    	removeEntityDescriptor(coreDescriptor, coreDescriptors, CoreDescriptor.class);
	}
    
    @Override
	public void addCoreSubstitution(String key, String value) {

		// A later call with the same key replaces the earlier target.
		coreSubstitutionDescriptors.put(key, value);
		
	}
}
