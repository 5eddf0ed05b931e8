/*
 * An immutable value object that describes a component a package requires, identified by type, id,
 * version and name. Unlike a full component it carries no manifest. Equality and hashing both use
 * these same four strings, so lookups and removals in collections match on all four fields.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerRequiredComponent;

import java.util.Objects;

/**
 *         <p>
 *         Implementation of SoftwareManagerRequiredComponent
 *         </p>
 */
public class SoftwareManagerRequiredComponentImplementation implements
        SoftwareManagerRequiredComponent {

    private final String type;

    private final String id;

    private final String version;

    private final String name;

    /**
     * The public constructor lets callers build requirements directly, without going through the
     * factory. No argument is checked, and any of them may be null.
     */
    public SoftwareManagerRequiredComponentImplementation(String type, String id, String version,
            String name) {

        this.id = id;

        this.name = name;

        this.type = type;

        this.version = version;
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

        if (!(obj instanceof SoftwareManagerRequiredComponentImplementation)) {
            return false;
        }

        SoftwareManagerRequiredComponentImplementation requirement =
                (SoftwareManagerRequiredComponentImplementation) obj;

        // All four fields must match, and Objects.equals counts two nulls as equal.
        if (!Objects.equals(this.name, requirement.getName())
                || !Objects.equals(this.id, requirement.getId())
                || !Objects.equals(this.version, requirement.getVersion())
                || !Objects.equals(this.type, requirement.getType())) {

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {

        // The hash covers the same four fields as equals, which keeps equal requirements hashing
        // alike.
        return Objects.hash(this.name, this.version, this.type, this.id);
    }

    @Override
    public String toString() {
        // Null fields print as "null". For example, id "drv", name "Uart" and version "2.1" give
        // "drv Uart 2.1", and type is not included.
        return new StringBuilder(String.valueOf(id)).append(" ").append(name).append(" ")
                .append(version).toString();
    }
}
