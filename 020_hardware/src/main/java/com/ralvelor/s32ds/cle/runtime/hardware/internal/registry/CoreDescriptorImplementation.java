package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.CoreDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Core element descriptor
 * <p/>
 * Element is child class of {@link ConfigurationElementDescriptor} dedicated for handling of core entries. 
 */
public class CoreDescriptorImplementation extends ConfigurationElementDescriptor implements CoreDescriptor {

    /**
     * Element attribute representing the id part of the name 
     */
    public static final String CORE_ID_ATTRIBUTE = "id";
    /**
     * Element attribute representing the name part of the name 
     */
    public static final String CORE_NAME_ATTRIBUTE = "name";
    /**
     * Element attribute representing the description part of the name 
     */
    public static final String CORE_DESCRIPTION_ATTRIBUTE = "description";

    /**
     * Constructor of the descriptor.
     * Sets the mapping to original entity type id, name, and description attributes
     * @param coreConfigurationElement extension configuration element representing the core descriptor
     */
    public CoreDescriptorImplementation(IConfigurationElement coreConfigurationElement) {
        super(coreConfigurationElement);

        // This mapping provides element to registry side name changes.
        addSubstitution("id", CORE_ID_ATTRIBUTE);
        addSubstitution("name", CORE_NAME_ATTRIBUTE);
        // Alternate core ids registered through CoreRegistryImplementation.addCoreSubstitution are
        // resolved to a core id before lookup. An id changed here must also be changed in any
        // substitution that points at it.
        addSubstitution("description", CORE_DESCRIPTION_ATTRIBUTE);
    }
   
    
}
