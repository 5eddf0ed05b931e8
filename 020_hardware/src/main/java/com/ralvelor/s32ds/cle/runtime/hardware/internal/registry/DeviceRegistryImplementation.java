/*
 * Keeps devices, clusters and device-core links in memory, with optional id substitutions for each
 * of the three kinds. Looking up a single device, device core or cluster by id first passes the id
 * through its substitution table, while the by-device, by-core and revision queries use the id as
 * given. Adding a device also records its non-empty revision under the device id, and removing it
 * drops that list. A device-core descriptor is stored both as an entity and as a reference indexed
 * from its device and from its core, and removal undoes both.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.ClusterDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceCoreDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.DeviceRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Provides plain registry like functionality for device and device part
 * entities(cores and cluster).
 * <p/>
 * 
 * Device can have multiple cores and each core could be part of a cluster.
 * See {@link ClusterDescriptor} model.<br/>
 * 
 * This model also supports substitutions. Substitution is information that does
 * not create model entity, it just adds equivalence between two different ids.
 * 
 * Non-empty device revisions are collected per device id.
 * <p/>
 * See {@link DeviceDescriptor}, {@link ClusterDescriptor},
 * {@link DeviceCoreDescriptor}.<br/>
 */
@Component
public class DeviceRegistryImplementation extends BaseRegistry implements DeviceRegistry {
	
	private final Map<String, DeviceDescriptor> deviceDescriptors = new HashMap<String, DeviceDescriptor>();

	private final Map<String, String> deviceSubstitution = new HashMap<String, String>();

	private final Map<String, DeviceCoreDescriptor> deviceCoreDescriptors = new HashMap<String, DeviceCoreDescriptor>();

	private final Map<String, String> deviceCoreSubstitution = new HashMap<String, String>();
	
	/**
	 * Device-core links indexed from the device side; core2deviceCoreDescriptors holds the same
	 * links from the core side, and both maps are passed together on add and remove.
	 */
	private final Map<String, Collection<DeviceCoreDescriptor>> device2deviceCoreDescriptors = new HashMap<String, Collection<DeviceCoreDescriptor>>();
	
	/**
	 * Revision strings per device id, in the order they were added; adding the same descriptor
	 * again appends its revision again.
	 */
	private final Map<String, Collection<String>> device2deviceRevisions = new HashMap<String, Collection<String>>();
	
	private final Map<String, Collection<DeviceCoreDescriptor>> core2deviceCoreDescriptors = new HashMap<String, Collection<DeviceCoreDescriptor>>();

	private final Map<String, ClusterDescriptor> clusterDescriptors = new HashMap<String, ClusterDescriptor>();

	private final Map<String, String> clusterSubstitution = new HashMap<String, String>();

	public DeviceRegistryImplementation() {
		
		super();
	}
	
	@Override
	public List<ClusterDescriptor> getClusterDescriptors() {
		return new ArrayList<ClusterDescriptor>(clusterDescriptors.values());
	}

	@Override
	public void addClusterDescriptor(ClusterDescriptor clusterDescriptor) {

		 addEntityDescriptor(clusterDescriptor, clusterDescriptors, ClusterDescriptor.class);
	}

	@Override
	public void addClusterSubstitution(String substitutorId, String substituteId) {
		
		clusterSubstitution.put(substitutorId, substituteId);
	}

	@Override
	public ClusterDescriptor getClusterDescriptor(String clusterId) {
		
		// getOrDefault falls back to the id itself when no substitution exists; like the device
		// lookups, it resolves only one step.
		return clusterDescriptors.get(clusterSubstitution.getOrDefault(clusterId, clusterId));
	}

	@Override
	public ClusterDescriptor getClusterDescriptorByName(String clusterName) {

		// Linear scan with no substitution; returns the first match in HashMap order, so with
		// duplicate names which descriptor comes back is unspecified, and null when none matches.
		for (ClusterDescriptor clusterDescriptor : clusterDescriptors.values()) {
			String name = clusterDescriptor.getName();
			if(name.equals(clusterName)) {
				return clusterDescriptor;
			}
		}
		return null;
	}
	
	@Override
	public List<DeviceDescriptor> getDeviceDescriptors() {
		
		return new ArrayList<DeviceDescriptor>(deviceDescriptors.values());
	}
	
	@Override
	public DeviceDescriptor getDeviceDescriptor(String id) {
		// if there's a substitution for this id, use this
		String substituteId = deviceSubstitution.get(id);
		if (substituteId == null) {
			substituteId = id;
		}

		return deviceDescriptors.get(substituteId);
	}
	
	@Override
	public void addDeviceDescriptor(DeviceDescriptor deviceDescriptor) {
		
		addEntityDescriptor(deviceDescriptor, deviceDescriptors, DeviceDescriptor.class);
		
		addDeviceRevision(deviceDescriptor);
	}

	private void addDeviceRevision(DeviceDescriptor deviceDescriptor) {
		
		if (deviceDescriptor == null) {
			return;
		}
		
		String revision = deviceDescriptor.getRevision();
		// Null or empty revisions are not recorded, so a device without one gets no list at all
		// and getRevisionByDevice falls back to the empty list.
		if (revision == null || revision.isEmpty()) {
			return;
		}
		
		String deviceId = deviceDescriptor.getId();
		// Creates the list on the first revision for an id; for example, two descriptors with id
		// "d" and revisions "1.0" and "2.0" leave ["1.0", "2.0"] under "d".
		device2deviceRevisions.computeIfAbsent(deviceId, revisions -> new ArrayList<String>()).add(revision);
	}
	
	@Override
	public Collection<String> getRevisionByDevice(String deviceId) {
		
		// Returns the registry's own list when one exists, so the registry sees any change the
		// caller makes to it; otherwise returns an immutable empty list that rejects additions.
		return device2deviceRevisions.getOrDefault(deviceId, Collections.emptyList());
	}
	
	@Override
	public void removeDeviceDescriptor(DeviceDescriptor deviceDescriptor) {
		
		removeEntityDescriptor(deviceDescriptor, deviceDescriptors, DeviceDescriptor.class);
		
		if (deviceDescriptor != null) {
			// Drops every revision stored under this id, including those added by other
			// descriptors with the same id.
			device2deviceRevisions.remove(deviceDescriptor.getId());
		}
	}

	@Override
	public void addDeviceSubstitution(String substitutorId, String substituteId) {

		// A later call with the same substitutor id replaces its target; nothing in this class
		// removes substitutions.
		deviceSubstitution.put(substitutorId, substituteId);
	}

	@Override
	public List<DeviceCoreDescriptor> getDeviceCoreDescriptors() {
		
		return new ArrayList<DeviceCoreDescriptor>(deviceCoreDescriptors.values());
	}

	@Override
	public DeviceCoreDescriptor getDeviceCoreDescriptor(String id) {
		// if there's a substitution for this id, use this
		String substituteId = deviceCoreSubstitution.get(id);
		if (substituteId == null) {
			substituteId = id;
		}

		return deviceCoreDescriptors.get(substituteId);
	}

	@Override
	public void addDeviceCoreSubstitution(
			String substitutorId, String substituteId) {
		
		deviceCoreSubstitution.put(substitutorId, substituteId);
	}

	@Override
	public void addDeviceCoreDescriptor(DeviceCoreDescriptor deviceCoreDescriptor) {
		
		addEntityDescriptor(deviceCoreDescriptor, deviceCoreDescriptors, DeviceCoreDescriptor.class);

		// The same descriptor goes into the entity map for getDeviceCoreDescriptor and into the
		// two reference indexes for the by-device and by-core queries.
		addReferenceDescriptor(deviceCoreDescriptor, device2deviceCoreDescriptors, core2deviceCoreDescriptors, DeviceCoreDescriptor.class);
	}

	@Override
	public void removeDeviceCoreDescriptor(DeviceCoreDescriptor deviceCoreDescriptor) {

		removeEntityDescriptor(deviceCoreDescriptor, deviceCoreDescriptors, DeviceCoreDescriptor.class);
		
		// Mirrors the add, so the entity map and both indexes stay in step.
		removeReferenceDescriptor(deviceCoreDescriptor, device2deviceCoreDescriptors, core2deviceCoreDescriptors, DeviceCoreDescriptor.class);
	}
	
	@Override
	public List<DeviceCoreDescriptor> getDeviceCoreDescriptorsByCoreId(String coreId) {
		
		List<DeviceCoreDescriptor> descrs = this.getReferenceDescriptorsByTargetId(
				coreId, core2deviceCoreDescriptors, DeviceCoreDescriptor.class);
		
		return descrs;
	}
	
	@Override
	public List<DeviceCoreDescriptor> getDeviceCoreDescriptorsByDeviceId(String deviceId) {
		
		List<DeviceCoreDescriptor> descrs = this.getReferenceDescriptorsBySourceId(
				deviceId, device2deviceCoreDescriptors, DeviceCoreDescriptor.class);
		
		return descrs;
	}
}
