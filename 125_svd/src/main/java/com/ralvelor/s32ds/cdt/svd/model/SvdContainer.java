/*
 * Keeps an element's ordered children behind one lock. Changes go through package methods, and
 * readers get snapshot copies, which flattened walks depth first with each container before its
 * children.
 */
package com.ralvelor.s32ds.cdt.svd.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

/**
 * An element holding child elements.
 */
public abstract class SvdContainer extends SvdChildElement {
	private final List<SvdChildElement> children = new ArrayList<>();

	protected SvdContainer(SvdModelBase model, SvdContainer parent, String name, String description) {
		super(model, parent, name, description);
	}

	public synchronized List<SvdChildElement> getChildren() {
		// Returns a copy, so callers may iterate while children are added or removed.
		return Collections.unmodifiableList(new ArrayList<>(children));
	}

	synchronized void addChild(SvdChildElement child) {
		children.add(child);
	}

	synchronized boolean removeChild(SvdChildElement child) {
		return children.remove(child);
	}

	synchronized SvdChildElement getChild(String name) {
		for (SvdChildElement child : children) {
			// Returns the first child with an equal name; Objects.equals lets a null name find a
			// null-named child.
			if (java.util.Objects.equals(child.getName(), name)) {
				return child;
			}
		}
		return null;
	}

	/**
	 * This container followed by all its descendants, depth first.
	 */
	public Stream<SvdChildElement> flattened() {
		return Stream.concat(Stream.of(this), getChildren().stream()
				.flatMap(c -> c instanceof SvdContainer ? ((SvdContainer) c).flattened() : Stream.of(c)));
	}
}
