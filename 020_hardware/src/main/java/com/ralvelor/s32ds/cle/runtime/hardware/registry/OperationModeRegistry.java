/*
 * Declares only listing, adding and removing of operation mode descriptors, with no lookup by id.
 */
package com.ralvelor.s32ds.cle.runtime.hardware.registry;

import java.util.List;

public interface OperationModeRegistry {

    List<OperationModeDescriptor>  getDescriptors();
    void addOperationModeDescriptor(OperationModeDescriptor d );
    void rmOperationModeDescriptor(OperationModeDescriptor d );

}
