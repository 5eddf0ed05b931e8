package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

public interface HardwareToolsRegistry {
	
    /**
     * Returns a list of all descriptors for hardware tools.
     *
     * @return A non-null but possibly empty list of descriptors.
     */
    List<HardwareToolsDescriptor> getHardwareToolsDescriptors();

    /**
     * Returns the descriptor for the hardware tools with the given id.
     *
     * @param id The identifier of the hardware tools, or {@code null}.
     * @return The descriptor for the hardware tools, or {@code null} if none exists.
     */
    HardwareToolsDescriptor getHardwareToolsDescriptor(String id);

    /**
     * Despite the plural name, returns one descriptor; which one wins when several share the core
     * id is up to the implementation.
     */
    HardwareToolsDescriptor getHardwareToolsDescriptorsByCoreId(String coreId);

    /**
     * Also a single result, matched on device id.
     */
    HardwareToolsDescriptor getHardwareToolsDescriptorsByDeviceId(String deviceId);

    /**
     * Also a single result, matched on device-core id.
     */
    HardwareToolsDescriptor getHardwareToolsDescriptorsByDeviceCoreId(String deviceCoreId);
    
    /**
     * Adds a new hardware tools descritor to the registry.
     *
     * @param descriptor The descriptor to be added.
     */
    void addHardwareToolsDescriptor(HardwareToolsDescriptor descriptor);

    /**
     * Removes a hardware tools descriptor from the registry.
     *
     * @param descriptor The descriptor to be removed.
     */
    void removeHardwareToolsDescriptor(HardwareToolsDescriptor descriptor);
    
}
