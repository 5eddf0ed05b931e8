/*
 * Registers simulator descriptors as an OSGi component, storing them in a map that the inherited
 * add and remove helpers fill and empty.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.SimulatorDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.SimulatorRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

@Component
public class SimulatorRegistryImpl extends BaseRegistry implements SimulatorRegistry {

  private final Map<String, SimulatorDescriptor> simulatorDescriptors = new HashMap<>();

  @Override
  public List<SimulatorDescriptor> getSimulatorDescriptors() {
    // Returns a new list built from the map values, so edits to it leave the registry unchanged;
    // order follows the hash map.
    return new ArrayList<>(simulatorDescriptors.values());
  }

  @Override
  public SimulatorDescriptor getSimulatorDescriptor(String simulatorId) {
    // Returns null when the map holds nothing under this key.
    return simulatorDescriptors.get(simulatorId);
  }

  @Override
  public void addSimulatorDescriptor(SimulatorDescriptor descriptor) {
    addEntityDescriptor(descriptor, simulatorDescriptors, SimulatorDescriptor.class);
  }

  @Override
  public void removeSimulatorDescriptor(SimulatorDescriptor descriptor) {
    removeEntityDescriptor(descriptor, simulatorDescriptors, SimulatorDescriptor.class);
  }
}
