/*
 * Holds operation mode descriptors in a plain list kept in insertion order, with no lookup by id.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.internal.registry;

import com.ralvelor.s32ds.cle.runtime.hardware.registry.OperationModeDescriptor;
import com.ralvelor.s32ds.cle.runtime.hardware.registry.OperationModeRegistry;
import com.ralvelor.s32ds.ext.rcp.registry.BaseRegistry;

import java.util.ArrayList;
import java.util.List;

public class OperationModeRegistryImpl extends BaseRegistry implements OperationModeRegistry {

  private List<OperationModeDescriptor> descriptors = new ArrayList<>();

  @Override
  public List<OperationModeDescriptor> getDescriptors() {
      // Hands out the live list, not a copy, so a caller's edits to it change the registry.
      return this.descriptors;
  }
  
  @Override
  public void addOperationModeDescriptor(OperationModeDescriptor d) {
      this.descriptors.add(d);
  }
  @Override
  public void rmOperationModeDescriptor(OperationModeDescriptor d) {
      // Removes only the first entry equal to d, since adding never rejects duplicates.
      this.descriptors.remove(d);
  }
}
