package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.hardware;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceCoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.DeviceCoreSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Registry for handling the SDKs' descriptors for one DeviceCore.
 */
@Component
public class DeviceCoreSdkRegistryImplementation extends BaseRegistry implements DeviceCoreSdkRegistry
{

	/**
	 * DeviceCore id to descriptors. Every add and remove passes this map together with
	 * sdk2deviceCoreSDKDescriptors, the index of the same descriptors by SDK id, so both are kept
	 * in step by one call.
	 */
	private final Map<String, Collection<DeviceCoreSdkDescriptor>> deviceCore2deviceCoreSDKDescriptors;
	private final Map<String, Collection<DeviceCoreSdkDescriptor>> sdk2deviceCoreSDKDescriptors;

	/**
	 * Initializes a new {@link DeviceCoreSdkRegistryImplementation} object.
	 */
	public DeviceCoreSdkRegistryImplementation()
	{
		this.deviceCore2deviceCoreSDKDescriptors = new HashMap<>();
		this.sdk2deviceCoreSDKDescriptors = new HashMap<>();
	}

	/**
	 * Returns the DeviceCoreSDK descriptors based on the DeviceCore id. If no DeviceCoreSDK descriptors are found for this DeviceCore id an empty list is
	 * returned.
	 *
	 * @param deviceCoreId
	 *            the DeviceCore id
	 * @return the DeviceCoreSDK descriptors
	 */
	@Override
	public List<DeviceCoreSdkDescriptor> getDeviceCoreSdkDescriptorsByDeviceCoreId(final String deviceCoreId)
	{
		return getReferenceDescriptorsBySourceId(deviceCoreId, deviceCore2deviceCoreSDKDescriptors, DeviceCoreSdkDescriptor.class);
	}

	/**
	 * Returns the DeviceCoreSDK descriptor based on the SDK id.
	 *
	 * @param id the SDK id
	 * @return the DeviceCoreSdk descriptor
	 */
	@Override
	public List<DeviceCoreSdkDescriptor> getDeviceCoreSdkDescriptorsBySdkId(final String id)
	{
		return getReferenceDescriptorsByTargetId(id, sdk2deviceCoreSDKDescriptors, DeviceCoreSdkDescriptor.class);
	}

	/**
	 * Adds a {@link DeviceCoreSdkDescriptor} object into registry.
	 *
	 * @param descriptor
	 *            the descriptor
	 */
	@Override
	public void addDeviceCoreSdkDescriptor(final DeviceCoreSdkDescriptor descriptor)
	{
		addReferenceDescriptor(descriptor, deviceCore2deviceCoreSDKDescriptors, sdk2deviceCoreSDKDescriptors, DeviceCoreSdkDescriptor.class);
	}

	/**
	 * Removes a {@link DeviceCoreSdkDescriptor} object from registry.
	 *
	 * @param descriptor
	 *            the descriptor
	 */
	@Override
	public void removeDeviceCoreSdkDescriptor(final DeviceCoreSdkDescriptor descriptor)
	{
		removeReferenceDescriptor(descriptor, deviceCore2deviceCoreSDKDescriptors, sdk2deviceCoreSDKDescriptors, DeviceCoreSdkDescriptor.class);
	}

	@Override
	public void removeDeviceCoreSdkDescriptorsBySdkId(String id)
	{
		// An SDK id without an entry yields null, and the method then leaves both maps untouched.
		final Collection<DeviceCoreSdkDescriptor> collection = sdk2deviceCoreSDKDescriptors.get(id);
		if (collection != null)
		{
			// Snapshot first. Each removeDeviceCoreSdkDescriptor call gives
			// sdk2deviceCoreSDKDescriptors to the base registry and may shrink the collection
			// fetched above while it would still be iterated.
			List<DeviceCoreSdkDescriptor> descriptors = new ArrayList<>(collection);
			descriptors.forEach(this::removeDeviceCoreSdkDescriptor);
			descriptors.clear();
		}
	}

	@Override
	public List<DeviceCoreSdkDescriptor> getDeviceCoreSdkDescriptors()
	{
		// Built from the DeviceCore-keyed map alone. A fresh list is returned each call, so edits
		// to it never reach the registry.
		List<DeviceCoreSdkDescriptor> result = new ArrayList<>();

		deviceCore2deviceCoreSDKDescriptors.values().stream()
				.flatMap(v -> v.stream())
				.forEach(result::add);

		return result;
	}
}
