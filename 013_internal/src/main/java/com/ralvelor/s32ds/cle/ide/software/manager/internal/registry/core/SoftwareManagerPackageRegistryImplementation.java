/*
 * A registry of software package descriptors stored in a map keyed by string. Adding and removing
 * are handed to helpers inherited from BaseRegistry together with this map and the descriptor
 * class, so this class itself only reads the map.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class SoftwareManagerPackageRegistryImplementation extends BaseRegistry implements
        SoftwareManagerPackageRegistry {

    /**
     * The only code in this class that writes to this map is the inherited helpers that receive it
     * in the add and remove methods.
     */
    private final Map<String, SoftwareManagerPackageDescriptor> swPackageDescriptors =
            new HashMap<String, SoftwareManagerPackageDescriptor>();

    @Override
    public Collection<SoftwareManagerPackageDescriptor> getSwPackageDescriptors() {

        // Returns a snapshot copy of the descriptors in HashMap iteration order, which has no
        // defined order.
        return new ArrayList<SoftwareManagerPackageDescriptor>(this.swPackageDescriptors.values());
    }

    public SoftwareManagerPackageDescriptor getSwPackageDescriptor(String swPackageId) {

        // Returns null when no descriptor is stored under the given id.
        return this.swPackageDescriptors.get(swPackageId);
    }

    @Override
    public void addSwPackageDescriptor(SoftwareManagerPackageDescriptor descriptor) {

        // The map and the class token are passed so that the shared BaseRegistry logic can update
        // this particular map.
        addEntityDescriptor(descriptor, this.swPackageDescriptors,
                SoftwareManagerPackageDescriptor.class);
    }

    public void removeSwPackageDescriptor(SoftwareManagerPackageDescriptor descriptor) {

        removeEntityDescriptor(descriptor, this.swPackageDescriptors,
                SoftwareManagerPackageDescriptor.class);
    }

}
