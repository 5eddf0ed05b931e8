/*
 * Registers protocol descriptors as an OSGi component, storing them in a map that the inherited
 * add and remove helpers fill and empty.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.ProtocolDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.ProtocolRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class ProtocolRegistryImplementation extends BaseRegistry implements ProtocolRegistry {

  private final Map<String, ProtocolDescriptor> protocolDescriptors = new HashMap<>();

  @Override
  public List<ProtocolDescriptor> getProtocolDescriptors() {
    // Copies the values into a new list, so callers cannot alter the map through it; the order
    // follows the hash map, not insertion.
    return new ArrayList<>(protocolDescriptors.values());
  }

  @Override
  public ProtocolDescriptor getProtocolDescriptor(String id) {
    // Returns null when the map holds nothing under this key.
    return protocolDescriptors.get(id);
  }

  @Override
  public void addProtocolDescriptor(ProtocolDescriptor descriptor) {
    addEntityDescriptor(descriptor, protocolDescriptors, ProtocolDescriptor.class);
  }

  @Override
  public void removeProtocolDescriptor(ProtocolDescriptor descriptor) {
    removeEntityDescriptor(descriptor, protocolDescriptors, ProtocolDescriptor.class);
  }
}
