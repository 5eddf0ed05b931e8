package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.ClusterDescriptor;
import com.ralvelor.s32ds.ext.rcp.registry.ConfigurationElementDescriptor;

import org.eclipse.core.runtime.IConfigurationElement;

/**
 * Represents cluster entry in extensions otherwise known as cluster element.
 * <p/>
 * 
 * Cluster entry/element provide a holder for set of core devices in a same cluster. 
 * See {@link DeviceCoreDescriptorImplementation}.<br/>
 * 
 */
public class ClusterDescriptorImplementation extends ConfigurationElementDescriptor implements ClusterDescriptor {

    /**
     * Element attribute representing the cluster id part of the name 
     */
    public static final String CLUSTER_ID_ATTRIBUTE = "id";
    
    /**
     * Element attribute representing the cluster name part of the name 
     */
    public static final String CLUSTER_NAME_ATTRIBUTE = "name";
    
    /**
     * Constructor of the descriptor.
     * Sets the mapping to original entity type id and name attributes
     * @param clusterConfigurationElement extension configuration element representing the cluster descriptor
     */
    public ClusterDescriptorImplementation(IConfigurationElement clusterConfigurationElement) {
        super(clusterConfigurationElement);
        
        // Maps the generic id and name keys onto the element attributes of the same names. No
        // description key is mapped for clusters.
        addSubstitution("id", CLUSTER_ID_ATTRIBUTE);
        addSubstitution("name", CLUSTER_NAME_ATTRIBUTE);
    }

    /**
     * Reads the element attribute directly rather than through the id key mapping, so it depends
     * on CLUSTER_ID_ATTRIBUTE matching the element's attribute name.
     */
    public String getClusterId() {
        return getAttribute(CLUSTER_ID_ATTRIBUTE);
    }

    public String getClusterName() {
        return getAttribute(CLUSTER_NAME_ATTRIBUTE);
    }
}
