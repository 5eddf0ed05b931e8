package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.Collection;
import java.util.List;

/**
 * Holds devices, device cores and clusters; device cores are found by their own id or by either
 * linked id.
 */
public interface DeviceRegistry {

  /**
   * Returns a list of all descriptors for devices.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<DeviceDescriptor> getDeviceDescriptors();

  /**
   * Returns the descriptor for the device with the given id.
   *
   * @param id The identifier of the device, or {@code null}.
   * @return The descriptor for the device, or {@code null} if none exists.
   */
  DeviceDescriptor getDeviceDescriptor(String id);

  /**
   * Key first, attribute name second, as in the other substitution methods.
   */
  void addDeviceSubstitution(String substitution, String attribute);

  /**
   * Adds a new device descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addDeviceDescriptor(DeviceDescriptor descriptor);

  /**
   * Removes a device descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeDeviceDescriptor(DeviceDescriptor descriptor);

  /**
   * Returns a list of all device to core descriptors.
   *
   * @return A non-null but possibly empty list of descriptors.
   */
  List<DeviceCoreDescriptor> getDeviceCoreDescriptors();

  /**
   * Returns the descriptor for the deviceCore with the given id.
   *
   * @param id The identifier of the deviceCore, or {@code null}.
   * @return The descriptor for the deviceCore, or {@code null} if none exists.
   */
  DeviceCoreDescriptor getDeviceCoreDescriptor(String id);

  /**
   * Adds a new deviceCore descritor to the registry.
   *
   * @param descriptor The descriptor to be added.
   */
  void addDeviceCoreDescriptor(DeviceCoreDescriptor descriptor);

  /**
   * Removes a deviceCore descriptor from the registry.
   *
   * @param descriptor The descriptor to be removed.
   */
  void removeDeviceCoreDescriptor(DeviceCoreDescriptor descriptor);

  void addDeviceCoreSubstitution(String substitution, String attribute);

  /**
   * Returns the device cores whose device id matches.
   */
  List<DeviceCoreDescriptor> getDeviceCoreDescriptorsByDeviceId(String idAttr);

  /**
   * Returns the device cores whose core id matches.
   */
  List<DeviceCoreDescriptor> getDeviceCoreDescriptorsByCoreId(String idAttr);

	/**
	 * Returns a Collection, not a List, of revision strings for the device.
	 */
	Collection<String> getRevisionByDevice(String deviceId);

  List<ClusterDescriptor> getClusterDescriptors();

  ClusterDescriptor getClusterDescriptor(String id);

  void addClusterSubstitution(String substitution, String attribute);

  void addClusterDescriptor(ClusterDescriptor descriptor);

	/**
	 * Looks clusters up by name, unlike getClusterDescriptor, which takes an id.
	 */
	ClusterDescriptor getClusterDescriptorByName(String name);
}
