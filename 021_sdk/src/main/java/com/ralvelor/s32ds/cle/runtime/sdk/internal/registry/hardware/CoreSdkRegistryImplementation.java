package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.hardware;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.CoreSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.hardware.CoreSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Registry for handling the SDKs' descriptors for one Core.
 */
@Component
public class CoreSdkRegistryImplementation extends BaseRegistry implements CoreSdkRegistry
{

	/**
	 * Core id to descriptors. Add and remove always pass this map together with
	 * sdk2coreSdkDescriptors, which holds the same descriptors keyed by SDK id.
	 */
	private final Map<String, Collection<CoreSdkDescriptor>> core2coreSdkDescriptors;
	private final Map<String, Collection<CoreSdkDescriptor>> sdk2coreSdkDescriptors;

	/**
	 * Initializes a new {@link CoreSdkRegistryImplementation} object.
	 */
	public CoreSdkRegistryImplementation()
	{
		this.core2coreSdkDescriptors = new HashMap<>();
		this.sdk2coreSdkDescriptors = new HashMap<>();
	}

	/**
	 * Returns the CoreSDK descriptors based on the Core id. If no CoreSDK descriptors are found for this Core id an empty list is returned.
	 *
	 * @param coreId
	 *            the Core id
	 * @return the CoreSDK descriptors
	 */
	@Override
	public List<CoreSdkDescriptor> getCoreSdkDescriptorsByCoreId(final String coreId)
	{
		return getReferenceDescriptorsBySourceId(coreId, core2coreSdkDescriptors, CoreSdkDescriptor.class);
	}

	/**
	 * Returns the CoreSDK descriptor based on the SDK id.
	 *
	 * @param id the SDK id
	 * @return the CoreSDK descriptor
	 */
	@Override
	public List<CoreSdkDescriptor> getCoreSdkDescriptorsBySdkId(final String id)
	{
		return getReferenceDescriptorsByTargetId(id, sdk2coreSdkDescriptors, CoreSdkDescriptor.class);
	}

	/**
	 * Adds a {@link CoreSdkDescriptor} object into registry.
	 *
	 * @param descriptor
	 *            the descriptor
	 */
	@Override
	public void addCoreSdkDescriptor(final CoreSdkDescriptor descriptor)
	{
		addReferenceDescriptor(descriptor, core2coreSdkDescriptors, sdk2coreSdkDescriptors, CoreSdkDescriptor.class);
	}

	/**
	 * Removes a {@link CoreSdkDescriptor} object from registry.
	 *
	 * @param descriptor
	 *            the descriptor
	 */
	@Override
	public void removeCoreSdkDescriptor(final CoreSdkDescriptor descriptor)
	{
		removeReferenceDescriptor(descriptor, core2coreSdkDescriptors, sdk2coreSdkDescriptors, CoreSdkDescriptor.class);
	}

	@Override
	public void removeCoreSdkDescriptorsBySdkId(String id)
	{
		// Null here means no descriptor was registered for this SDK id, so nothing is removed.
		final Collection<CoreSdkDescriptor> collection = sdk2coreSdkDescriptors.get(id);
		if (collection != null)
		{
			// Copy before removing. Every removeCoreSdkDescriptor call hands
			// sdk2coreSdkDescriptors to the base registry and may change this very collection,
			// which would disturb a direct iteration.
			List<CoreSdkDescriptor> descriptors = new ArrayList<>(collection);
			descriptors.forEach(this::removeCoreSdkDescriptor);
			descriptors.clear();
		}
	}

	@Override
	public List<CoreSdkDescriptor> getCoreSdkDescriptors()
	{
		// Gathers descriptors from the core-keyed map only, into a new list that callers may
		// change freely.
		List<CoreSdkDescriptor> result = new ArrayList<>();

		core2coreSdkDescriptors.values().stream()
				.flatMap(v -> v.stream())
				.forEach(result::add);

		return result;
	}
}
