package com.ralvelor.s32ds.cdt.svd.model;

import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * A register model: peripheral groups holding peripherals, clusters, registers and fields.
 */
public abstract class SvdModelBase {
	private final List<SvdPeripheralGroup> groups = new ArrayList<>();

	/** Identity of the model, equal to the UID of the source it was read from. */
	public abstract String getUID();

	public abstract SvdSourceType getType();

	synchronized void addPeripheralGroup(SvdPeripheralGroup group) {
		groups.add(group);
	}

	synchronized void removePeripheralGroup(SvdPeripheralGroup group) {
		groups.remove(group);
	}

	public synchronized List<SvdPeripheralGroup> getPeripheralGroups() {
		return Collections.unmodifiableList(new ArrayList<>(groups));
	}

	/** The top-level elements, the peripheral groups. */
	public List<? extends SvdChildElement> getChildren() {
		return getPeripheralGroups();
	}

	public List<SvdPeripheral> getPeripherals() {
		return getPeripheralGroups().stream().flatMap(g -> g.getChildren().stream())
				.filter(e -> e instanceof SvdPeripheral).map(e -> (SvdPeripheral) e).collect(Collectors.toList());
	}

	/** All elements of the model, depth first. */
	public Stream<SvdChildElement> flattened() {
		return getPeripheralGroups().stream().flatMap(SvdContainer::flattened);
	}

	/** The element with the given path ({@link SvdChildElement#getPath()}), or null. */
	public SvdChildElement getByPath(String path) {
		return flattened().filter(e -> Objects.equals(e.getPath(), path)).findFirst().orElse(null);
	}

	/** The element with the given short path ({@link SvdChildElement#getShortPath()}), or null. */
	public SvdChildElement getByShortPath(String shortPath) {
		return flattened().filter(e -> !(e instanceof SvdPeripheralGroup))
				.filter(e -> Objects.equals(e.getShortPath(), shortPath)).findFirst().orElse(null);
	}

	SvdPeripheralGroup getPeripheralGroup(String name) {
		for (SvdPeripheralGroup group : getPeripheralGroups()) {
			if (Objects.equals(group.getName(), name)) {
				return group;
			}
		}
		return null;
	}

	/**
	 * Copies the chain of parents of an element of another model into this model, reusing the
	 * containers already present, and then the element itself unless present.
	 *
	 * @return the element of this model with the path of the given one
	 */
	protected synchronized SvdChildElement copyWithParents(SvdChildElement element) {
		List<SvdChildElement> chain = new ArrayList<>();
		for (SvdChildElement e = element; e != null; e = e.getParent()) {
			chain.add(0, e);
		}
		SvdContainer parent = null;
		SvdChildElement current = null;
		for (SvdChildElement e : chain) {
			current = parent == null ? getPeripheralGroup(e.getName()) : parent.getChild(e.getName());
			if (current == null) {
				current = e.copy(this, parent);
			}
			if (current instanceof SvdContainer) {
				parent = (SvdContainer) current;
			}
		}
		return current;
	}

	/**
	 * Removes an element of this model, and then each parent left without children.
	 */
	protected synchronized void removeWithEmptyParents(SvdChildElement element) {
		SvdChildElement e = element;
		while (e != null) {
			SvdContainer parent = e.getParent();
			if (parent == null) {
				removePeripheralGroup((SvdPeripheralGroup) e);
				return;
			}
			parent.removeChild(e);
			if (!parent.getChildren().isEmpty()) {
				return;
			}
			e = parent;
		}
	}
}
