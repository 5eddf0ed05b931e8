/*
 * Keeps tool-chain-to-SDK descriptors in two indexes, one keyed by tool-chain id and one keyed by
 * SDK id. Lookups, adds and removals go to the inherited BaseRegistry helpers with the matching
 * map or maps. Add and remove always pass both maps, so the helpers can update both indexes in one
 * call. Removing by SDK id reads the SDK index and then removes each descriptor one at a time. The
 * class is registered as an OSGi declarative-services component.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.toolchain;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.toolchain.ToolChainSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class ToolChainSdkRegistryImplementation extends BaseRegistry implements ToolChainSdkRegistry {

  /**
   * Source-side index by tool-chain id; the full listing reads only from this map.
   */
  private final Map<String, Collection<ToolChainSdkDescriptor>> toolChain2toolChainSdkDescriptors = new HashMap<>();
  /**
   * Target-side index by SDK id; the bulk removal by SDK id reads from this map.
   */
  private final Map<String, Collection<ToolChainSdkDescriptor>> sdk2toolChainSdkDescriptors = new HashMap<>();

  @Override
  public List<ToolChainSdkDescriptor> getToolChainSdkDescriptorsByToolChainId(String toolChainId) {
    return getReferenceDescriptorsBySourceId(toolChainId, toolChain2toolChainSdkDescriptors,
        ToolChainSdkDescriptor.class);
  }

  @Override
  public List<ToolChainSdkDescriptor> getToolChainSdkDescriptorsBySdkId(String sdkId) {
    return getReferenceDescriptorsByTargetId(sdkId, sdk2toolChainSdkDescriptors, ToolChainSdkDescriptor.class);
  }

  @Override
  public void addToolChainSdkDescriptor(ToolChainSdkDescriptor descriptor) {
    addReferenceDescriptor(descriptor, toolChain2toolChainSdkDescriptors, sdk2toolChainSdkDescriptors,
        ToolChainSdkDescriptor.class);
  }

  @Override
  public void removeToolChainSdkDescriptor(ToolChainSdkDescriptor descriptor) {
    removeReferenceDescriptor(descriptor, toolChain2toolChainSdkDescriptors, sdk2toolChainSdkDescriptors,
        ToolChainSdkDescriptor.class);
  }

  @Override
  public void removeToolChainSdkDescriptorsBySdkId(String sdkId) {
    // A null collection means no descriptor is registered for this SDK id, so the call does
    // nothing.
    Collection<ToolChainSdkDescriptor> collection = sdk2toolChainSdkDescriptors.get(sdkId);
    if (collection != null) {
      // Each removal updates this map, so the loop walks a copy instead of the collection it
      // modifies.
      List<ToolChainSdkDescriptor> descriptors = new ArrayList<>(collection);
      descriptors.forEach(this::removeToolChainSdkDescriptor);
      descriptors.clear();
    }
  }

  @Override
  public List<ToolChainSdkDescriptor> getToolChainSdkDescriptors() {
    // Each call returns a new ArrayList filled from every collection in the tool-chain index.
    List<ToolChainSdkDescriptor> result = new ArrayList<>();
    toolChain2toolChainSdkDescriptors.values().stream().flatMap(v -> v.stream()).forEach(result::add);
    return result;
  }

}
