/*
 * Indexes build-step SDK descriptors two ways at once: by build step command id and by SDK id,
 * each key mapping to a collection of descriptors. Add and remove pass both maps to the inherited
 * BaseRegistry reference helpers so the two indexes change together, and each lookup reads one of
 * them. Bulk removal by SDK id goes through the single-descriptor removal. The full listing is
 * built from the command-keyed map.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.buildstep;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep.BuildStepSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.buildstep.BuildStepSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class BuildStepSdkRegistryImplementation extends BaseRegistry implements BuildStepSdkRegistry
{
    private final Map<String, Collection<BuildStepSdkDescriptor>> buildStep2buildStepSdkDescriptors; // <buildStepCommandId,buildStepSdk descriptors> One buildStep is
    // associated with multiple BuildStepSdk
    private final Map<String, Collection<BuildStepSdkDescriptor>> sdk2buildStepSdkDescriptors; // <sdkId, buildStepSdk descriptors>

    public BuildStepSdkRegistryImplementation()
    {
        buildStep2buildStepSdkDescriptors = new HashMap<>();
        sdk2buildStepSdkDescriptors = new HashMap<>();
    }

    @Override
    public List<BuildStepSdkDescriptor> getBuildStepSdkDescriptorsBySdkId(String sdkId)
    {
        // The SDK-id map is passed as the target index here, while the command map serves as the
        // source index in getBuildStepSdkDescriptorsByCommand.
        return getReferenceDescriptorsByTargetId(sdkId, sdk2buildStepSdkDescriptors, BuildStepSdkDescriptor.class);
    }

    @Override
    public void addBuildStepSdkDescriptor(final BuildStepSdkDescriptor descriptor)
    {
        addReferenceDescriptor(descriptor, buildStep2buildStepSdkDescriptors, sdk2buildStepSdkDescriptors, BuildStepSdkDescriptor.class);
    }

    @Override
    public void removeBuildStepSdkDescriptor(final BuildStepSdkDescriptor descriptor)
    {
        removeReferenceDescriptor(descriptor, buildStep2buildStepSdkDescriptors, sdk2buildStepSdkDescriptors, BuildStepSdkDescriptor.class);
    }

    @Override
    public void removeBuildStepSdkDescriptorsBySdkId(String sdkId)
    {
        // A null result means no descriptor refers to this SDK id, and the call does nothing.
        final Collection<BuildStepSdkDescriptor> collection = sdk2buildStepSdkDescriptors.get(sdkId);
        if (collection != null)
        {
            // The loop walks a copy, so it does not depend on any change the removal calls make to
            // the stored collection.
            List<BuildStepSdkDescriptor> descriptors = new ArrayList<>(collection);
            descriptors.forEach(this::removeBuildStepSdkDescriptor);
            // Clearing empties only the local copy and leaves the registry maps alone.
            descriptors.clear();
        }
    }

    @Override
    public List<BuildStepSdkDescriptor> getBuildStepSdkDescriptors()
    {
        List<BuildStepSdkDescriptor> result = new ArrayList<>();

        // Flattens every per-command collection into one list. A descriptor held under more than
        // one key would appear once per occurrence, and the order follows HashMap iteration.
        buildStep2buildStepSdkDescriptors.values()
                .stream()
                .flatMap(Collection::stream)
                .forEach(result::add);

        return result;
    }

    @Override
    public List<BuildStepSdkDescriptor> getBuildStepSdkDescriptorsByCommand(String command)
    {
        return getReferenceDescriptorsBySourceId(command, buildStep2buildStepSdkDescriptors, BuildStepSdkDescriptor.class);
    }

}
