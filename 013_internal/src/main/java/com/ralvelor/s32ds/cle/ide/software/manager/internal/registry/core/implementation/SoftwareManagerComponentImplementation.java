/*
 * Immutable record of one component: type, id, version, name, manifest text and category id, built
 * only from within this package, for example by the factory's createComponent. Equality and
 * hashing cover type, id, version, name and manifest but not the category id. Two entries that
 * differ only in category therefore count as the same component in hash-based collections.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerComponent;

import java.util.Objects;

public class SoftwareManagerComponentImplementation implements SoftwareManagerComponent {
	private final String type;
	private final String id;
	private final String version;
	private final String name;
	private final String manifest;
	private final String categoryId;

	/**
	 * The parameter order is type, id, version, name, manifest, categoryId, the same order the
	 * factory's createComponent forwards.
	 */
	SoftwareManagerComponentImplementation(String type, String id, String version, String name, String manifest, String categoryId) {
		this.type = type;
		this.id = id;
		this.name = name;
		this.version = version;
		this.manifest = manifest;
		this.categoryId = categoryId;
	}

	@Override
	public String getType() {
		return type;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getVersion() {
		return version;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getManifest() {
		return manifest;
	}

	@Override
	public String getCategoryId() {
		return categoryId;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SoftwareManagerComponentImplementation)) {
			return false;
		}
		SoftwareManagerComponentImplementation component = (SoftwareManagerComponentImplementation) obj;
		if (Objects.equals(name, component.getName()) && Objects.equals(id, component.getId())
				&& Objects.equals(version, component.getVersion()) && Objects.equals(type, component.getType()) && Objects.equals(manifest, component.getManifest()))
			return true;

		return false;
	}

	@Override
	public int hashCode() {
		// Hashes exactly the five fields that equals compares, leaving out categoryId, so equal
		// objects always share a hash.
		return Objects.hash(name, version, type, id, manifest);
	}

	@Override
	public String toString() {
		// Only id, name and version are printed, e.g. "id=x name=Y version=1.0"; type, manifest
		// and category are omitted.
		return new StringBuilder("id=").append(id).append(" name=").append(name).append(" version=").append(version).toString();
	}
}
