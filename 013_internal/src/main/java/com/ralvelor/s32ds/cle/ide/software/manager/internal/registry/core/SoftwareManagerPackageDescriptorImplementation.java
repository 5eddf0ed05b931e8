/*
 * A mutable package descriptor that keeps a fixed id, name and version together with growing lists
 * of components and required components and a map of variable entries. The add methods skip null
 * input, and the getters return fresh copies so that callers cannot change the internal
 * collections. The factory fills the descriptor through addComponent, addRequiredComponent and
 * addEntry.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerRequiredComponent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 *         <p>
 *         Represents a Software Manager package descriptor implementation
 *         </p>
 */
public class SoftwareManagerPackageDescriptorImplementation implements
        SoftwareManagerPackageDescriptor {

    private final String id;

    private final String name;

    private final String version;

    private String description;

    /**
     * Items keep insertion order, and duplicates are allowed because addComponent does not check
     * for an existing equal element.
     */
    private final Collection<SoftwareManagerComponent> components =
            new ArrayList<SoftwareManagerComponent>();

    private final Collection<SoftwareManagerRequiredComponent> requiredComponents =
            new ArrayList<SoftwareManagerRequiredComponent>();

    /**
     * Holds one value per key, and a later addEntry with the same key replaces the earlier value.
     */
    private final Map<String, String> map = new HashMap<String, String>();

    SoftwareManagerPackageDescriptorImplementation(String id, String name, String version) {

        this.id = id;

        this.name = name;

        this.version = version;

    }

    public Collection<SoftwareManagerComponent> getComponents() {

        // The list is copied but its elements are not, so callers share the component objects
        // while their changes to the returned list do not reach this descriptor.
        return new ArrayList<SoftwareManagerComponent>(this.components);
    }

    public Collection<SoftwareManagerRequiredComponent> getRequiredComponents() {

        return new ArrayList<SoftwareManagerRequiredComponent>(this.requiredComponents);
    }

    @Override
    public Map<String, String> getVariablesNames2KeyValue() {

        // The copy is a new HashMap, so changes made through the returned map do not reach this
        // descriptor.
        return new HashMap<String, String>(this.map);
    }

    public String getId() {

        return this.id;
    }

    public String getName() {

        return this.name;
    }

    public String getDescription() {

        return this.description;
    }

    public void addComponent(SoftwareManagerComponent component) {

        // A null component is ignored, so the component list never contains null.
        if (component != null) {

            this.components.add(component);
        }
    }

    public void addRequiredComponent(SoftwareManagerRequiredComponent requiredComponent) {

        if (requiredComponent != null) {
            this.requiredComponents.add(requiredComponent);
        }
    }

    public String getVersion() {

        return this.version;
    }

    public void addEntry(String key, String value) {

        // An entry is stored only when both strings are non-null, which also keeps null keys out
        // of the map.
        if (key != null && value != null) {
            this.map.put(key, value);

        }

    }

    public void removeComponent(SoftwareManagerComponent component) {

        // Collection.remove drops only the first element that is equal under the component's
        // equals method, and does nothing if no element matches.
        this.components.remove(component);
    }

    public void removeRequiredComponent(SoftwareManagerRequiredComponent requiredComponent) {

        // Matching uses the required component's equals, which compares type, id, version and
        // name.
        this.requiredComponents.remove(requiredComponent);
    }

}
