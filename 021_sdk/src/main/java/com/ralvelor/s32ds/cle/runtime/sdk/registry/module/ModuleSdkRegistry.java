/*
 * Declares a store of ModuleSdkDescriptor entries that can be queried by module id or SDK id or
 * listed whole, with single additions and removals and a bulk removal keyed by SDK id.
 */
package com.ralvelor.s32ds.cle.runtime.sdk.registry.module;

import java.util.List;

public interface ModuleSdkRegistry {

    public List<ModuleSdkDescriptor> getModuleSdkDescriptorsByModuleId(String ModuleId);

    public List<ModuleSdkDescriptor> getModuleSdkDescriptorsBySdkId(String sdkId);

    public void addModuleSdkDescriptor(ModuleSdkDescriptor moduleSdkDescriptor);

    public void removeModuleSdkDescriptor(ModuleSdkDescriptor moduleSdkDescriptor);

    public List<ModuleSdkDescriptor> getModuleSdkDescriptors();

    public void removeModuleSdkDescriptorsBySdkId(String sdkId);

} // interface
