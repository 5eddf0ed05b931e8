package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.hardware;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Registry for handling the SDKs' descriptors for one Device.
 */
@Component
public class DeviceSdkRegistryImplementation extends BaseRegistry implements DeviceSdkRegistry
{

	/**
	 * Device id to descriptors. Add and remove always pass this map together with
	 * sdk2deviceSDKDescriptors, which indexes the same descriptors by SDK id.
	 */
	private final Map<String, Collection<DeviceSdkDescriptor>> device2deviceSDKDescriptors;
	private final Map<String, Collection<DeviceSdkDescriptor>> sdk2deviceSDKDescriptors;

	/**
	 * Initializes a new {@link DeviceSdkRegistryImplementation} object.
	 */
	public DeviceSdkRegistryImplementation()
	{
		this.device2deviceSDKDescriptors = new HashMap<>();
		this.sdk2deviceSDKDescriptors = new HashMap<>();
	}

	/**
	 * Returns the DeviceSDK descriptors based on the Device id. If no DeviceSDK descriptors are found for this Device id an empty list is returned.
	 *
	 * @param deviceId
	 *            the Device id
	 * @return the DeviceSDK descriptors
	 */
	@Override
	public List<DeviceSdkDescriptor> getDeviceSdkDescriptorsByDeviceId(final String deviceId)
	{
		return getReferenceDescriptorsBySourceId(deviceId, device2deviceSDKDescriptors, DeviceSdkDescriptor.class);
	}

	/**
	 * Returns the DeviceSDK descriptor based on the SDK id.
	 *
	 * @param id the SDK id
	 * @return the DeviceSDK descriptor
	 */
	@Override
	public List<DeviceSdkDescriptor> getDeviceSdkDescriptorsBySdkId(final String id)
	{
		return getReferenceDescriptorsByTargetId(id, sdk2deviceSDKDescriptors, DeviceSdkDescriptor.class);
	}

	/**
	 * Adds a {@link DeviceSdkDescriptor} object into registry.
	 *
	 * @param descriptor
	 *            the descriptor
	 */
	@Override
	public void addDeviceSdkDescriptor(final DeviceSdkDescriptor descriptor)
	{
		addReferenceDescriptor(descriptor, device2deviceSDKDescriptors, sdk2deviceSDKDescriptors, DeviceSdkDescriptor.class);
	}

	/**
	 * Removes a {@link DeviceSdkDescriptor} object from registry.
	 *
	 * @param descriptor
	 *            the descriptor
	 */
	@Override
	public void removeDeviceSdkDescriptor(final DeviceSdkDescriptor descriptor)
	{
		removeReferenceDescriptor(descriptor, device2deviceSDKDescriptors, sdk2deviceSDKDescriptors, DeviceSdkDescriptor.class);
	}

	@Override
	public List<DeviceSdkDescriptor> getDeviceSdkDescriptors()
	{
		// Built from the device-keyed map only. Each call returns a new list that callers may
		// change without affecting the registry.
		List<DeviceSdkDescriptor> result = new ArrayList<>();

		device2deviceSDKDescriptors.values().stream()
				.flatMap(v -> v.stream())
				.forEach(result::add);

		return result;
	}

	@Override
	public void removeDeviceSdkDescriptorsBySdkId(String id)
	{
		// Null means nothing was registered under this SDK id, and the call does nothing.
		final Collection<DeviceSdkDescriptor> collection = sdk2deviceSDKDescriptors.get(id);
		if (collection != null)
		{
			// Iterate over a copy. Each removeDeviceSdkDescriptor call passes
			// sdk2deviceSDKDescriptors to the base registry and may alter the collection read
			// above during the walk.
			List<DeviceSdkDescriptor> descriptors = new ArrayList<>(collection);
			descriptors.forEach(this::removeDeviceSdkDescriptor);
			descriptors.clear();
		}
	}
}
