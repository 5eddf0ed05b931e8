/*
 * Immutable value holding a category's id, display name and parent id. Its constructor is
 * package-private, so only code in this package, such as the factory's createCategory, can build
 * one. Two instances are equal when all three fields match, with nulls compared safely. Hashing
 * uses the same three fields, so the package descriptor's category set drops duplicates.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerCategory;

import java.util.Objects;

public class SoftwareManagerCategoryImplementation implements SoftwareManagerCategory {
	private final String id;
	private final String name;
	/**
	 * Null is accepted by equals, hashCode and toString alike.
	 */
	private final String parentId;

	SoftwareManagerCategoryImplementation(String id, String name, String parentId) {
		this.id = id;
		this.name = name;
		this.parentId = parentId;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getParentId() {
		return parentId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SoftwareManagerCategoryImplementation)) {
			return false;
		}
		SoftwareManagerCategoryImplementation component = (SoftwareManagerCategoryImplementation) obj;
		if (Objects.equals(name, component.getName()) && Objects.equals(id, component.getId())
				&& Objects.equals(parentId, component.getParentId()))
			return true;

		return false;
	}

	@Override
	public int hashCode() {
		return Objects.hash(name, id, parentId);
	}

	@Override
	public String toString() {
		// Null fields print as the text null; id "a", name "B" and no parent give "id=a name=B
		// parentId=null".
		return new StringBuilder("id=").append(id).append(" name=").append(name).append(" parentId=").append(parentId).toString();
	}
}
