/*
 * Combines several register models behind the model interface. The member list is copied and fixed
 * at construction. Peripheral groups and flattened elements are concatenated in list order, and
 * path lookups ask each member in turn, so the first member holding a path answers. Groups are not
 * merged: two members that each have a group of the same name show two groups.
 */
package com.ralvelor.s32ds.cdt.svd.model;

import com.ralvelor.s32ds.cle.ide.debugger.svd.SvdSourceType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Several models shown as one: their groups side by side; lookups ask each model in turn.
 */
public class SvdCompositeModel<T extends SvdModelBase> extends SvdModelBase {
	private final List<T> models;

	public SvdCompositeModel(Collection<T> models) {
		// Copied and then wrapped, so later changes to the passed collection do not reach the
		// composite.
		this.models = Collections.unmodifiableList(new ArrayList<>(models));
	}

	public List<T> getModels() {
		return models;
	}

	@Override
	public String getUID() {
		// For example, members with UIDs a and b give "a+b".
		return models.stream().map(SvdModelBase::getUID).collect(Collectors.joining("+")); //$NON-NLS-1$
	}

	/** A composite has no single type. */
	@Override
	public SvdSourceType getType() {
		return null;
	}

	@Override
	public List<SvdPeripheralGroup> getPeripheralGroups() {
		return models.stream().flatMap(m -> m.getPeripheralGroups().stream()).collect(Collectors.toList());
	}

	@Override
	public Stream<SvdChildElement> flattened() {
		return models.stream().flatMap(SvdModelBase::flattened);
	}

	@Override
	public SvdChildElement getByPath(String path) {
		for (T model : models) {
			SvdChildElement element = model.getByPath(path);
			if (element != null) {
				return element;
			}
		}
		return null;
	}

	@Override
	public SvdChildElement getByShortPath(String shortPath) {
		for (T model : models) {
			SvdChildElement element = model.getByShortPath(shortPath);
			if (element != null) {
				return element;
			}
		}
		return null;
	}
}
