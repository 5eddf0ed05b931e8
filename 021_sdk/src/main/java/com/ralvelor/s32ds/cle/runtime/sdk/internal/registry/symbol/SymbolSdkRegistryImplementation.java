/*
 * Keeps symbol-to-SDK descriptors in two indexes, one keyed by symbol name and one keyed by SDK
 * id, and lets the inherited BaseRegistry helpers do the lookups, adds and removals on them. Add
 * and remove always pass both maps, so the helpers can update both indexes in one call. The class
 * is registered as an OSGi declarative-services component.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.internal.registry.symbol;

import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkDescriptor;
import com.ralvelor.s32ds.cle.runtime.sdk.registry.symbol.SymbolSdkRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.osgi.service.component.annotations.Component;

@Component
public class SymbolSdkRegistryImplementation extends BaseRegistry implements SymbolSdkRegistry {

  /**
   * Source-side index by symbol name; getSymbolSdkDescriptors also reads from this map.
   */
  private final Map<String, Collection<SymbolSdkDescriptor>> symbol2symbolSdkDescriptors = new HashMap<>();
  /**
   * Target-side index by SDK id; the bulk removal by SDK id reads from this map.
   */
  private final Map<String, Collection<SymbolSdkDescriptor>> sdk2symbolSdkDescriptors = new HashMap<>();

  @Override
  public List<SymbolSdkDescriptor> getSymbolSdkDescriptorsByName(String name) {
    return getReferenceDescriptorsBySourceId(name, symbol2symbolSdkDescriptors, SymbolSdkDescriptor.class);
  }

  @Override
  public List<SymbolSdkDescriptor> getSymbolSdkDescriptorsBySdkId(String sdkId) {
    return getReferenceDescriptorsByTargetId(sdkId, sdk2symbolSdkDescriptors, SymbolSdkDescriptor.class);
  }

  @Override
  public void addSymbolSdkDescriptor(SymbolSdkDescriptor descriptor) {
    addReferenceDescriptor(descriptor, symbol2symbolSdkDescriptors, sdk2symbolSdkDescriptors,
        SymbolSdkDescriptor.class);
  }

  @Override
  public void removeSymbolSdkDescriptor(SymbolSdkDescriptor descriptor) {
    removeReferenceDescriptor(descriptor, symbol2symbolSdkDescriptors, sdk2symbolSdkDescriptors,
        SymbolSdkDescriptor.class);
  }

  @Override
  public void removeSymbolSdkDescriptorsBySdkId(String sdkId) {
    // A null collection means no descriptor is registered for this SDK id, so nothing is removed.
    Collection<SymbolSdkDescriptor> collection = sdk2symbolSdkDescriptors.get(sdkId);
    if (collection != null) {
      // The removals below are applied to this map, so the loop walks a copy instead of the live
      // collection.
      List<SymbolSdkDescriptor> descriptors = new ArrayList<>(collection);
      descriptors.forEach(this::removeSymbolSdkDescriptor);
      descriptors.clear();
    }
  }

  @Override
  public List<SymbolSdkDescriptor> getSymbolSdkDescriptors() {
    // Flattens only the name index into a new list, so a descriptor appears once for each
    // collection that holds it.
    return symbol2symbolSdkDescriptors.values().stream().flatMap(Collection::stream).collect(Collectors.toList());
  }

}
