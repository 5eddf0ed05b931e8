/*
 * Holds environment SDK descriptors in two indexes, one keyed by environment name and one by SDK
 * id. Both maps go to the inherited BaseRegistry reference helpers on add and remove so they stay
 * in step. Each lookup reads one index: the environment map for a name, the SDK map for an SDK id.
 * Removing everything for an SDK id reuses the single-descriptor removal, and the full listing
 * comes from the environment map alone.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.environment;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.environment.EnvironmentSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.osgi.service.component.annotations.Component;

/**
 * Registry for handling the SDKs' descriptors for one environment.
 */
@Component
public class EnvironmentSdkRegistryImplementation extends BaseRegistry implements EnvironmentSdkRegistry
{

	/**
	 * Source index, keyed by environment name and read by getEnvironmentSdkDescriptorsByName.
	 */
	private final Map<String, Collection<EnvironmentSdkDescriptor>> environment2environmentSdkDescriptors;
	/**
	 * Target index, keyed by SDK id and read by getEnvironmentSdkDescriptorsBySdkId and the bulk
	 * removal.
	 */
	private final Map<String, Collection<EnvironmentSdkDescriptor>> sdk2environmentSdkDescriptors;

	/**
	 * Initializes a new {@link EnvironmentSdkRegistryImplementation} object.
	 */
	public EnvironmentSdkRegistryImplementation()
	{
		environment2environmentSdkDescriptors = new HashMap<>();
		sdk2environmentSdkDescriptors = new HashMap<>();
	}

	@Override
	public List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptorsByName(final String environmentName)
	{
		return getReferenceDescriptorsBySourceId(environmentName, environment2environmentSdkDescriptors, EnvironmentSdkDescriptor.class);
	}


	@Override
	public List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptorsBySdkId(final String sdkId)
	{
		return getReferenceDescriptorsByTargetId(sdkId, sdk2environmentSdkDescriptors, EnvironmentSdkDescriptor.class);
	}

	@Override
	public void addEnvironmentSdkDescriptor(final EnvironmentSdkDescriptor descriptor)
	{
		addReferenceDescriptor(descriptor, environment2environmentSdkDescriptors, sdk2environmentSdkDescriptors, EnvironmentSdkDescriptor.class);
	}

	@Override
	public void removeEnvironmentSdkDescriptor(final EnvironmentSdkDescriptor descriptor)
	{
		removeReferenceDescriptor(descriptor, environment2environmentSdkDescriptors, sdk2environmentSdkDescriptors, EnvironmentSdkDescriptor.class);
	}

	@Override
	public void removeEnvironmentSdkDescriptorsBySdkId(String id)
	{
		// An id with no entry leaves the registry unchanged.
		final Collection<EnvironmentSdkDescriptor> collection = sdk2environmentSdkDescriptors.get(id);
		if (collection != null)
		{
			// Copying first keeps the iteration independent of edits that
			// removeEnvironmentSdkDescriptor makes to the maps.
			List<EnvironmentSdkDescriptor> descriptors = new ArrayList<>(collection);
			descriptors.forEach(this::removeEnvironmentSdkDescriptor);
			descriptors.clear();
		}
	}

	@Override
	public List<EnvironmentSdkDescriptor> getEnvironmentSdkDescriptors()
	{
		// Only descriptors reachable through the environment map are listed. The collector returns
		// a new list each call.
		return environment2environmentSdkDescriptors.values()
				.stream()
				.flatMap(Collection::stream)
				.collect(Collectors.toList());
	}
}
