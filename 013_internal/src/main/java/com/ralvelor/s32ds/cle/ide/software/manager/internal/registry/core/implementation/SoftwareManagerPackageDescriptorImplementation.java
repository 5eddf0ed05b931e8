/*
 * Mutable package descriptor whose id, name and version are fixed at construction. Components,
 * required components, variables and categories are added afterwards, for example through the
 * factory's add helpers. Getters return fresh copies, so callers cannot alter the internal
 * collections. Identity rests on the id alone: two descriptors with the same id but different
 * contents are equal and collapse to one entry in hash sets.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerCategory;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerRequiredComponent;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerVariable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

public class SoftwareManagerPackageDescriptorImplementation implements SoftwareManagerPackageDescriptor {
	private final String id;
	private final String name;
	private final String version;
	private String description;

	/**
	 * Lists keep insertion order and allow duplicates; the required-component list behaves the
	 * same way.
	 */
	private final Collection<SoftwareManagerComponent> components = new ArrayList<SoftwareManagerComponent>();
	private final Collection<SoftwareManagerRequiredComponent> requiredComponents = new ArrayList<SoftwareManagerRequiredComponent>();

	/**
	 * Variables and categories are hash sets, so adding an equal entry again has no effect.
	 * Categories from this package's implementation are equal when id, name and parent id all
	 * match.
	 */
	private final Set<SoftwareManagerVariable> managerVariables = new HashSet<>();
	private final Collection<SoftwareManagerCategory> managerCategories = new HashSet<>();

	SoftwareManagerPackageDescriptorImplementation(String id, String name, String version) {
		this.id = id;
		this.name = name;
		this.version = version;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public Collection<SoftwareManagerComponent> getComponents() {
		return new ArrayList<>(components);
	}

	@Override
	public Collection<SoftwareManagerRequiredComponent> getRequiredComponents() {
		return new ArrayList<>(requiredComponents);
	}

	@Override
	public Set<SoftwareManagerVariable> getVariables() {
		return new HashSet<>(managerVariables);
	}

	@Override
	public Collection<SoftwareManagerCategory> getCategories() {
		// The copy's order follows the set's hash iteration, not the order of addCategory calls.
		return new ArrayList<>(managerCategories);
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public void addComponent(SoftwareManagerComponent component) {
		if (component != null) {
			components.add(component);
		}
	}

	public void addRequiredComponent(SoftwareManagerRequiredComponent requiredComponent) {
		if (requiredComponent != null) {
			requiredComponents.add(requiredComponent);
		}
	}

	/**
	 * Unlike addComponent there is no null guard; a HashSet accepts one null element.
	 */
	public void addSoftwareManagerVariable(SoftwareManagerVariable softwareManagerVariable) {
		managerVariables.add(softwareManagerVariable);
	}

	public void addCategory(SoftwareManagerCategory softwareManagerCategory) {
		managerCategories.add(softwareManagerCategory);
	}

	/**
	 * Removes only the first equal element, so a component added twice remains once after one
	 * removal.
	 */
	public void removeComponent(SoftwareManagerComponent component) {
		components.remove(component);
	}

	public void removeRequiredComponent(SoftwareManagerRequiredComponent requiredComponent) {
		requiredComponents.remove(requiredComponent);
	}

	@Override
	public int hashCode() {
		// Hashes the id only, matching equals, so contents never affect set or map placement.
		return Objects.hash(id);
	}

	@Override
	public boolean equals(Object o) {

		if (o == this) {
			return true;
		}
		if (!(o instanceof SoftwareManagerPackageDescriptorImplementation)) {
			return false;
		}

		SoftwareManagerPackageDescriptorImplementation softwareManagerPackageDescriptorImplementation = (SoftwareManagerPackageDescriptorImplementation) o;
		return Objects.equals(id, softwareManagerPackageDescriptorImplementation.getId());
	}

	@Override
	public String toString() {
		return new StringBuilder("id=").append(id).append(" name=").append(name).append(" version=").append(version).toString();
	}

}
