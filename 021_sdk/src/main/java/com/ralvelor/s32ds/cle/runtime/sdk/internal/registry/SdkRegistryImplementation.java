/*
 * Keeps SDK descriptors in a single map keyed by string id. Adding and removing go through the
 * inherited BaseRegistry entity helpers, while lookups read the map directly.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.SdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class SdkRegistryImplementation extends BaseRegistry implements SdkRegistry
{
	private final Map<String, SdkDescriptor> sdkDescriptors;

	public SdkRegistryImplementation()
	{
		sdkDescriptors = new HashMap<>();
	}

	@Override
	public List<SdkDescriptor> getSdkDescriptors()
	{
		// Copies the values into a new list, so callers can change the result without touching the
		// map. The order follows HashMap iteration and is not fixed.
		return new ArrayList<>(sdkDescriptors.values());
	}

	@Override
	public SdkDescriptor getSdkDescriptor(final String id)
	{
		// Returns null when nothing is stored under the id.
		return sdkDescriptors.get(id);
	}

	@Override
	public void addSdkDescriptor(final SdkDescriptor descriptor)
	{
		// A null descriptor is dropped here and never reaches the base helper.
		if (null == descriptor)
		{
			return;
		}

		addEntityDescriptor(descriptor, sdkDescriptors, SdkDescriptor.class);
	}

	@Override
	public void removeSdkDescriptor(final SdkDescriptor descriptor)
	{
		removeEntityDescriptor(descriptor, sdkDescriptors, SdkDescriptor.class);
	}

	@Override
	public void removeSdkDescriptorBySdkId(final String sdkId)
	{
		// Looking the descriptor up first means an unknown id does nothing, and only a stored
		// descriptor is handed to the helper.
		final SdkDescriptor descriptor = getSdkDescriptor(sdkId);
		if (descriptor != null)
		{
			removeEntityDescriptor(descriptor, sdkDescriptors, SdkDescriptor.class);
		}
	}
}
