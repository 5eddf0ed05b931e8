package com.ralvelor.s32ds.cdt.svd.model;

/**
 * An element of a register description with a name and an optional description.
 */
public abstract class SvdNamedElement {
	private final String name;
	private final String description;

	protected SvdNamedElement(String name, String description) {
		this.name = name;
		this.description = description;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + '[' + name + ']';
	}
}
