/*
 * An immutable value object for one software component, holding type, id, version, name and
 * manifest strings that are set once in the constructor and read back through getters. Two
 * instances are equal only when all five strings match, and the hash code is built from the same
 * five strings, so equal instances hash alike in sets and maps.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerComponent;

import java.util.Objects;

/**
 *         <p>
 *         Implementation of SoftwareManagerComponent
 *         </p>
 */
public class SoftwareManagerComponentImplementatin implements SoftwareManagerComponent {

    private final String type;

    private final String id;

    private final String version;

    private final String name;

    private final String manifest;

    /**
     * The constructor is package-private, so code outside this package creates instances through
     * SoftwareManagerFactory.createComponent. No argument is checked, and any of them may be null.
     */
    SoftwareManagerComponentImplementatin(String type, String id, String version, String name,
            String manifest) {

        this.type = type;

        this.id = id;

        this.name = name;

        this.version = version;

        this.manifest = manifest;
    }

    public String getType() {

        return type;
    }

    public String getId() {

        return id;
    }

    public String getVersion() {

        return version;
    }

    public String getName() {

        return name;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }

        if (!(obj instanceof SoftwareManagerComponentImplementatin)) {
            return false;
        }

        SoftwareManagerComponentImplementatin component = (SoftwareManagerComponentImplementatin) obj;

        // Objects.equals treats two nulls as equal, so two components that both have a null id
        // still match on that field.
        if (!Objects.equals(this.name, component.getName())
                || !Objects.equals(this.id, component.getId())
                || !Objects.equals(this.version, component.getVersion())
                || !Objects.equals(this.type, component.getType())
                || !Objects.equals(this.manifest, component.getManifest())) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // The fields are the same as in equals but in a different order, which is harmless because
        // only the set of fields must agree.
        return Objects.hash(this.name, this.version, this.type, this.id, this.manifest);
    }

    public String getManifest() {
        return manifest;
    }

    @Override
    public String toString() {
        // String.valueOf and append both write "null" for a null field. For example, id "lib",
        // name "Core" and version "1.0" give "lib Core 1.0". Type and manifest are left out, so
        // two unequal components can print the same text.
        return new StringBuilder(String.valueOf(id)).append(" ").append(name).append(" ")
                .append(version).toString();
    }
}
