/*
 * Result object that groups package descriptors into current, new and missed sets, plus a flag for
 * whether the platform state changed. Callers fill the sets through the add methods and read them
 * back as unmodifiable views. Each getter therefore reflects later additions while rejecting
 * changes made through the view. For the descriptor implementation, which compares by id, adding a
 * descriptor whose id is already present leaves a set unchanged.
 */
package com.ralvelor.s32ds.cle.ide.software.manager.internal.registry.core.implementation;

import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPackageDescriptor;
import com.ralvelor.s32ds.cle.runtime.software.manager.SoftwareManagerPayload;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public class SoftwareManagerPayloadImplementation implements SoftwareManagerPayload {

	private Set<SoftwareManagerPackageDescriptor> currentSoftwareManagerDescriptors = new HashSet<>();
	private Set<SoftwareManagerPackageDescriptor> newSoftwareManagerDescriptors = new HashSet<>();
	private Set<SoftwareManagerPackageDescriptor> missedSoftwareManagerDescriptors = new HashSet<>();
	/**
	 * Stays false until setPlatformStateChanged is called.
	 */
	private boolean isPlatformStateChanged;

	@Override
	public Set<SoftwareManagerPackageDescriptor> getCurrentSoftwareManagerDescriptors() {
		return Collections.unmodifiableSet(currentSoftwareManagerDescriptors);
	}

	public Set<SoftwareManagerPackageDescriptor> getNewSoftwareManagerDescriptors() {
		return Collections.unmodifiableSet(newSoftwareManagerDescriptors);
	}

	@Override
	public Set<SoftwareManagerPackageDescriptor> getMissedSoftwareManagerDescriptors() {
		return Collections.unmodifiableSet(missedSoftwareManagerDescriptors);
	}

	public boolean isPlatformStateChanged() {
		return isPlatformStateChanged;
	}

	public void addToCurrentSoftwareManagerDescriptors(SoftwareManagerPackageDescriptor descriptor) {
		this.currentSoftwareManagerDescriptors.add(descriptor);
	}

	@Override
	public void addAllToCurrentSoftwareManagerDescriptors(Collection<SoftwareManagerPackageDescriptor> descriptors) {
		this.currentSoftwareManagerDescriptors.addAll(descriptors);
	}

	/**
	 * The Set and Collection overloads behave the same; a call with a Set argument binds to this
	 * one as the more specific overload.
	 */
	public void addAllToNewSoftwareManagerDescriptors(Set<SoftwareManagerPackageDescriptor> softwareManagerPackageDescriptors) {
		this.newSoftwareManagerDescriptors.addAll(softwareManagerPackageDescriptors);
	}

	public void addAllToMissedSoftwareManagerDescriptors(Set<SoftwareManagerPackageDescriptor> softwareManagerPackageDescriptors) {
		this.missedSoftwareManagerDescriptors.addAll(softwareManagerPackageDescriptors);
	}

	@Override
	public void setPlatformStateChanged(boolean isPlatformStateChanged) {
		this.isPlatformStateChanged = isPlatformStateChanged;
	}

	@Override
	public void addAllToMissedSoftwareManagerDescriptors(Collection<SoftwareManagerPackageDescriptor> descriptors) {
		this.missedSoftwareManagerDescriptors.addAll(descriptors);

	}

	@Override
	public void addAllToNewSoftwareManagerDescriptors(Collection<SoftwareManagerPackageDescriptor> descriptors) {
		this.newSoftwareManagerDescriptors.addAll(descriptors);
	}
}
